package pacs.app.hhmedic.com.patient.entity

/**
 * Exposes the value a cell contributes to the record.
 */
interface MedicContentInterface<T> {
    val content: T
}
