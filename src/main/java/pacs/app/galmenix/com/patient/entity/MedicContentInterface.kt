/*
 * Exposes each implementing cell's current value as a typed content property.
 */
package pacs.app.galmenix.com.patient.entity

interface MedicContentInterface<T> {
    val content: T
}
