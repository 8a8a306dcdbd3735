package pacs.app.galmenix.com.find

import androidx.appcompat.widget.Toolbar

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.find.data.ModuleType
import pacs.app.galmenix.com.uikit.HHActivity

/**
 * Hosts a single list fragment restricted to the RECRUIT module inside the container view.
 */
class CreateClinicalAct : HHActivity() {
    override fun initView() {
        initActionBar(findViewById<Toolbar>(R.id.toolbar))
        val fragment = FindListFragment.create(ModuleType.RECRUIT)
        val transaction = supportFragmentManager.beginTransaction()
        // Added on every initView call; a recreated activity would add a second fragment unless
        // initView runs only once.
        transaction.add(R.id.container, fragment)
        transaction.commit()
    }

    override fun bindContentLayout(): Int = R.layout.activity_create_clinical
}
