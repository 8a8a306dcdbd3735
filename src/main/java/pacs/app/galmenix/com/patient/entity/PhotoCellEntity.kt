/*
 * Wraps a MedicPhotoVM as a photo cell in a list of record cells, passing binding, image removal,
 * media updates, upload results and error marking straight to that view model.
 */
package pacs.app.galmenix.com.patient.entity

import app.galmenix.com.hhsdk.model.HHCaseImageModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.media.HHUploadResponse
import pacs.app.galmenix.com.patient.widget.MedicPhotoVM
import pacs.app.galmenix.com.patient.widget.PhotoView

/**
 * With a null vm, every method below does nothing and content is an empty list.
 */
class PhotoCellEntity(val vm: MedicPhotoVM?) : MedicCellEntity(MedicCellType.PHOTO.value),MedicContentInterface<List<String>> {
    override fun bind(holder: BaseViewHolder) {
        holder.getViewOrNull<PhotoView>(R.id.photo_layout)?.bindData(vm)
    }

    override fun removeContent(images: ArrayList<String>) {
        vm?.removeImages(images)
    }

    override fun updateContent(contentImages: ArrayList<HHCaseImageModel>?) {
        contentImages?.let{vm?.updateMedia(it)}
    }

    override fun updateContent(response: HHUploadResponse?) {
        response?.let{vm?.updateUploadMedia(it)}
    }

    override fun setError(path: String?) {
        vm?.setError(path)
    }

    /**
     * Falls back to a new empty list when vm is null or gives no URL list.
     */
    override val content: List<String> get() {
        return vm?.getImagesUrls()?:ArrayList()
    }
}
