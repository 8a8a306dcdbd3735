/*
 * Writes a bitmap as a timestamped JPEG in a HHDoctor folder on external storage. onlySave writes
 * silently and returns the path, or null on failure. save2Gallery also shows a loading tip and
 * starts an asynchronous media scan: it stores the path in mPath and connects a
 * MediaScannerConnection with this object as the client. onMediaScannerConnected then scans that
 * path. When the scan completes, saveSuccess is posted to a shared handler, which closes the tip
 * and shows a toast. mHud holds the one loading tip that showLoading and dismiss share.
 */
package pacs.app.galmenix.com.media.image

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.view.Gravity
import android.widget.Toast

import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import java.io.File

import pacs.app.galmenix.com.utils.Handlers

class Save(val context: Context) : MediaScannerConnection.MediaScannerConnectionClient {
    private val DIR = "HHDoctor"

    /**
     * The last file written. onMediaScannerConnected reads it, so a second save before the scanner
     * connects replaces the path that gets scanned.
     */
    private var mPath: String? = null
    private var mHud: QMUITipDialog? = null
    internal var mConnection: MediaScannerConnection? = null

    /**
     * The loading tip is closed only after the scan completes, or right away if writing fails.
     */
    fun save2Gallery(bitmap: Bitmap) {
        try {
            showLoading()
            // The name is the current milliseconds, e.g. .../HHDoctor/123456789.jpeg. Two saves in
            // the same millisecond target the same file, and bitmapSaveFile deletes the old one
            // first.
            val path = dir() + "/${System.currentTimeMillis()}.jpeg"
            mPath = path
            if (SaveImageToLocal.bitmapSaveFile(bitmap, path)) {
                refreshGallery()
            } else {
                dismiss()
            }
        } catch (e: Exception) {
            Logger.e(e.message ?: "")
            dismiss()
        }
    }

    /**
     * Creates the folder on first use and returns its absolute path.
     */
    private fun dir(): String {
        val dir = File(Environment.getExternalStorageDirectory(), DIR)
        if (!dir.exists()) {
            dir.mkdir()
        }
        return dir.absolutePath
    }

    private fun refreshGallery() {
        // Connecting is asynchronous; the scan starts in onMediaScannerConnected once the service
        // binds.
        mConnection = MediaScannerConnection(context, this)
        mConnection?.connect()
    }

    fun onlySave(bitmap: Bitmap): String? {
        try {
            Logger.e("do save image");
            val path = dir() + "/${System.currentTimeMillis()}.jpeg"
            mPath = path
            if (SaveImageToLocal.bitmapSaveFile(bitmap, path)) {
                return path
            }
        } catch (e: Exception) {
            Logger.e(e.message ?: "")
        }
        return null
    }

    /**
     * Completion is handled instead by the listener given to scanFile in onMediaScannerConnected.
     */
    override fun onScanCompleted(path: String?, uri: Uri?) {}

    override fun onMediaScannerConnected() {
        // Scans only mPath. The listener disconnects the connection, then posts saveSuccess to the
        // shared handler so the tip and the toast are touched on that handler's thread.
        MediaScannerConnection.scanFile(context, arrayOf(mPath), arrayOf("image/jpeg", "image/png", "image/jpg"), object : MediaScannerConnection.OnScanCompletedListener {
            override fun onScanCompleted(p0: String?, p1: Uri?) {
                mConnection?.disconnect()
                Handlers.sharedHandler(context).post(object : Runnable{
                    override fun run() {
                        saveSuccess()
                    }
                })
            }
        })
    }

    internal fun saveSuccess() {
        dismiss()
        successTips("保存成功")
    }

    fun showLoading() {
        try {
            // Returns early if a tip is already showing, so repeated calls keep a single dialog.
            if (mHud != null && mHud!!.isShowing) {
                return
            }
            mHud = QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create()
            // Cancelable, so the user can close the tip before the scan finishes.
            mHud?.setCancelable(true)
            mHud?.show()
        } catch (e: Exception) {
            Logger.e(e?.message ?: "")
        }
    }

    fun dismiss() {
        try {
            mHud?.dismiss()
            // Cleared so the next showLoading builds a new tip.
            mHud = null
        } catch (e: Exception) {
            Logger.e(e.message ?: "")
        }
    }

    private fun successTips(tips: String) {
        try {
            // Shows the success text as a long toast centered on screen. Any exception while doing
            // so is swallowed.
            val toast = Toast.makeText(context, tips, Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        } catch (e: Exception) {
        }
    }
}
