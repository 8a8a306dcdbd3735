/*
 * Shows either the doctor's own score list or the paper list for one stage of a medical record.
 * Which one depends on whether a title was passed. initData checks the extras, binds the ids to
 * EvaluateVM and loads. bindUI then builds the list and sends item clicks back to the view model.
 */
package pacs.app.galmenix.com.patient

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.ActivityPatientEvaluateLayoutBinding
import pacs.app.galmenix.com.patient.adapter.EvaluateAdapter
import pacs.app.galmenix.com.uikit.HHBindActivity
import pacs.app.galmenix.com.uikit.HHCommonUI

class EvaluateAct : HHBindActivity() {

    private var mBinding: ActivityPatientEvaluateLayoutBinding? = null
    /**
     * Created on first use, which is in initData after the layout is set.
     */
    private val mVM by lazy { EvaluateVM(this) }

    companion object {
        fun evaluate(context: Context, medicId: String?) {
            val intent = Intent(context, EvaluateAct::class.java)
            medicId?.let {
                intent.putExtra("medicId", it)
            }
            context.startActivity(intent)
        }

        /**
         * A null or empty title makes the screen fall back to the plain score mode, and stageId is
         * then never read.
         */
        fun stage(context: Context, medicId: String?, stageId: Int, title: String?) {
            val intent = Intent(context, EvaluateAct::class.java)
            medicId?.let {
                intent.putExtra("medicId", it)
            }
            intent.putExtra("stageId", stageId)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_patient_evaluate_layout)
        initView()
        initData()
    }

    private fun initView() {
        initActionBar(mBinding?.toolbarLayout?.toolbar)
        mBinding?.recycler?.apply {
            addItemDecoration(HHCommonUI.getRecyclerDiver(this@EvaluateAct,
                    QMUIDisplayHelper.dp2px(this@EvaluateAct, 15),
                    RecyclerView.VERTICAL))
            layoutManager = LinearLayoutManager(this@EvaluateAct)
        }
    }

    /**
     * The title decides the mode, so isPaperList is set before the medicId and stageId checks. For
     * example, a title of "X" with stageId 0 passes the medicId check, then fails the stage check,
     * shows an error and finishes.
     */
    private fun initData() {
        val title = intent.getStringExtra("title")
        if (TextUtils.isEmpty(title)) {
            setTitle("我的评分")
        } else {
            mVM.isPaperList = true
            setTitle(title)
        }
        val medicId = intent.getStringExtra("medicId")
        if (TextUtils.isEmpty(medicId)) {
            errorTips("病历id不可为空")
            finish()
            return
        }
        mVM.bindMedicId(medicId)
        if (mVM.isPaperList) {
            // A missing stageId extra reads as 0, so it is rejected the same way as an explicit 0.
            val stageId = intent.getIntExtra("stageId", 0)
            if (stageId <= 0) {
                errorTips("评分id不可为空")
                finish()
                return
            }
            mVM.bindStageId(stageId)
        }
        showProgress()
        // The progress stays up until the load callback. On failure the list is simply left
        // unbound here.
        mVM.load {
            dismissProgress()
            if (it) {
                bindUI()
            }
        }
    }

    private fun bindUI() {
        // The adapter gets the same mode flag as the view model. Item positions are passed
        // straight to mVM.onItemClick.
        val adapter = EvaluateAdapter(mVM.isPaperList)
        adapter.setList(mVM.getData())
        adapter.setOnItemClickListener { _, _, position ->
            mVM.onItemClick(position)
        }

        mBinding?.recycler?.setAdapter(adapter)
    }
}
