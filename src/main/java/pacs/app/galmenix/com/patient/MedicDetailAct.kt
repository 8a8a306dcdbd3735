/*
 * Shows one medical record either as an editable form or as a read-only detail, and lets the user
 * attach photos. onCreate sets up the list, then MedicDetailVM loads the record named by the
 * intent extra, and the view model's edit state picks the adapter and title. A photo cell's picker
 * requests permissions and launches the Annca camera, whose result returns through
 * onActivityResult to the view model. EventBus events can delete media or set the edited photo
 * type, and submit saves the record and closes the screen on success.
 */
package pacs.app.galmenix.com.patient

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

import io.github.prirevex.annca.Annca
import io.github.prirevex.annca.internal.configuration.AnncaConfiguration

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.application.HHAppUtils
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEventType
import pacs.app.galmenix.com.databinding.ActivityPatientWriteMedicLayoutBinding
import pacs.app.galmenix.com.patient.adapter.DetailAdapter
import pacs.app.galmenix.com.patient.adapter.WriteAdapter
import pacs.app.galmenix.com.patient.data.model.CanUpdateState
import pacs.app.galmenix.com.patient.entity.MedicCellEntity
import pacs.app.galmenix.com.patient.entity.MedicCellType
import pacs.app.galmenix.com.patient.entity.PhotoCellEntity
import pacs.app.galmenix.com.patient.viewModel.MedicDetailVM
import pacs.app.galmenix.com.patient.widget.MedicSpace
import pacs.app.galmenix.com.uikit.HHBindActivity

class MedicDetailAct :HHBindActivity() {

    companion object{
        const val KeyRecordID = "recordId"
        /**
         * Request code passed to the camera and matched again in onActivityResult.
         */
        const val CAPTURE_MEDIA = 368

        /**
         * Entry point for other screens; the record id travels as the recordId extra that initData
         * reads.
         */
        fun detail(context: Context, recordId: String?){
            val intent = Intent(context, MedicDetailAct::class.java)
            intent.putExtra(KeyRecordID, recordId)
            context.startActivity(intent)
        }
    }

    @get:JvmName("lazyVM") private val mVM by lazy { MedicDetailVM(this) }
    private var mBinding: ActivityPatientWriteMedicLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_patient_write_medic_layout)
        // Keeps the keyboard hidden on entry and pans the window rather than resizing it when the
        // keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initView()
        initData()
    }

    private fun initView() {
        setTitle("")
        // Registered here and unregistered in onDestroy, so handleEvent only receives events while
        // the screen exists.
        EventBus.getDefault().register(this)
        initActionBar(mBinding?.toolbarLayout?.toolbar)
        mBinding?.hhWriteRecycler?.addItemDecoration(MedicSpace(this))
        mBinding?.hhWriteRecycler?.layoutManager = LinearLayoutManager(this)
        // The progress indicator is dismissed on both outcomes, but the screen closes only when
        // save reports success.
        mBinding?.submit?.setOnClickListener {
            showProgress()
            getMVM().save {
                dismissProgress()
                if (it) {
                    finish()
                }
            }
        }
    }

    private fun initData() {
        val recordId = intent.getStringExtra(KeyRecordID)
        // A missing or empty id ends the screen at once, without sending any request.
        if (recordId.isNullOrEmpty()) {
            errorTips("病历id不可为空")
            finish()
            return
        }
        showProgress()
        getMVM().loadDetail(recordId) {
            dismissProgress()
            if (it) {
                bindUI()
            }
        }
    }

    private fun bindUI() {
        // Only the CanEdit state gets the writable form; every other state falls back to the
        // detail view.
        if (getMVM().mCanUpdateState == CanUpdateState.CanEdit) {
            setTitle("填写病历")
            editBind()
        } else {
            setTitle("病历详情")
            detailBind()
            // Bottom bar visibility is set only in detail mode.
            editControl()
        }
    }

    private fun editBind() {
        val adapter = WriteAdapter(getMVM().list)
        addChildClick(adapter)
        mBinding?.hhWriteRecycler?.adapter = adapter
    }

    private fun detailBind() {
        val adapter = DetailAdapter(getMVM().list)
        adapter.setOnItemClickListener { _, _, position ->
            val item = getMVM().get(position)
            item?.let {
                // Only evaluate cells react to a plain item tap here, opening the evaluation
                // screen for this record.
                if (it.itemType == MedicCellType.EVALUATE.value) {
                    EvaluateAct.evaluate(this, getMVM().mRecordId)
                }
            }
        }
        addChildClick(adapter)
        mBinding?.hhWriteRecycler?.adapter = adapter
    }

    private fun addChildClick(adapter: BaseMultiItemQuickAdapter<MedicCellEntity, BaseViewHolder>) {
        // Shared by both adapters, so photo picking works in edit and detail mode alike; other
        // child views are ignored.
        adapter.setOnItemChildClickListener { _, view, postion ->
            if (view.id == R.id.select_photo) {
                filterTakePhoto(postion)
            }
        }
    }

    // 仅照片类型的单元格触发拍照，并记录当前编辑的照片类型
    private fun filterTakePhoto(position: Int) {
        val item = getMVM().get(position)
        item?.let {
            if (it.itemType == MedicCellType.PHOTO.value) {
                // The cast relies on each PHOTO cell being a PhotoCellEntity, and a cell without a
                // photo type stores -1.
                val vm = (it as PhotoCellEntity).vm
                val type = vm?.photoType?.type ?: -1
                getMVM().mEditPhotoType = type
                takePhoto()
            }
        }
    }

    private fun editControl() {
        val visible = getMVM().mCanUpdateState != CanUpdateState.Complete
        mBinding?.bottomLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun takePhoto() {
        // Both permissions must be granted; a denial shows the camera permission alert instead of
        // opening the camera.
        AndPermission.with(this).runtime().permission(
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.CAMERA
        ).onGranted {
            doTakePhoto()
        }.onDenied {
            HHAppUtils.Permission.alert(this, R.string.hh_permission_camera)
        }.start()
    }

    private fun doTakePhoto(){
        val configBuilder = AnncaConfiguration.Builder(this, CAPTURE_MEDIA)
        configBuilder.setMediaQuality(14)
        // Camera permission is checked again just before launch, and the same alert is shown if it
        // is missing.
        if (ActivityCompat.checkSelfPermission(this, Permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            HHAppUtils.Permission.alert(this, R.string.hh_permission_camera)
            return
        }
        Annca(configBuilder.build()).launchCamera()
    }

    /**
     * Delivered on the main thread; events with no type, or with types other than these two, are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: HHCreateEvent) {
        event.mType?.let {
            when (it) {
                HHCreateEventType.delMedia -> {
                    mVM.deleteMedia(event.delImage)
                }
                HHCreateEventType.record -> {
                    // Lets an event set the photo type held in mEditPhotoType, besides the photo
                    // cell tap.
                    mVM.mEditPhotoType = event.componentId
                }

                else -> {
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled captures, other request codes and null data are all dropped.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAPTURE_MEDIA) {
                data?.let { mVM.receiverData(it) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mVM.release()
    }

    /**
     * Public accessor for the lazily created view model.
     */
    fun getMVM() = mVM
}
