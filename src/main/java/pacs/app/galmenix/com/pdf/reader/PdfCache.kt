/*
 * Builds file paths inside the "pdf" cache directory. Download URLs map to a name made from the
 * URL's SHA-1, so a given URL always resolves to the same file. Content copies map to a bare file
 * name, and haveCache tests whether the URL's file exists.
 */
package pacs.app.galmenix.com.pdf.reader

import android.content.Context
import android.net.Uri

import app.galmenix.com.hhsdk.cache.HHCacheFile
import app.galmenix.com.hhsdk.utils.HHStringUtils

import com.orhanobut.logger.Logger

import java.io.File

import pacs.app.galmenix.com.uikit.HHAppContext
import pacs.app.galmenix.com.utils.UriUtils

class PdfCache {
    companion object {
        private const val pdf_cache = "pdf"

        /**
         * Only existence is checked; the file's contents and size are not.
         */
        fun haveCache(context: Context, url:String) : Boolean{
            val path = getCacheFile(context, url)
            val file = File(path)
            return file.exists()
        }

        fun getCacheFile(context: Context, url:String):String {
            val dir = HHCacheFile.getCacheDir(context, pdf_cache)
            Logger.e("dir --->" + dir)
            return dir + "/"  + HHStringUtils.getSHA1(url)
        }

        fun  getCacheNameFile(context: Context, name:String):String{
            val dir = HHCacheFile.getCacheDir(context, pdf_cache)
            Logger.e("dir --->" + dir)
            return dir + "/"  + fileNameOnly(name)
        }

        /**
         * This strips any directories, so "a/b/report.pdf" becomes "report.pdf", and "", "." or
         * ".." become "common". The joined path therefore always sits directly in the cache
         * directory.
         */
        private fun fileNameOnly(name: String): String {
            val base = File(name).name
            return if (base.isEmpty() || base == "." || base == "..") "common" else base
        }

        fun getPathByUri(context: Context, content: Uri?):String? {
            // The context is bound before conversion, and a null Uri returns null without
            // converting.
            HHAppContext.bindActivity(context)
            return UriUtils.uri2File(context, content ?: return null)?.absolutePath
        }
    }

}
