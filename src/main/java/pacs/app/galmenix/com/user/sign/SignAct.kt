/*
 * Hosts the doctor signature screen. The user draws on a DrawView, and SignVM tracks whether the
 * canvas is drawn and runs the save and upload. Callers open it with start, optionally passing an
 * existing signature image URL and a back flag. onCreate binds the layout, wires draw events and
 * the view-model's click callbacks, then asks for storage permission. Clicks in the layout reach
 * the view-model's listeners, which this activity fills in to clear the canvas, close the screen
 * or save the drawn view.
 */
package pacs.app.galmenix.com.user.sign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.byox.drawview.views.DrawView
import com.yanzhenjie.permission.AndPermission

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.ActivityDoctorSignLayoutBinding
import pacs.app.galmenix.com.utils.HHImageLoader

class SignAct : AppCompatActivity() {
    private var mBinding: ActivityDoctorSignLayoutBinding? = null
    private val mViewModel: SignVM by lazy { SignVM(this) }
    companion object {
        const val urlKey = "url.key"
        const val canBackKey = "canBack.key"
        /**
         * Does nothing when context is null. The url and canBack extras are added only when
         * non-null, so initViewModel then falls back to canBack true and no preloaded image.
         */
        fun start(context: Context?, url: String? = null, canBack: Boolean? = null){
            context?.apply {
                val intent = Intent(this, SignAct::class.java)
                url?.apply { intent.putExtra(urlKey, this) }
                canBack?.apply { intent.putExtra(canBackKey, this) }
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before initView and initViewModel run, because both reach the
        // draw, sign and delBtn views through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_sign_layout)
        initView()
        initViewModel()
        mBinding?.viewModel = mViewModel
        requestWritePermission()
    }

    private fun requestWritePermission() {
        // Only a denial has an effect here, showing an error tip; doSave checks storage permission
        // again before saving.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .onGranted { permissions ->
                }.onDenied { permissions ->
                    alertPermission()
                }.start()
    }

    private fun alertPermission(){
        mViewModel.errorTips("您拒绝了文件权限，无法签名")
    }

    private fun initView(){
        mBinding?.draw?.apply {
            setOnDrawViewListener(object : DrawView.OnDrawViewListener{
                override fun onEndDrawing() {

                }

                override fun onStartDrawing() {
                    // Starting a stroke marks the canvas as drawn and enables saving; clearing the
                    // drawing undoes both.
                    mViewModel.setDraw(true)
                }

                override fun onClearDrawing() {
                    mViewModel.setDraw(false)
                }

                override fun onRequestText() {

                }

            })
        }
        mBinding?.delBtn?.apply {
            setOnLongClickListener(object : View.OnLongClickListener{
                // A long press, not a tap, cancels: it shows a tip and closes the screen without
                // saving.
                override fun onLongClick(p0: View?): Boolean {
                    mViewModel.errorTips("取消签名")
                    finish()
                    return true
                }

            })
        }
    }

    private fun initViewModel(){
        val canBack = intent.getBooleanExtra(canBackKey, true)
        val url = intent.getStringExtra(urlKey)
        mViewModel.canBack = canBack
        // With an existing signature URL, the screen starts as already drawn and signed, and that
        // image is loaded into the sign view with a loading placeholder.
        if(!TextUtils.isEmpty(url)){
            mViewModel.haveDraw.set(true)
            mViewModel.haveSign.set(true)
            HHImageLoader.commonLoad(url, mBinding?.sign, R.drawable.hh_loading_icon)
        }
        addListener()
    }

    private fun addListener(){
        mViewModel.onClearClick = object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Resets the canvas and drops the signed flag, so a preloaded signature no longer
                // counts as present.
                mBinding?.draw?.restartDrawing()
                mViewModel.haveSign.set(false)
            }
        }
        mViewModel.onCloseClick = object : View.OnClickListener{
            override fun onClick(p0: View?) {
                finish()
            }

        }
        mViewModel.onSaveClick = object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Passes the draw view itself, because SignVM renders that view to a bitmap.
                mViewModel.doSave(mBinding?.draw)
            }

        }
        // SignVM calls this after a successful save, once its delay has passed.
        mViewModel.mBack = {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view-model from its uploader so that upload callbacks no longer reach it
        // after the screen is destroyed.
        mViewModel.release()
    }

    /**
     * Does not call super, so the system back key does nothing here; the screen closes only
     * through close, a long press on delete, or a finished save.
     */
    override fun onBackPressed() {

    }
}
