/*
 * Copies the bytes behind a content Uri into the pdf cache directory, under the Uri's last path
 * segment (or "common"), and then passes the written path to an optional callback. The copy blocks
 * the calling thread; LocalPdf runs it on Dispatchers.IO.
 */
package pacs.app.galmenix.com.pdf.reader

import android.content.Context
import android.net.Uri

import com.orhanobut.logger.Logger

import java.io.File
import java.io.FileOutputStream

class CopyContent(val context:Context, val uri:Uri) {

    fun doStart(callback: ((path :String)->Unit)?) {

        // If the resolver gives no stream, it returns at once and never calls the callback.
        val inputStream = context.contentResolver.openInputStream(uri) ?: return

        try {

            Logger.e("do copy inputStream")

            val cachePath = PdfCache.getCacheNameFile(context, uri.lastPathSegment ?: "common")

            Logger.e("cache path --->" + cachePath)

            val file = File(cachePath)

            // A file left by an earlier copy with the same name is replaced, so two Uris with the
            // same last segment overwrite each other.
            if (file.exists()) {
                file.delete()
            }

            val output = FileOutputStream(file)

            var bobo = 0

            val buffer = ByteArray(1024)

            while(bobo != -1) {
                bobo = inputStream.read(buffer)
                if (bobo > 0) {
                    output.write(buffer, 0, bobo)
                }
            }

            output.close()

            // The callback fires only after the whole stream is written; any exception is logged
            // and swallowed, so on failure the callback is simply not called.
            callback?.invoke(cachePath)

            Logger.e("copy content provider success")
        } catch (e: Exception) {
            Logger.e(e.localizedMessage ?: "")
        } finally {
            inputStream.close()
        }


    }

}
