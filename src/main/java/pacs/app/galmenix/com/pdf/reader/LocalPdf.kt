/*
 * Takes a content Uri whose last segment ends in "pdf", copies it into the pdf cache on a
 * background coroutine, and then has the media scanner index the copy. The flow is copy,
 * CopyContent, invokeOnCompletion, refresh, and then onMediaScannerConnected, which scans mPath.
 * mPath and mConnection are shared between refresh and the scanner callbacks, so a second refresh
 * before connecting replaces both.
 */
package pacs.app.galmenix.com.pdf.reader

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

import com.orhanobut.logger.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import pacs.app.galmenix.com.utils.Handlers

class LocalPdf (val context: Context) : MediaScannerConnection.MediaScannerConnectionClient{

    private var mConnection:MediaScannerConnection? = null
    var mPath:String? = null

    fun refresh(path:String?) {
        Logger.e("do refresh scan media path --->" + path)
        mPath = path
        mConnection = MediaScannerConnection(context, this)
        mConnection?.connect()
    }

    fun copy(context:Context, uri: Uri) {
        val lastPathSegment = uri.lastPathSegment
        // The suffix check ignores case and needs no dot, so both "report.PDF" and "xpdf" pass.
        val isPdf = lastPathSegment?.endsWith("pdf", true) ?: false
        if (!isPdf) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            CopyContent(context, uri).doStart {
            }
        }.invokeOnCompletion {
            // A null cause means the coroutine did not throw. CopyContent catches its own
            // exceptions, so this branch also runs when the copy failed.
            if (it == null) {
                // This recomputes the same path that CopyContent wrote to.
                val cachePath = PdfCache.getCacheNameFile(context, uri.lastPathSegment
                        ?: "common")
                refresh(cachePath)
            }
        }
    }

    override fun onMediaScannerConnected() {
        Logger.e("scan path ---->" + mPath)
        // The connection is released inside the scan callback, once the file has been scanned.
        MediaScannerConnection.scanFile(context, arrayOf(mPath), null) { path, uri ->
            mConnection?.disconnect()
            Handlers.sharedHandler(context).post {
                Logger.e("scan file success")
            }
        }
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        Logger.e("onScanCompleted")
    }
}
