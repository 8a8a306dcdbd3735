/*
 * Shows a confirmation screen after item data is submitted. onCreate binds the layout, sets up the
 * toolbar and calls hiddenBack. Because onBackPressed is empty, the success button is the only way
 * out.
 */
package pacs.app.galmenix.com.conslulation.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.ActivitySubmitItemDataSuccessLayoutBinding
import pacs.app.galmenix.com.item.ItemDetailAct
import pacs.app.galmenix.com.uikit.HHBindActivity

class SubmitSuccessAct : HHBindActivity() {

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, SubmitSuccessAct::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySubmitItemDataSuccessLayoutBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_submit_item_data_success_layout)
        this.initActionBar(binding.toolbarLayout.toolbar)
        binding.success.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                backItemDetail()
            }
        })
        hiddenBack()
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }

    private fun backItemDetail() {
        val intent = Intent(this, ItemDetailAct::class.java)
        // If ItemDetailAct is already in the task, the activities above it are cleared, this one
        // included, and that instance gets the intent through onNewIntent instead of being
        // recreated.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }
}
