/*
 * A dialog that shows a layout chosen by the caller. Its i_known button closes the dialog and then
 * runs an optional callback.
 */
package pacs.app.galmenix.com.user.authdemo

import android.content.Context
import android.view.View
import android.widget.Button

import androidx.annotation.LayoutRes

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.privacy.dialog.HHBaseDialog

class AuthLicenceDemo(context: Context, private val callback: (()->Unit)?): HHBaseDialog(context, true) {

    override fun setupUI(root: View?) {
        super.setupUI(root)
        // If the layout has no i_known button, no listener is attached and the callback never
        // runs.
        root?.findViewById<Button>(R.id.i_known)?.let {
            // The dialog is dismissed before the callback runs; a null callback just dismisses it.
            it.setOnClickListener { dismiss();callback?.invoke() }
        }
    }

    companion object {
        fun showDemo(context: Context, @LayoutRes layoutResId:Int, callback: (()-> Unit)? = null) {
            AuthLicenceDemo(context, callback).run {
                // The caller's layout is set before show, so the dialog opens with that layout
                // already in place.
                setContentView(layoutResId)
                show()
            }
        }
    }
}
