/*
 * Sets up a title-less Dialog whose back and outside-touch dismissal both follow one cancelable
 * flag; subclasses build their views in setupUI and report agree or refuse through callback.
 */
package pacs.app.galmenix.com.privacy.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window

/**
 * Base of the privacy dialogs: setContentView inflates the layout and hands its root to
 * setupUI; the answer goes to the listener through callback.
 */
open class HHBaseDialog(context: Context, cancelable: Boolean) : Dialog(context) {

    fun interface HHConfirmListener {
        fun agree(agree: Boolean)
    }

    protected var mListener: HHConfirmListener? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    fun setListener(listener: HHConfirmListener?) {
        mListener = listener
    }

    override fun setContentView(layoutResID: Int) {
        // Inflated with no parent; only this overload calls setupUI, so a dialog given a View
        // directly skips it.
        val root = LayoutInflater.from(context).inflate(layoutResID, null)
        super.setContentView(root)
        setupUI(root)
    }

    open fun setupUI(root: View?) {
    }

    protected fun callback(agree: Boolean) {
        // Does nothing while no listener is set.
        mListener?.agree(agree)
    }
}
