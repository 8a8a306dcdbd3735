/*
 * Home screen for the find section. It has a toolbar titled with the app name whose menu opens
 * CreateAct, and a fixed two-tab segment linked to a ViewPager of two FindListFragments, WLD and
 * RECRUIT. initView sets up the toolbar, then the tabs, then the pages. The tabs are added in the
 * same order as the pages, so tab i must stay paired with page i. The page fragments are held in
 * mFragments and served by a FragmentPagerAdapter on the child fragment manager, and initData does
 * nothing.
 */
package pacs.app.galmenix.com.find

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.find.data.ModuleType
import pacs.app.galmenix.com.uikit.HHFragment

class FindFragment : HHFragment() {
    companion object {
        fun create(): FindFragment {
            return FindFragment()
        }
    }

    /**
     * Backs getItem and getCount. initPages clears and refills it before setting the adapter.
     */
    private var mFragments = ArrayList<Fragment>()

    override fun initView(view: View?) {
        view?.let { v ->
            initToolbar(
                v.findViewById(R.id.toolbar),
                v.findViewById(R.id.center_title)
            )
            val pager = v.findViewById<ViewPager>(R.id.view_pager)
            val tabs = v.findViewById<QMUITabSegment>(R.id.tab_layout)
            // Without a tab segment the pager is still set up, only with no tabs.
            tabs?.let {
                initTabs(tabs, pager)
            }
            initPages(pager)
        }
    }

    private fun initToolbar(toolbar: Toolbar?, title: TextView?) {
        title?.setText(R.string.app_name)
        title?.visibility = View.VISIBLE
        toolbar?.inflateMenu(R.menu.hh_find_create)
        // The listener returns false for any item, so every item in hh_find_create leads to
        // CreateAct.
        toolbar?.setOnMenuItemClickListener {
            forCreate()
            false
        }
    }

    /**
     * The page list is rebuilt on each call, so it stays at two pages when the view is recreated.
     */
    private fun initPages(viewPager: ViewPager?) {
        mFragments.clear()
        mFragments.add(FindListFragment.create(ModuleType.WLD))
        mFragments.add(FindListFragment.create(ModuleType.RECRUIT))
        // Uses childFragmentManager, so the pages belong to this fragment.
        viewPager?.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }
        }

        viewPager?.setCurrentItem(0, false)
    }

    private fun initTabs(tabs: QMUITabSegment, viewPager: ViewPager?) {
        val builder = configTab(tabs.tabBuilder())
        // The indicator height is 2 dp, converted to pixels with the fragment's context.
        tabs.setIndicator(QMUITabIndicator(QMUIDisplayHelper.dp2px(context, 2), false, true))
        tabs.addTab(
            builder.setText(getString(R.string.hh_find_tab_data)).build(context)
        )
        tabs.addTab(
            builder.setText(getString(R.string.hh_find_tab_recruit)).build(context)
        )
        // Passing false keeps the tabs added above as labels instead of titles from the pager
        // adapter, which defines none.
        tabs.setupWithViewPager(viewPager, false)
        tabs.mode = QMUITabSegment.MODE_FIXED

        tabs.addOnTabSelectedListener(object : QMUIBasicTabSegment.OnTabSelectedListener {
            override fun onTabUnselected(index: Int) {}

            override fun onTabSelected(index: Int) {}

            override fun onTabReselected(index: Int) {}

            override fun onDoubleTap(index: Int) {}
        })
        // Selecting tab 0 matches the starting page that initPages sets.
        tabs.selectTab(0)
    }

    /**
     * Both states use the same 15 dp text size and their own color, and a selected tab switches to
     * bold.
     */
    private fun configTab(builder: QMUITabBuilder): QMUITabBuilder {
        return builder
            .setNormalColor(ContextCompat.getColor(requireContext(), R.color.hh_black_646464))
            .setSelectColor(ContextCompat.getColor(requireContext(), R.color.hh_tab_select))
            .setTextSize(
                QMUIDisplayHelper.dpToPx(15),
                QMUIDisplayHelper.dpToPx(15)
            )
            .setTypeface(Typeface.DEFAULT, Typeface.DEFAULT_BOLD)
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int = R.layout.activity_find_home_layout

    /**
     * Does nothing when the fragment is detached and context is null.
     */
    private fun forCreate() {
        context?.let {
            CreateAct.create(it)
        }
    }

}
