/*
 * Full-screen editor that draws freehand over one image. start passes the image path in, onCreate
 * loads it into the PhotoEditor view and builds the editor in brush mode, and the colour group
 * swaps the brush shape. The result is always RESULT_OK: closing returns the original path, and
 * saving returns a newly created file path.
 */
package pacs.app.galmenix.com.ocr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.application.HHAppUtils
import pacs.app.galmenix.com.databinding.ActivityEditPhotoLayoutBinding
import pacs.app.galmenix.com.media.photoeditor.PhotoEditor
import pacs.app.galmenix.com.media.photoeditor.shape.ShapeBuilder
import pacs.app.galmenix.com.uikit.HHBindActivity
import pacs.app.galmenix.com.utils.HHImageLoader
import pacs.app.galmenix.com.utils.HImageUtils

class EditPhotoAct : HHBindActivity() {


    companion object {
        /**
         * Key of the path in the result intent. The incoming path uses the separate literal key
         * "path", which loadImage reads.
         */
        const val PATH = "hh.edit.photo.path"
        const val REQUEST_CODE = 122223
        fun start(context: Activity, path: String?) {
            val intent = Intent(context, EditPhotoAct::class.java)
            path?.let {
                intent.putExtra("path", it)
            }
            // The caller matches this code in onActivityResult to pick up the PATH extra.
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    private var mBinding: ActivityEditPhotoLayoutBinding? = null
    private var mEdit: PhotoEditor? = null
    private var mOrgPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_photo_layout)
        // Closing without saving still reports success, handing back the unchanged original path.
        mBinding?.hhClose?.setOnClickListener {
            setCallback(mOrgPath)
        }
        mBinding?.btnUndo?.setOnClickListener {
            mEdit?.undo()
        }
        mBinding?.selectColorGroup?.setOnCheckedChangeListener { group, checkedId ->
            selectColor()
        }
        mBinding?.saveBtn?.setOnClickListener {
            doSave()
        }
        // loadImage sets mOrgPath and fills the view's source before the editor is built on that
        // same view.
        loadImage()
        mBinding?.hhPhotoEdit?.apply {
            initEdit()
        }
        mBinding?.editParent?.openForEdit()
    }


    private fun loadImage() {
        mOrgPath =
                intent.getStringExtra("path")
        HHImageLoader.commonLoad(mOrgPath, mBinding?.hhPhotoEdit?.source, R.drawable.hh_loading_icon)
    }


    /**
     * The editor starts in brush drawing mode with a default ShapeBuilder, so the user can draw
     * before picking a colour.
     */
    private fun initEdit() {
        mEdit = PhotoEditor.Builder(this, mBinding?.hhPhotoEdit)
                .build()
        mEdit?.setBrushDrawingMode(true)
        val builder = ShapeBuilder()
        mEdit?.setShape(builder)
    }


    /**
     * A fresh ShapeBuilder is made each time, so only the chosen colour is set and every other
     * shape setting goes back to the builder's defaults.
     */
    private fun selectColor() {
        mBinding?.selectColorGroup?.checkColor?.let {
            mEdit?.setShape(ShapeBuilder().withShapeColor(it))
        }
    }

    /**
     * The target path is created before the permission check. If storage permission is not
     * granted, nothing is saved and the activity stays open.
     */
    private fun doSave() {
        val path = HImageUtils.createImagePath(this)
        if (HHAppUtils.Permission.storage(this@EditPhotoAct)) {
            showProgress()
            mEdit?.saveAsFile(path, object : PhotoEditor.OnSaveListener {
                override fun onSuccess(imagePath: String) {
                    dismissProgress()
                    // The generated path is returned, not the imagePath argument of the callback.
                    setCallback(path)
                }

                override fun onFailure(exception: Exception) {
                    this@EditPhotoAct.errorTips("图片报错失败:" + exception.message)
                }
            })
        }
    }

    /**
     * A null path still finishes with RESULT_OK, just without a PATH extra.
     */
    private fun setCallback(path: String?) {
        val intent = Intent()
        path?.let {
            intent.putExtra(PATH, it)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
