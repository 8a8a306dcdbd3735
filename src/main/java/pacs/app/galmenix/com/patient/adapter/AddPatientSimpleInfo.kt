/*
 * Holds three nullable strings that AddPatientListAdapter reads for each row.
 */
package pacs.app.galmenix.com.patient.adapter

class AddPatientSimpleInfo(info: String?, date: String?, diagnosis: String?) {
    val info = info
    val date = date
    val diagnosis = diagnosis
}
