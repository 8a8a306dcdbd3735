/*
 * Sends picked image paths to the photo editor. check starts EditPhotoAct for the first path only.
 * The edited or original path comes back through the calling activity's result under
 * EditPhotoAct.REQUEST_CODE, not through this class.
 */
package pacs.app.galmenix.com.ocr

import android.app.Activity
import android.content.Context
import com.kaopiz.kprogresshud.KProgressHUD
import com.orhanobut.logger.Logger

class BDOcr(val listener: OnIgnoreListener) {

    private var mHud: KProgressHUD? = null

    private val mKeys = listOf("姓名", "手机号", "住址", "身份证", "电话", "地址", "单位")

    companion object {
        fun init(context: Context) {
        }
    }

    private fun showProgress(context: Context) {
        try {
            mHud = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("正在检查隐私")
                    .setCancellable(true)

            mHud?.show()
        } catch (e: Exception) {
            Logger.e("showProgress error:" + e.message)
        }
    }

    private fun dismissProgress() {
        try {
            mHud?.dismiss()
        } catch (e: Exception) {
            Logger.e("dismissProgress error:" + e.message)
        }
    }

    /**
     * An empty list starts nothing, and any paths after the first are ignored. The Activity passed
     * in gets the editor's result because start uses startActivityForResult.
     */
    fun check(context: Activity, paths: List<String>) {
        // Opens the first image in the editor
        paths.firstOrNull()?.let {
            EditPhotoAct.start(context, it)
        }
    }
}
