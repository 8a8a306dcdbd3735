/*
 * Shows an AuthDialogBuilder dialog with no content or button listeners set.
 */
package pacs.app.galmenix.com.item.widget

import android.content.Context

object AuthDialog {
    fun alert(context:Context){
        AuthDialogBuilder(context).create().show()
    }
}
