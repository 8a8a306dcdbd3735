/*
 * Callback through which an adapter links a cell type code to a layout resource.
 */
package pacs.app.galmenix.com.patient.entity

interface OnMedicCellBind {
    fun bind(type: Int, layout: Int)
}
