/*
 * Loads one medical record, shows it as a list of cell entities, attaches photos and videos to a
 * photo cell while uploading them, and saves the record back. The record is loaded through
 * MedicDetailDC and built into cells by MedicEntityFactory, and saves go through EditMedicDC. The
 * record's canUpdateState decides which kind of list is built and which request body save
 * assembles. Media handling and upload callbacks all find their target cell through
 * mEditPhotoType, so the caller must set that field before sending media. The upload listener
 * attached in init stays attached until release is called.
 */
package pacs.app.galmenix.com.patient.viewModel

import android.content.Context
import android.content.Intent

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener
import app.galmenix.com.hhsdk.model.HHCaseImageModel
import app.galmenix.com.hhsdk.utils.HHDateUtils

import com.google.common.collect.Lists

import java.util.ArrayList

import pacs.app.galmenix.com.media.HHFamilyUploader
import pacs.app.galmenix.com.media.HHUploadListener
import pacs.app.galmenix.com.media.HHUploadResponse
import pacs.app.galmenix.com.media.image.HHImageCompress
import pacs.app.galmenix.com.patient.data.model.CanUpdateState
import pacs.app.galmenix.com.patient.data.model.MedicData
import pacs.app.galmenix.com.patient.data.model.MedicRecordData
import pacs.app.galmenix.com.patient.entity.FollowCellEntity
import pacs.app.galmenix.com.patient.entity.InputCellEntity
import pacs.app.galmenix.com.patient.entity.MedicCellEntity
import pacs.app.galmenix.com.patient.entity.MedicCellType
import pacs.app.galmenix.com.patient.entity.MedicTextType
import pacs.app.galmenix.com.patient.entity.PartCellEntity
import pacs.app.galmenix.com.patient.entity.PhotoCellEntity
import pacs.app.galmenix.com.patient.entity.SelectDateEntity
import pacs.app.galmenix.com.patient.widget.PhotoType
import pacs.app.galmenix.com.uikit.HHUIViewModel

/**
 * Implements HHUploadListener so that results from the shared family uploader come back to the
 * photo cell that is currently selected.
 */
class MedicDetailVM(context: Context) : HHUIViewModel(context), HHUploadListener {

    var mRecordId: String? = null
    private var mCompress: HHImageCompress? = null

    /**
     * This list is cleared and refilled on each successful load, and the list getter returns this
     * same list rather than a copy.
     */
    private val mList = mutableListOf<MedicCellEntity>()
    val list get() = mList

    private val mDC by lazy { MedicDetailDC(context) }
    private val mEditDC by lazy { EditMedicDC(context) }

    /**
     * Starts at -1. While this value matches no photo cell's photoType.type, photoEntity returns
     * null, so added media, deletions and upload results do not reach any cell.
     */
    var mEditPhotoType = -1
    /**
     * Only switchCanUpdateState changes this value after construction.
     */
    var mCanUpdateState = CanUpdateState.Complete

    init {
        // Registration happens in init, so every instance needs a matching release call or the
        // uploader keeps calling it back.
        HHFamilyUploader.getUploader()?.addListener(this)
    }

    fun release() {
        HHFamilyUploader.getUploader()?.removeListener(this)
    }

    /**
     * On success the list is rebuilt from mDC.mData before the callback runs, so the callback can
     * read the new list. On failure the previous list stays and an error tip is shown.
     */
    fun loadDetail(recordId: String, callback:((Boolean)->Unit)?) {
        mRecordId = recordId
        mDC.loadDetail(recordId, object : HHDataControllerListener {
            override fun onResult(success: Boolean, message: String?) {
                if (success) {
                    make(mDC.mData)
                    callback?.invoke(true)
                } else {
                    errorTips(message)
                    callback?.invoke(false)
                }
            }
        })
    }

    private fun make(data: MedicData?) {
        switchCanUpdateState(data)
        // Only CanEdit builds with detail set to false. Complete and OnlyPhoto both build with
        // detail set to true.
        if (mCanUpdateState == CanUpdateState.CanEdit) {
            makeList(false, data)
        }else {
            makeList(true, data)
        }
    }

