/*
 * Title bar widget used inside the other section views. It inflates its layout at construction and
 * keeps only the sectionTitle text view, which setTitle writes to.
 */
package pacs.app.galmenix.com.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhWidgetSectionTitleBinding

class SectionTitleView(context: Context, att: AttributeSet) : FrameLayout(context, att) {

    private var mTitle: TextView? = null

    init {
        initView()
    }

    private fun initView() {
        mTitle = DataBindingUtil.inflate<HhWidgetSectionTitleBinding>(
            LayoutInflater.from(context),
            R.layout.hh_widget_section_title,
            this, true
        ).sectionTitle
    }

    /**
     * Null clears the shown text, since TextView treats null text as empty.
     */
    fun setTitle(title: String?) {
        mTitle?.text = title
    }
}
