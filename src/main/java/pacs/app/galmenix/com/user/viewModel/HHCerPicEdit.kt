/*
 * Compresses one chosen image and passes the compressed file's path to callback, showing progress
 * while it runs and an error tip if compression fails.
 */
package pacs.app.galmenix.com.user.viewModel

import android.content.Context
import android.text.TextUtils
import pacs.app.galmenix.com.media.image.HHImageCompress
import pacs.app.galmenix.com.uikit.HHUIViewModel

class HHCerPicEdit(context: Context, private val callback: ((String) -> Unit)? = null) : HHUIViewModel(context) {
    fun edit(filePath: String) {
        // An empty path returns without showing progress.
        if (TextUtils.isEmpty(filePath)) return
        val list = arrayListOf<String>(filePath)
        showProgress()
        val compress = HHImageCompress(mContext)
        // Keeps the original file after compression.
        compress.setDelAfterCompress(false)
        compress.compress(list, object : HHImageCompress.HHImageCompressListener {
            override fun onSuccess(files: ArrayList<String>) {
                dismissProgress()
                // Only the first output path is passed on.
                callback?.invoke(files[0])
            }

            override fun onError(error: String?) {
                dismissProgress()
                errorTips(error)
            }

        })
    }
}
