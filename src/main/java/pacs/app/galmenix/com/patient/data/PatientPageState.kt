package pacs.app.galmenix.com.patient.data

/**
 * Each list filter maps to the Int sent as pageState.
 */
enum class PatientPageState(val value : Int) {
    ALL(0),
    FOLLOW(1),
    WAIT_COMPLETE(2);
}
