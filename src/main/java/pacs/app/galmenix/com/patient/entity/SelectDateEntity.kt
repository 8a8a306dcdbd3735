/*
 * Provides a date cell that shows the stored date text and opens a date picker when tapped. A
 * picked day rewrites data as a formatted string and updates the shown text. content parses that
 * string back into a Long, so the resource template and the parse pattern must stay in step.
 */
package pacs.app.galmenix.com.patient.entity

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.widget.TextView
import app.galmenix.com.hhsdk.utils.HHDateUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Calendar
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.widget.SectionTitleView

class SelectDateEntity(var data: String?) : MedicCellEntity(MedicCellType.DATE.value),MedicContentInterface<Long> {
    /**
     * Kept from the last bind so a picked date can update the shown text; it stays null until bind
     * runs.
     */
    private var selectDate : TextView? = null
    override fun bind(holder: BaseViewHolder) {
        holder.getViewOrNull<SectionTitleView>(R.id.select_title)?.let{titleView -> titleView.context?.let{titleView.setTitle(it.getString(R.string.hh_patient_medic_create_section_time))}}
        selectDate = holder.getViewOrNull<TextView>(R.id.select_date)
        selectDate?.text = data
        holder.getViewOrNull<View>(R.id.select_parent)?.let{
            it.setOnClickListener {view->
                onDateClick(view.context)
            }
        }
    }

    private fun onDateClick(context : Context){
        val calendar = Calendar.getInstance()
        // The picker starts at today's date.
        val dlg = DatePickerDialog(context, 0, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            newDate(context,year,month,dayOfMonth)
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE))
        val datePicker = dlg.datePicker
        // Sets the current moment as the earliest date, so no earlier day can be picked.
        datePicker.minDate = System.currentTimeMillis()
        dlg.show()
    }

    private fun newDate(context: Context,year: Int,month: Int,day: Int){
        // DatePicker months count from zero, so month + 1 gives the calendar month, for example 0
        // becomes 1 for January.
        data = context.getString(R.string.hh_patient_medic_operation_time,year,month + 1,day)
        selectDate?.text = data
    }

    override val content: Long get() {
        // Parses data with a fixed pattern, which must match the text that newDate writes.
        return HHDateUtils.timeStr2Long(data,"yyyy年MM月dd日")
    }
}
