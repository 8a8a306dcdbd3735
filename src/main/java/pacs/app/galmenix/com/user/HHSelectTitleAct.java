/*
 * Shows the titles from the intent as a list of their value strings and marks the preselected one.
 * A tap returns the tapped HHDoctorTitle object itself as the result and closes the screen. The
 * list is fixed for the screen's life: no data controller is created, and a refresh only closes
 * the indicator.
 */
package pacs.app.galmenix.com.user;

import android.content.Intent;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.model.HHDoctorTitle;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;
import pacs.app.galmenix.com.user.adapter.HHSelectAdapter;

/**
 * Title picker over the titles passed in D_TITLES; the row at SELECTED_POSIITON (if any) shows the
 * check mark. A tap returns that title under TITLE_DATA.
 */
public class HHSelectTitleAct extends HHRecyclerAct<HHSelectAdapter, HHDataController> {
    private ArrayList<HHDoctorTitle> mTitles;

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.hh_select_title_hint);
        mRecyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
        // The list comes with the intent, so there is nothing to refresh.
        mSwipeRefreshLayout.setEnabled(false);
    }

    @Override
    protected void initData() {
        super.initData();
        // The extra is read as a serialized list, in an unchecked cast; a missing extra gives
        // null.
        mTitles = (ArrayList<HHDoctorTitle>) getIntent().getSerializableExtra(HHUserRoute.D_TITLES);
        // Null is replaced by an empty list, so the loop below and onItemClick can use mTitles
        // without a null check.
        if (mTitles == null) mTitles = new ArrayList<>();
        int position = getIntent().getIntExtra(HHUserRoute.SELECTED_POSIITON, -1);
        ArrayList<String> names = new ArrayList<>();
        for (HHDoctorTitle title : mTitles) names.add(title.value);
        // Example: with three titles and position 1, the second name is marked; a position of -1
        // (the default when the extra is absent) or 3 marks nothing.
        String selected = position >= 0 && position < names.size() ? names.get(position) : null;
        setAdapter(new HHSelectAdapter(names, selected));
    }

    @Override
    protected HHDataController createDataController() {
        // Returning null gives the screen no controller, so the list is never loaded from the
        // server.
        return null;
    }

    @Override
    protected void onItemClick(int position) {
        // A position outside mTitles returns without a result, so get cannot throw.
        if (position < 0 || position >= mTitles.size()) return;
        Intent data = new Intent();
        // The whole HHDoctorTitle goes back, not only the value string shown in the row.
        data.putExtra(HHUserRoute.TITLE_DATA, mTitles.get(position));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onRefresh() {
        // Only stops the refresh indicator; nothing is reloaded.
        closeRefresh();
    }
}
