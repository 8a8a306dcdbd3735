/*
 * Binds each SimpleDoctorInfo to one row of the hh_item_expert_info_layout layout, loading the
 * doctor's logo into the round icon view and filling the name and department text views on every
 * bind.
 */
package pacs.app.galmenix.com.item.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.siyamed.shapeimageview.CircularImageView

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.item.data.SimpleDoctorInfo
import pacs.app.galmenix.com.utils.HHImageLoader

class ItemAdapter(data : MutableList<SimpleDoctorInfo>) : BaseQuickAdapter<SimpleDoctorInfo, BaseViewHolder>(R.layout.hh_item_expert_info_layout, data) {

    override fun convert(holder: BaseViewHolder, item: SimpleDoctorInfo) {
        val iconView = holder.getViewOrNull<CircularImageView>(R.id.hh_expert_icon)
        // The view comes from getViewOrNull, so the image loader may be handed null when the
        // layout lacks hh_expert_icon; hh_loading_icon is passed as its drawable argument.
        HHImageLoader.commonLoad(item.getLogo(), iconView, R.drawable.hh_loading_icon)

        holder.setText(R.id.expert_name, item.getName())
        holder.setText(R.id.expert_depart, item.getDeptName())
    }
}
