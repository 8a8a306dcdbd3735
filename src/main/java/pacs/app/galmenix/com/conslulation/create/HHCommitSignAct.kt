/*
 * Captures a handwritten signature for an order, uploads it and records the returned file key
 * against that order before finishing with RESULT_OK. The sign helper starts it for a result with
 * the order id as an extra. onCreate binds the layout, then initView wires the drawing listener
 * and builds the view model, whose pay-info model holds only the order id and a fresh patient
 * model. The view model relays the pay and re-sign clicks back here. A pay click uploads the
 * drawing as a bitmap, and the upload callback hands the key to the data controller, whose success
 * ends the activity.
 */
package pacs.app.galmenix.com.conslulation.create

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener
import com.byox.drawview.enums.DrawingCapture
import com.byox.drawview.views.DrawView
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel
import pacs.app.galmenix.com.conslulation.model.HHPatientModel
import pacs.app.galmenix.com.databinding.ActivityHhCommitSignBinding
import pacs.app.galmenix.com.media.HHUploadListener
import pacs.app.galmenix.com.media.HHUploadResponse
import pacs.app.galmenix.com.pay.HHPayDataController
import pacs.app.galmenix.com.pay.HHPayViewModel
import pacs.app.galmenix.com.pay.model.HHOrderPayInfoModel
import pacs.app.galmenix.com.uikit.HHBindActivity

class HHCommitSignAct : HHBindActivity() {

    companion object {
        fun sign(activity: Activity, orderId: String) {
            val intent = Intent(activity, HHCommitSignAct::class.java)
            intent.putExtra("orderId", orderId)
            // Callers match CommitSignRequestCode in onActivityResult; RESULT_OK is set only after
            // the data controller reports success.
            activity.startActivityForResult(intent, CommitSignRequestCode)
        }

        const val CommitSignRequestCode = 10003
    }

    private lateinit var mBinding: ActivityHhCommitSignBinding;
    private var mDataController: HHPayDataController? = null
    private var mViewModel: HHPayViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hh_commit_sign)
        initView()
    }

    private fun initView() {
        initActionBar(mBinding.toolbar)
        mBinding.drawView.setOnDrawViewListener(object : DrawView.OnDrawViewListener {

            override fun onStartDrawing() {
                // The first stroke marks mSign true; the other drawing callbacks do nothing.
                mViewModel?.mSign?.set(true)
            }

            override fun onEndDrawing() {
            }

            override fun onClearDrawing() {
            }

            override fun onRequestText() {
            }
        })
        initViewModel()
        // This must follow initViewModel, otherwise the binding would receive a null model.
        mBinding.setViewModel(mViewModel)
    }

    private fun initViewModel() {
        // orderId is null if the extra was not supplied, and it is passed on unchecked.
        val orderId = intent.getStringExtra("orderId")
        mDataController = HHPayDataController(this, orderId)
        mViewModel = HHPayViewModel(this)
        val orderPayInfoModel = HHOrderPayInfoModel()
        val order = HHConsulationModel()
        order.orderid = orderId
        order.patient = HHPatientModel()
        orderPayInfoModel.order = order
        mViewModel?.setmPayInfo(orderPayInfoModel)

        mViewModel?.mReSignClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                reSign()
            }
        }

        mViewModel?.mPayClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                payClick()
            }
        }
        mViewModel?.setUploadListener(object : HHUploadListener {

            override fun onProgress(progress: Int, path: String) {
            }

            override fun onSuccess(response: HHUploadResponse) {
                val fileKey = response.file_key
                updateSign(fileKey)
            }

            override fun onFail(error: String, path: String) {
                dismissProgress()
                errorTips(error)
            }

        })
    }

    private fun payClick() {
        // With a null view model, both checks fail through the safe calls, so the click does
        // nothing.
        if (mViewModel?.canSubmit() == false) return
        // Progress shows only for an upload, whose callbacks dismiss it.
        if (mViewModel?.needUploadSign() == true) {
            showProgress(null)
            // The cast expects a BITMAP capture to return a Bitmap; any other type throws
            // ClassCastException.
            val bitmap = mBinding.drawView.createCapture(DrawingCapture.BITMAP) as Bitmap
            mViewModel?.uploadSign(bitmap)
        }
    }

    private fun reSign() {
        // Clears the canvas and the model's signature state, then re-enables drawing.
        mBinding.drawView.restartDrawing()
        mViewModel?.reSign()
        mBinding.drawView.isEnabled = true
    }

    private fun updateSign(signUrl: String) {
        // Progress is dismissed before the update call runs; if it fails, the screen stays open
        // with no message.
        dismissProgress()
        mDataController?.updateSignUrl(object : HHDataControllerListener {

            override fun onResult(success: Boolean, message: String?) {
                if (success) {
                    mViewModel?.updateSign()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }, signUrl)
    }
}
