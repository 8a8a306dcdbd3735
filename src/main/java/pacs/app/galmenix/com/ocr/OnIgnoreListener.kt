/*
 * Callback with one method that receives a possibly null image path.
 */
package pacs.app.galmenix.com.ocr

interface OnIgnoreListener {
    fun onPath(path: String?)
}
