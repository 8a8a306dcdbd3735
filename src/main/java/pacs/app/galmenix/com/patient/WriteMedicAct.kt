/*
 * Loads one medical record by the id passed in the launching intent and shows it in a vertical
 * list. The companion create builds and starts the intent. onCreate inflates the binding before
 * initView and initData run, because both read it. initView sets up the toolbar and the list, and
 * initData fetches the record. A successful fetch stores the result in mData and calls bindData,
 * while a failure only shows an error tip.
 */
package pacs.app.galmenix.com.patient

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.galmenix.com.hhsdk.net.HHNetErrorHelper
import app.galmenix.com.hhsdk.net.HHNetFetch

import com.android.volley.Response

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.ActivityPatientWriteMedicLayoutBinding
import pacs.app.galmenix.com.patient.data.GetMedicDetail
import pacs.app.galmenix.com.patient.data.model.MedicData
import pacs.app.galmenix.com.patient.widget.MedicSpace
import pacs.app.galmenix.com.uikit.HHBindActivity

class WriteMedicAct: HHBindActivity() {

    companion object {
        /**
         * A null id is left out of the intent, so initData finds no id and closes the screen at
         * once.
         */
        fun create(context: Context, id: String?) {
            var intent = Intent(context, WriteMedicAct::class.java)
            if(id != null) {
                intent.putExtra("medicId",id)
            }
            context.startActivity(intent)
        }
    }

    private var mBinding: ActivityPatientWriteMedicLayoutBinding? = null
    private var mData: MedicData? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_patient_write_medic_layout)
        // Pans the layout instead of resizing it when the keyboard opens, and keeps the keyboard
        // hidden when the screen first appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        initView()
        initData()
    }

    private fun initView() {
        var toolbar = mBinding?.toolbarLayout?.toolbar
        initActionBar(toolbar)
        // MedicSpace is added as an item decoration, so it can affect spacing between rows.
        mBinding?.hhWriteRecycler?.addItemDecoration(MedicSpace(this))
        mBinding?.hhWriteRecycler?.layoutManager = LinearLayoutManager(this)
    }

    private fun initData() {
        // getStringExtra gives null for a missing extra, and TextUtils.isEmpty treats null and ""
        // alike, so in both cases the screen shows the tip and finishes without making a request.
        var id = intent.getStringExtra("medicId")
        if(TextUtils.isEmpty(id)) {
            errorTips("病历id不可为空")
            finish()
            return
        }
        showProgress()
        // Both callbacks dismiss the progress shown just above, so the indicator is cleared
        // whether the request succeeds or fails.
        HHNetFetch.request(this, GetMedicDetail(id),Response.Listener<MedicData> {
            dismissProgress()
            // The loaded record is kept in mData before bindData is called.
            mData = it
            bindData()
        },Response.ErrorListener {
            dismissProgress()
            // The error is turned into message text for the tip, and the screen stays open without
            // data.
            errorTips(HHNetErrorHelper.getMessage(it))
        })
    }

    private fun bindData() {

    }
}
