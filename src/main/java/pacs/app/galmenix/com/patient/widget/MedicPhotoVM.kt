/*
 * Keeps the image list for one photo section. setData builds a fresh HHThumbnailViewModel from
 * URLs, and the update, upload, remove and error methods then work on that model's mContent. Most
 * edits recompute haveContent so bound views can react to whether any image remains. setData must
 * run first, because until then thumbnailVM is null and no images can be changed.
 */
package pacs.app.galmenix.com.patient.widget

import android.content.Context
import android.text.TextUtils

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean

import app.galmenix.com.hhsdk.model.HHCaseImageModel

import pacs.app.galmenix.com.conslulation.create.viewModel.HHThumbnailViewModel
import pacs.app.galmenix.com.media.HHUploadResponse

class MedicPhotoVM(
    val context: Context,
    val title: String,
    val photoType: PhotoType,
    val edit: Boolean = true
) : BaseObservable() {
    /**
     * Replaced with a new instance on every setData call. PhotoView.bindData reads it only when it
     * runs, so the view must be bound again to show the new instance.
     */
    var thumbnailVM: HHThumbnailViewModel? = null
    val haveContent: ObservableBoolean = ObservableBoolean()

    /**
     * Each URL becomes both the small and the full image URL. For example, two URLs give two
     * entries and haveContent true, while a null list gives an empty model and false.
     */
    fun setData(urls: List<String>?) {
        val list = ArrayList<HHCaseImageModel>();
        list.clear();
        urls?.forEach {
            val m = HHCaseImageModel();
            m.smallImage = it;
            m.imageurl = it;
            m.s3key = "s3key";
            list.add(m);
        }
        thumbnailVM = HHThumbnailViewModel(list, false);
        thumbnailVM?.componentId = photoType.type;
        thumbnailVM?.mContext = context;
        updateContentValue();
    }

    private fun updateContentValue() {
        // A null model or list counts as size 0.
        var size = thumbnailVM?.mContent?.size ?: 0;
        haveContent.set(size > 0);
    }

    fun updateMedia(images: ArrayList<HHCaseImageModel>) {
        thumbnailVM?.mContent?.addAll(images);
        updateContentValue();
    }

    fun updateUploadMedia(response: HHUploadResponse) {
        run loop@{
            thumbnailVM?.mContent?.forEach {
                // Matching uses the path the upload was started with. After a match, imageurl
                // holds the returned file key, so the same path no longer matches later calls.
                if (TextUtils.equals(it.imageurl, response.filePath)) {
                    it.s3key = response.file_key;
                    it.imageurl = response.file_key;
                    it.ultimemin = response.time;
                    thumbnailVM?.update();
                    // The first matching image ends the update without refreshing haveContent
                    return;
                }
            }
        }
        updateContentValue();
    }

    fun removeImages(images: ArrayList<String>) {
        images.forEach {
            thumbnailVM?.delModel(it);
        }
        updateContentValue();
    }

    fun getImagesUrls(): List<String>? {
        return thumbnailVM?.mContent?.map { it.imageurl }
    }

    fun setError(path: String?) {
        run loop@{
            thumbnailVM?.mContent?.forEach {
                if (TextUtils.equals(it.imageurl, path)) {
                    thumbnailVM?.mError?.set(true);
                }
            }
        }
    }
}