    private fun switchCanUpdateState(data: MedicData?) {
        // If the record or its state is missing, the state falls back to 3. If the value matches
        // none of the three types, mCanUpdateState keeps whatever value it had before.
        val canUpdateState = data?.medicRecord?.canUpdateState ?: 3
        if (canUpdateState == CanUpdateState.Complete.type) {
            mCanUpdateState = CanUpdateState.Complete
        }else if (canUpdateState == CanUpdateState.CanEdit.type) {
            mCanUpdateState = CanUpdateState.CanEdit
        }else if (canUpdateState == CanUpdateState.OnlyPhoto.type) {
            mCanUpdateState = CanUpdateState.OnlyPhoto
        }
    }

    private fun makeList(detail: Boolean, data: MedicData?) {
        mList.clear()
        mList.addAll(MedicEntityFactory.baseEntity(mContext, detail, data))
    }

    fun get(index: Int): MedicCellEntity? {
        // Returns null for any index at or past the end of the list.
        return if (index < mList.size) mList[index] else null
    }

    fun receiverData(data: Intent) {
        val photos = data.getStringArrayListExtra("io.prirevex.annca.camera_video_file_path")
        val picker = data.getBooleanExtra("picker", false)
        // Only the first path is checked. If it is a video, the whole batch is cached and uploaded
        // without compression. Otherwise every path goes through the compressor.
        if (photos != null && photos.size > 0 && HHCaseImageModel.isVideo(photos[0])) {
            showProgress()
            addPath2Cache(photos)
            dismissProgress()
        }else {
            // When picker is false, the source files are deleted after compression. Picked files
            // are kept.
            getImageCompress()?.setDelAfterCompress(!picker)
            getImageCompress()?.compress(photos, object : HHImageCompress.HHImageCompressListener {
                override fun onSuccess(compress: java.util.ArrayList<String>) {
                    addPath2Cache(compress)
                }

                // A compression error is ignored, so nothing is added to the cell and nothing is
                // uploaded.
                override fun onError(error: String) {

                }
            })
        }
    }

    /**
     * Creates the compressor lazily on first use and reuses it for later batches.
     */
    private fun getImageCompress(): HHImageCompress? {
        if (mCompress == null) {
            mCompress = HHImageCompress(mContext)
        }
        return mCompress
    }

    /**
     * The cell gets the local paths first so they appear right away. Upload results arrive later
     * through onSuccess or onFail, which look the cell up again through mEditPhotoType.
     */
    private fun addPath2Cache(paths: java.util.ArrayList<String>) {
        photoEntity()?.updateContent(convertModel(paths))
        HHFamilyUploader.getUploader()?.upload(paths)
    }

    /**
     * Each model uses the local path for both the small image and the full image URL.
     */
    private fun convertModel(paths: ArrayList<String>): ArrayList<HHCaseImageModel> {
        val list = Lists.newArrayList<HHCaseImageModel>()
        for (path in paths) {
            val model = HHCaseImageModel()
            model.smallImage = path
            model.imageurl = path
            list.add(model)
        }
        return list
    }

    /**
     * Returns the first photo cell whose photoType.type equals mEditPhotoType, or null if there is
     * none.
     */
    private fun photoEntity(): MedicCellEntity? {
        val list = mList
        for (e in list) {
            if (e.itemType == MedicCellType.PHOTO.value) {
                val p = e as? PhotoCellEntity
                val type = p?.vm?.photoType
                if (type?.type == mEditPhotoType) {
                    return e
                }
            }
        }
        return null
    }

    fun deleteMedia(images: java.util.ArrayList<String>) {
        photoEntity()?.removeContent(images)
    }

    override fun onProgress(progress: Int, path: String?) {

    }

    /**
     * The cell is looked up when the result arrives. If mEditPhotoType changed during the upload,
     * the result goes to the cell that is selected now.
     */
    override fun onSuccess(response: HHUploadResponse?) {
        photoEntity()?.updateContent(response)
    }

