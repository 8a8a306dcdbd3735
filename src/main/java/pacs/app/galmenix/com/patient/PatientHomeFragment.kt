/*
 * Builds the patient-management screen: a titled toolbar, an add-patient button, a search field,
 * and a two-tab strip tied to a ViewPager that holds an ALL list and a FOLLOW list. initView wires
 * these in order: initTabs links the tab strip to the pager, and then initPages gives the pager
 * its adapter. The selected field is updated by the tab listener. The search click reads it to
 * choose the page state the search screen opens with.
 */
package pacs.app.galmenix.com.patient

import android.graphics.Typeface
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.data.PatientPageState
import pacs.app.galmenix.com.uikit.HHFragment

class PatientHomeFragment : HHFragment() {
    /**
     * Index of the current tab. 0 is the ALL page, and any other index makes search open in FOLLOW
     * state.
     */
    var selected = 0
    /**
     * Pages served by the pager adapter. Their order must match the tab order added in initTabs,
     * so position 0 is ALL and position 1 is FOLLOW.
     */
    private var mFragments = mutableListOf<androidx.fragment.app.Fragment>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_patient_manager_layout
    }

    override fun initData() {

    }

    override fun initView(view: View?) {
        view ?: return
        initToolbar(view.findViewById(R.id.toolbar), view.findViewById(R.id.center_title))
        view.findViewById<ImageButton>(R.id.add_patient)?.setOnClickListener {
            AddPatientListAct.start(view.context)
        }
        view.findViewById<TextView>(R.id.search)?.setOnClickListener {
            // For example, with selected at 1 the search screen receives FOLLOW.value.
            val pageState = if (selected == 0) PatientPageState.ALL.value else PatientPageState.FOLLOW.value
            PatientSearchAct.startSearch(view.context, pageState)
        }
        val viewPager = view.findViewById<ViewPager>(R.id.patient_view_pager)
        // If the layout has no tab strip, the tabs are skipped but the pager still gets its pages
        // below.
        view.findViewById<QMUITabSegment>(R.id.tab_layout)?.let {
            initTabs(it, viewPager)
        }
        initPages(viewPager)
    }

    private fun initToolbar(toolbar: Toolbar?, title: TextView?) {
        title?.setText(R.string.hh_patient_manager_title)
        title?.visibility = View.VISIBLE
        // Returning false reports every menu click as not handled.
        toolbar?.setOnMenuItemClickListener { item ->
            false
        }
    }

    private fun initTabs(tabs: QMUITabSegment, viewPager: ViewPager?) {
        val builder = tabs.tabBuilder()
        // configTab sets colors, text size and typeface on one shared builder. Both tabs reuse it
        // and change only the text before each build.
        val navigationTabBuilder: QMUITabBuilder = configTab(builder)
        val indicator = QMUITabIndicator(QMUIDisplayHelper.dp2px(context, 2), false, true)
        tabs.setIndicator(indicator)
        tabs.addTab(navigationTabBuilder.setText(getString(R.string.hh_patient_tab_all)).build(context))
        tabs.addTab(navigationTabBuilder.setText(getString(R.string.hh_patient_tab_sf)).build(context))
        // Ties tab selection to the pager's page changes, so swiping and tapping stay in step.
        tabs.setupWithViewPager(viewPager, false)
        tabs.mode = QMUITabSegment.MODE_FIXED
        tabs.addOnTabSelectedListener(object : QMUIBasicTabSegment.OnTabSelectedListener {
            override fun onTabSelected(index: Int) {
                // Keeps selected matching the visible tab, so search always uses that tab's page
                // state.
                selected = index
            }

            override fun onTabUnselected(index: Int) {
            }

            override fun onTabReselected(index: Int) {
            }

            override fun onDoubleTap(index: Int) {
            }
        })
        // Starts on the first tab, which is the ALL page; the pager's adapter is set afterwards in
        // initPages.
        tabs.selectTab(0)
    }

    private fun initPages(viewPager: ViewPager?) {
        // Clearing first keeps exactly two pages if initView runs again for a new view.
        mFragments.clear()
        mFragments.add(PatientListFragment.create(PatientPageState.ALL))
        mFragments.add(PatientListFragment.create(PatientPageState.FOLLOW))
        // Child fragments are owned by this fragment's childFragmentManager. getItem hands back
        // the stored instance for each position when the pager creates that page.
        viewPager?.adapter = object : FragmentPagerAdapter(this.childFragmentManager) {
            override fun getItem(position: Int): androidx.fragment.app.Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }

        }

    }


    private fun configTab(builder: QMUITabBuilder): QMUITabBuilder {
        return builder.setNormalColor(ContextCompat.getColor(requireContext(), R.color.hh_black_646464))
            .setSelectColor(ContextCompat.getColor(requireContext(), R.color.hh_tab_select))
            .setTextSize(QMUIDisplayHelper.dpToPx(15), QMUIDisplayHelper.dpToPx(15))
            .setTypeface(Typeface.DEFAULT, Typeface.DEFAULT_BOLD)
    }

    companion object {
        fun create(): PatientHomeFragment {
            return PatientHomeFragment()
        }
    }
}
