/*
 * Lets a logged-in user pick a consultation order and send it the PDF that arrived with the
 * launching intent. The intent's URI is resolved to a local path and loaded into a LocalPdf, or
 * handed to LocalPdf's copy when no path resolves, while the order list loads into
 * SelectOrderAdapter. Pressing send uploads the PDF's path through the shared HHUploader, and the
 * onSuccess callback carries the file key into send, which builds a SendPdfMessage and posts it
 * with HHPdfSender. The activity registers as an upload listener in initUI and unregisters in
 * onDestroy.
 */
package pacs.app.galmenix.com.conslulation.pdf

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener
import app.galmenix.com.hhsdk.model.HHCaseImageModel

import com.google.common.collect.Lists
import com.google.gson.Gson
import com.orhanobut.logger.Logger

import java.io.File

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.dataController.HHConsListDataController
import pacs.app.galmenix.com.conslulation.model.HHConsulationListModel
import pacs.app.galmenix.com.conslulation.model.HHFileModel
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel
import pacs.app.galmenix.com.databinding.ActivitySelectOrderBinding
import pacs.app.galmenix.com.media.HHUploadListener
import pacs.app.galmenix.com.media.HHUploadResponse
import pacs.app.galmenix.com.media.HHUploader
import pacs.app.galmenix.com.pdf.reader.LocalPdf
import pacs.app.galmenix.com.uikit.HHBindActivity
import pacs.app.galmenix.com.user.HHLoginAct
import pacs.app.galmenix.com.utils.HFileUtils
import pacs.app.galmenix.com.utils.HHFilePathFromUri

class SelectOrderAct : HHBindActivity(),HHUploadListener {
    private lateinit var mBinding: ActivitySelectOrderBinding
    private var mAdapter: SelectOrderAdapter? = null
    private val mListDC = HHConsListDataController(this)
    private val mSendDC: HHPdfSender by lazy{ HHPdfSender(this)}
    private val mHandler:Handler = Handler()
    private val mPdf:LocalPdf by lazy { LocalPdf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_order)
        val account = HHAccount.getInstance(this)
        // Without a login the rest of setup is skipped, and the error stays on screen for one
        // second before forwardLogin runs.
        if (!account.isLogin) {
            errorTips(getString(R.string.hh_not_login))
            mHandler.postDelayed({
                forwardLogin()
            }, 1000)
            return
        }
        initPdf()
        initUI()
        loadList()
    }

    private fun forwardLogin() {
        // Closes this activity and those below it with the same affinity before opening the login
        // screen.
        finishAffinity()
        startActivity(Intent(this,HHLoginAct::class.java))
    }

    private fun initUI() {
        HHUploader.getUploader().addListener(this)
        initActionBar(mBinding.toolbar)
        mBinding.recycler.layoutManager = LinearLayoutManager(this)
        mBinding.recycler.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        mBinding.send.setOnClickListener {
            // Only the selection is checked: the adapter is null before the list loads and returns
            // null when no row has been picked.
            if (mAdapter?.getSelectedOrderId() == null) {
                errorTips(getString(R.string.hh_select_order_empty))
                return@setOnClickListener
            }
            showProgress()
            sendFile()
        }
    }

    private fun initPdf(){
        intent.data?.let {
            Logger.e(it.toString())
            scanPdf(it)
        }
    }

    private fun scanPdf(uri: Uri){
        val path = HHFilePathFromUri.getFileAbsolutePath(this,uri)
        Logger.e("get pdf path ---->$path")
        // A resolvable file path is loaded in place; otherwise the raw URI goes to LocalPdf's
        // copy.
        if (!TextUtils.isEmpty(path)){
            mPdf.refresh(path!!)
        }else{
            mPdf.copy(this,uri)
        }
    }

    private fun loadList() {
        mListDC.requestList(object : HHDataControllerListener {
            override fun onResult(success: Boolean, msg: String?) {
                if (success) {
                    // mData is read only after a successful request and is then filtered into view
                    // models.
                    bindData(filterData(mListDC.mData))
                } else {
                    errorTips(msg)
                }
            }
        })
    }

    /**
     * Request orders come first, then response orders with isMdt entries removed, each group
     * converted with a different boolean flag; a null model gives an empty list.
     */
    private fun filterData(model: HHConsulationListModel?): MutableList<HHConsListViewModel> {
        val vms: MutableList<HHConsListViewModel> = mutableListOf()
        if (model != null) {
            vms.addAll(
                HHConsListViewModel.convertLists2VMS(model.requestOrderList, false)
            )
            vms.addAll(HHConsListViewModel.convertLists2VMS(model.responseOrderList?.filter {!it.isMdt}, true))
        }
        return vms
    }

    private fun bindData(vms: MutableList<HHConsListViewModel>) {
        // Each successful load replaces the adapter, so any earlier selection is dropped.
        mAdapter = SelectOrderAdapter()
        mAdapter?.setNewInstance(vms)
        mAdapter?.setOnItemClickListener { _, _, position ->
            mAdapter?.setSelected(position)
        }
        mBinding.recycler.adapter = mAdapter
    }

    private fun sendFile(){
        // Uploads the single PDF path, and the result comes back through this listener's onSuccess
        // or onFail.
        HHUploader.getUploader().upload(Lists.newArrayList(mPdf.mPath))
    }

    private fun send(imageKey: String){
        val orderId = mAdapter?.getSelectedOrderId()
        // The send button uploads only with an order selected.
        orderId ?: return
        // The file's name and size travel with the message as the JSON of fileModel().
        val message = SendPdfMessage.create(this@SelectOrderAct, orderId, Gson().toJson(fileModel()))
        val img = HHCaseImageModel()
        // The uploaded file's key becomes the message's only image entry.
        img.s3key = imageKey
        message?.setmImagelist(Lists.newArrayList(img))
        val config = message?.getConfig(null)
        config ?: return
        mSendDC.send(config, object : HHDataControllerListener {
            override fun onResult(success: Boolean, msg: String?) {
                // Progress is dismissed on both success and failure.
                dismissProgress()
                if (success) {
                    successTips(getString(R.string.hh_send_file_success))
                    finish()
                }else{
                    errorTips(msg)
                }
            }
        })
    }

    /**
     * If mPath is null or reading the file throws, the model comes back with whatever fields were
     * set so far; the size is getFileSize divided by 1024, so 2048 becomes 2.
     */
    private fun fileModel(): HHFileModel? {
        val model = HHFileModel()
        try {
            mPdf.mPath?.let {
                val file = File(it)
                model.setName(file.name)
                model.setSize(HFileUtils.getFileSize(file) / 1024)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return model
    }

    override fun onProgress(progress: Int, path: String?) {
    }

    override fun onSuccess(response: HHUploadResponse?) {
        // Only a non-null response goes on to send the message.
        response?.let{
            send(it.file_key)
        }
    }

    override fun onFail(error: String?, path: String?) {
        dismissProgress()
        error?.let{
            errorTips(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        HHUploader.getUploader().removeListener(this)
    }
}