    override fun onFail(error: String?, path: String?) {
        photoEntity()?.setError(path)
    }

    /**
     * If the body is null because no record was loaded, nothing is sent and the callback is never
     * invoked.
     */
    fun save(callback: ((Boolean) -> Unit)?) {
        val body = if (mCanUpdateState == CanUpdateState.CanEdit) editRequestBody() else requestBody()
        body?.let {
            mEditDC.save(it, object : HHDataControllerListener {
                override fun onResult(success: Boolean, message: String?) {
                    if (success) {
                        callback?.invoke(true)
                    }else {
                        callback?.invoke(false)
                        errorTips(message)
                    }
                }
            })
        }
    }

    /**
     * Writes the cell values into the loaded record object itself, so mDC.mData changes even if
     * the save fails.
     */
    private fun editRequestBody(): MedicRecordData? {
        val record = mDC.mData?.medicRecord
        for (e in mList) {
            val cType = e.itemType
            if (cType == MedicCellType.INPUT.value) {//文本输入
                val input = e as? InputCellEntity
                when (input?.type) {
                    MedicTextType.MainSuit -> {
                        record?.mainSuit = input?.content
                    }
                    MedicTextType.Diagnosis -> {
                        record?.diagnose = input?.content
                    }
                    MedicTextType.Sign -> {
                        record?.specialFeature = input?.content
                    }
                    null -> {}
                }
            }else if (cType == MedicCellType.FOLLOW.value) {//是否主动随访
                // A cell that is not a FollowCellEntity gives 0. In the same way, a date cell that
                // is not a SelectDateEntity gives 0L.
                record?.isFollow = (e as? FollowCellEntity)?.content ?: 0
            }else if (cType == MedicCellType.PART.value) {//手术名称
                record?.operationPartIdList = (e as? PartCellEntity)?.content
            }else if (cType == MedicCellType.DATE.value) {//手术时间
                record?.operationTimeStamp = (e as? SelectDateEntity)?.content ?: 0L
            }
        }
        //手术前
        record?.beforeOperationDicomList = getImages(PhotoType.Before)
        //手术中
        record?.intraOperationDicomList = getImages(PhotoType.In)
        //手术后
        record?.afterOperationDicomList = getImages(PhotoType.After)
        return record
    }

    /**
     * Outside CanEdit only the parts, the three image lists and the timestamp are refreshed. The
     * text fields are sent exactly as they were loaded.
     */
    private fun requestBody(): MedicRecordData? {
        val record = mDC.mData?.medicRecord
        //手术名称
        record?.operationPartIdList = mDC.mData?.medicRecord?.partIds()
        //手术前
        record?.beforeOperationDicomList = getImages(PhotoType.Before)
        //手术中
        record?.intraOperationDicomList = getImages(PhotoType.In)
        //手术后
        record?.afterOperationDicomList = getImages(PhotoType.After)
        //手术时间
        val operationTime = record?.operationTime
        // The timestamp is recomputed from the operationTime text only when both the record and
        // that text exist. Otherwise the stored timestamp is kept.
        if (record != null && operationTime != null) {
            record.operationTimeStamp = HHDateUtils.cnTimeStr2Long(operationTime)
        }
        return record
    }

    /**
     * Unlike photoEntity, this compares the PhotoType itself rather than its int type.
     */
    private fun getImages(type: PhotoType): List<String>? {
        val temp = mutableListOf<MedicCellEntity>()
        for (e in mList) {
            if (e.itemType == MedicCellType.PHOTO.value) {
                val p = e as? PhotoCellEntity
                val t = p?.vm?.photoType
                if (t == type) {
                    temp.add(e)
                }
            }
        }
        // Only the first photo cell of the requested type supplies URLs. The result is null when
        // no such cell exists.
        return if (temp.size > 0) (temp[0] as? PhotoCellEntity)?.vm?.getImagesUrls() else null
    }

}
