/*
 * Shows the signed-in account's QR code on a screen and lets the user save that screen to the
 * gallery. onCreate binds the layout, wires the save button and calls loadQr. loadQr fills the
 * name label from the account's doctor info and sends a MyQrNetConfig request. It hands the
 * returned String to loadImage, which Glide loads into the QR view behind a loading animation.
 * Saving first asks for storage permission, then captures the main content view as a bitmap.
 */
package pacs.app.galmenix.com.user

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.net.HHNetErrorHelper
import app.galmenix.com.hhsdk.net.HHNetFetch

import com.android.volley.Response
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.qmuiteam.qmui.util.QMUIDrawableHelper
import com.yanzhenjie.permission.AndPermission

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.application.HHAppUtils
import pacs.app.galmenix.com.databinding.HhMyQrLayoutBinding
import pacs.app.galmenix.com.media.image.Save
import pacs.app.galmenix.com.uikit.HHBindActivity

class MyQrAct : HHBindActivity() {
    private var mBinding: HhMyQrLayoutBinding? = null
    /**
     * Lazy, so the Save helper is built only on the first save, after the activity exists.
     */
    private val mSave by lazy { Save(this) }
    companion object {

        fun create(context: Context) {
            context.startActivity(Intent(context, MyQrAct::class.java))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the toolbar and listener setup, which read through mBinding and would
        // get null otherwise.
        mBinding = DataBindingUtil.setContentView(this, R.layout.hh_my_qr_layout)
        initActionBar(mBinding?.toolbarLayout?.toolbar)
        mBinding?.saveBtn?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                doSaveClick()
            }
        })
        loadQr()
    }

    private fun loadQr() {
        val account = HHAccount.getInstance(this)
        val doctorInfo = account.getmDoctorInfo()
        // With no name, the label keeps whatever text the layout gives it.
        doctorInfo?.name?.let {
            mBinding?.hhQrName?.text = getString(R.string.hh_qr_name, it)
        }
        // Both the success and the error listener dismiss this, so the progress never outlives the
        // request.
        showProgress()
        // A null doctorid is allowed here; MyQrNetConfig sends it as an empty string.
        val config = MyQrNetConfig(doctorId = doctorInfo?.doctorid)
        HHNetFetch.request(this, config, Response.Listener<String> {
            dismissProgress()
            // The String the listener receives is passed directly to Glide as the load source.
            loadImage(it)
        }, Response.ErrorListener {
            dismissProgress()
            errorTips(HHNetErrorHelper.getMessage(it))
        })
    }

    private fun loadImage(url:String?) {
        // Started before the load; each Glide callback stops and hides it, so it does not keep
        // spinning after a failure.
        mBinding?.loading?.start()
        mBinding?.hhQr?.let {
            Glide.with(it).load(url).apply(RequestOptions().dontAnimate()).listener(object: RequestListener<Drawable>{
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    mBinding?.loading?.stop()
                    mBinding?.loading?.visibility = View.GONE
                    // Returning true marks the failure as handled, so Glide does not pass it on to
                    // the target.
                    return true
                }

                // Returning true means Glide leaves the target untouched, so the drawable is set
                // by hand on the line below.
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    mBinding?.hhQr?.setImageDrawable(resource)
                    mBinding?.loading?.stop()
                    mBinding?.loading?.visibility = View.GONE
                    return true
                }
            }).into(it)
        }
    }


    private fun doSaveClick() {
        // doSave runs only when WRITE_EXTERNAL_STORAGE is granted; a denial shows an alert and
        // nothing is saved.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted {
                    doSave()
                }
                .onDenied {
                    HHAppUtils.Permission.alert(this, R.string.hh_permission_camera)
                }
                .start()
    }

    private fun doSave() {
        // If mainContent is null, nothing is captured and the button stays visible.
        mBinding?.mainContent?.let {
            // Hide the save button so it is not part of the captured image
            mBinding?.saveBtn?.visibility= View.GONE
            val bitmap = QMUIDrawableHelper.createBitmapFromView(it)
            mSave.save2Gallery(bitmap)
            // Restored once the bitmap is taken and handed to save2Gallery, so the button is
            // missing only from the image.
            mBinding?.saveBtn?.visibility= View.VISIBLE
        }

    }
}
