/*
 * Writes a bitmap to a path as a JPEG at the given quality, 90 by default, and deletes any
 * existing file at that path first.
 */
package pacs.app.galmenix.com.media.image

import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object SaveImageToLocal {
    /**
     * Bitmap对象保存图片到本地文件中
     *
     * @return 是否保存成功
     */

    fun bitmapSaveFile(image: Bitmap, filePath: String, quality: Int = 90): Boolean {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
        var out: FileOutputStream? = null
        // Returns true once compress runs without throwing. The stream is flushed and closed in
        // finally on both paths, and a failure to close is only printed.
        return try {
            out = FileOutputStream(file)
            image.compress(Bitmap.CompressFormat.JPEG, quality, out)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            if (out != null) {
                try {
                    out.flush()
                    out.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }
}
