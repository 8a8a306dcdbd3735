/*
 * Activity that sets its toolbar as the action bar and shows a FindListFragment for the RECRUIT
 * module in its container, using the activity_create_clinical layout.
 */
package pacs.app.galmenix.com.find

import androidx.appcompat.widget.Toolbar

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.find.data.ModuleType
import pacs.app.galmenix.com.uikit.HHActivity

class CreateClinicalAct : HHActivity() {
    override fun initView() {
        initActionBar(findViewById<Toolbar>(R.id.toolbar))
        if (supportFragmentManager.findFragmentById(R.id.container) != null) return
        val fragment = FindListFragment.create(ModuleType.RECRUIT)
        val transaction = supportFragmentManager.beginTransaction()
        // Added only when the container is empty; a recreated activity keeps the restored
        // fragment.
        transaction.add(R.id.container, fragment)
        // commit() runs asynchronously, so the fragment cannot be found right after this call.
        transaction.commit()
    }

    override fun bindContentLayout(): Int = R.layout.activity_create_clinical
}
