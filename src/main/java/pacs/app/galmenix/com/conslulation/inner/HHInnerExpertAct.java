package pacs.app.galmenix.com.conslulation.inner;

import android.view.Menu;
import android.view.MenuItem;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationRoute;
import pacs.app.galmenix.com.conslulation.inner.adapter.HHInnerExpertAdapter;
import pacs.app.galmenix.com.conslulation.inner.data.HHInnerExpertDataController;
import pacs.app.galmenix.com.expert.list.dataController.HHCheckExpertDataController;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

/**
 * Picks the expert of an inner discussion. Without "orderId" it starts a new discussion; with it,
 * it changes the expert of that order. Either way the choice is checked with the server and the
 * discussion form opens with the checked expert.
 */
public class HHInnerExpertAct extends HHRecyclerAct<HHInnerExpertAdapter, HHInnerExpertDataController> {

    private static final int MENU_DONE = Menu.FIRST;

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.hh_find_expert);
        addDiver();
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_DONE, Menu.NONE, R.string.hh_ok)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_DONE) {
            checkExpert();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected HHInnerExpertDataController createDataController() {
        return new HHInnerExpertDataController(this);
    }

    @Override
    public void onRefresh() {
        mDataController.requestExpertlist((success, msg) -> {
            closeRefresh();
            if (success) {
                bindData();
            } else {
                showError(msg);
            }
        });
    }

    private void bindData() {
        if (needCreateAdapter()) {
            HHInnerExpertAdapter adapter = new HHInnerExpertAdapter(mDataController.mData);
            adapter.setEmptyView(getEmptyView(R.layout.hh_list_empty_layout));
            setAdapter(adapter);
        } else {
            mAdapter.setNewInstance(mDataController.mData);
            showContent();
        }
    }

    @Override
    protected void onItemClick(int position) {
        mAdapter.select(position);
    }

    private void checkExpert() {
        if (mAdapter == null || !mAdapter.haveSelected()) {
            errorTips(getString(R.string.hh_select_expert_empty));
            return;
        }
        HHExpertInfo info = new HHExpertInfo(mAdapter.getSelectedDocInfo());
        new HHCheckExpertDataController(this).checkExpert(info, getIntent().getStringExtra("orderId"), null,
                (model, expertId) -> HHConsulationRoute.createInnerConsulation(this, model));
    }
}
