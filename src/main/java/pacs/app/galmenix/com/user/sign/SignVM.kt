/*
 * Holds the signature screen's state and runs its save flow. doSave renders the draw view to a
 * bitmap, writes it to a file and queues that path on the HHUploader, and upload results come back
 * here because this object is the uploader's listener. On success, the returned file key is sent
 * to the server through SignConfig, the doctor info is requested again, and mBack runs after a
 * delay. The progress indicator is dismissed when no bitmap is made, the upload fails, or the
 * server replies.
 */
package pacs.app.galmenix.com.user.sign

import android.content.Context
import android.view.View

import androidx.databinding.ObservableBoolean

import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.account.HHAccountCache
import app.galmenix.com.hhsdk.model.HHEmptyModel
import app.galmenix.com.hhsdk.net.HHNetErrorHelper
import app.galmenix.com.hhsdk.net.HHNetFetch

import com.android.volley.Response
import com.android.volley.VolleyError
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.util.QMUIDrawableHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import pacs.app.galmenix.com.application.HHAppUtils
import pacs.app.galmenix.com.media.HHUploadListener
import pacs.app.galmenix.com.media.HHUploadResponse
import pacs.app.galmenix.com.media.HHUploader
import pacs.app.galmenix.com.media.image.Save
import pacs.app.galmenix.com.uikit.HHUIViewModel

class SignVM constructor(context: Context): HHUIViewModel(context), HHUploadListener{
    private var mUploader: HHUploader? = null
    var mBack
            : (() -> Unit)? = null
    var canBack = false
    var onClearClick: View.OnClickListener? = null
    var onCloseClick: View.OnClickListener? = null
    var onSaveClick: View.OnClickListener? = null
    /**
     * Runs before the ObservableBoolean properties below are initialized, which is why
     * initUploader touches only mUploader.
     */
    init {
        initUploader()
    }
    val haveDraw = ObservableBoolean(false)
    /**
     * enableSave follows drawing only, while haveSign is also set by SignAct for a preloaded
     * signature.
     */
    val enableSave = ObservableBoolean(false)
    val haveSign = ObservableBoolean(false)

    fun setDraw(isDraw: Boolean){
        haveDraw.set(isDraw)
        enableSave.set(isDraw)
    }

    fun doSave(view: View?){
        // Without storage permission nothing happens, and no progress is shown.
        if(HHAppUtils.Permission.storage(mContext)) {
            showProgress()
            val bitmap = QMUIDrawableHelper.createBitmapFromView(view)
            if (bitmap != null) {
                val path = Save(mContext).onlySave(bitmap)
                // The upload continues inside the uploader, and onSuccess or onFail below ends the
                // progress.
                mUploader?.addFilePath(path)
            } else {
                dismissProgress()
            }
        }
    }

    private fun initUploader(){
        mUploader = HHUploader()
        mUploader?.addListener(this)
    }

    fun release(){
        mUploader?.removeListener(this)
    }

    override fun onSuccess(response: HHUploadResponse?) {
        // The server call is made only when the upload response carries a file_key.
        response?.file_key?.also {
            HHNetFetch.request(mContext, SignConfig(it), object : Response.Listener<HHEmptyModel>{
                override fun onResponse(response: HHEmptyModel?) {
                    dismissProgress()
                    errorTips("保存成功")
                    updateDoctorData()
                    backMain()
                }
            }, object : Response.ErrorListener{
                override fun onErrorResponse(error: VolleyError?) {
                    dismissProgress()
                    errorTips(HHNetErrorHelper.getMessage(error))
                }

            })
        }
    }

    private fun updateDoctorData(){
        // Any exception while fetching the cached login or requesting doctor info is caught, so
        // the save still reports success.
        try {
            val loginModel = HHAccountCache.getLoginModel()
            HHAccount.getInstance(mContext).autoRequestDoctorInfo(loginModel, null)
        }catch (e: Exception){
            Logger.e("")
        }
    }

    override fun onProgress(progress: Int, path: String?) {

    }

    override fun onFail(error: String?, path: String?) {
        dismissProgress()
        errorTips(error)
    }

    private fun backMain(){
        // After 1500 ms on the main dispatcher it invokes mBack, which SignAct sets to finish;
        // GlobalScope is not tied to the activity's lifetime.
        GlobalScope.launch(Dispatchers.Main) {
            delay(1500)
            mBack?.invoke()
        }
    }


}
