/*
 * Base type for multi-type list cells. itemType picks the registered layout and bind fills the
 * view. The open hooks for errors, upload results, image lists and image removal do nothing unless
 * a subclass overrides them.
 */
package pacs.app.galmenix.com.patient.entity

import app.galmenix.com.hhsdk.model.HHCaseImageModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.media.HHUploadResponse

abstract class MedicCellEntity internal constructor(override val itemType: Int): MultiItemEntity {

    abstract fun bind(holder: BaseViewHolder)

    open fun setError(path: String?) {}

    open fun updateContent(response: HHUploadResponse?){}

    open fun updateContent(contentImages: java.util.ArrayList<HHCaseImageModel>?) {}

    open fun removeContent(images: ArrayList<String>) {}

}
