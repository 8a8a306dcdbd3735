/*
 * Gives every row of a RecyclerView the same bottom offset, read once from a dimension resource
 * when the decoration is made.
 */
package pacs.app.galmenix.com.patient.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pacs.app.galmenix.com.R

/**
 * Leaves a gap under every medic cell, so the sections of a record stand apart.
 */
class MedicSpace(context: Context) : RecyclerView.ItemDecoration() {

    private val mSpace = context.resources.getDimensionPixelSize(R.dimen.hh_pt_medic_space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The last row gets the gap too; top, left and right stay zero.
        outRect.set(0, 0, 0, mSpace)
    }
}
