/*
 * Loads the find-expert list in two stages: onRefresh first fetches the departments when none is
 * known, moves the wanted one to the front and hands it to the expert controller, then requests
 * the experts, either department-wide or for one sub-department tag. The first list bound for a
 * department also fills the header's tags and banner. For a resubmitted order it also selects that
 * order's sub-department and issues a second request for it. Department taps reset the tag and
 * header state, tag taps only change the tag, and both reload.
 */
package pacs.app.galmenix.com.expert.list;

import android.content.Intent;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHSubDept;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.list.adapter.HHExpertAdapter;
import pacs.app.galmenix.com.expert.list.dataController.HHDepartDC;
import pacs.app.galmenix.com.expert.list.dataController.HHFindExpertDC;
import pacs.app.galmenix.com.expert.list.entity.HHExpertMultiEntity;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHExpertHomeHeader;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;
import pacs.app.galmenix.com.uikit.tagView.Tag;

/**
 * Finds an expert, for a new consultation (the "P_type" extra limits the service type), for an
 * order whose expert is changed, or for an order submitted again ("expert_param"; a resubmission
 * also brings the "deptId" and "subDeptId" it was filed under, the department list its "deptId").
 * The header holds the search bar, the ad banner, the department buttons and the sub-department
 * tags; the list groups the experts and shows one team per MDT group until "more" is tapped. A RESULT_OK from the screens started
 * here is passed back to the caller and closes this one.
 */
public class HHFindExpertAct extends HHRecyclerAct<HHExpertAdapter, HHFindExpertDC>
        implements HHExpertHomeHeader.OnHeaderClickListener {

    /**
     * Fetches the departments for the current service type; its mData holds the list and the id
     * selected before.
     */
    private HHDepartDC mDepartDC;
    private HHExpertHomeHeader mHeaderView;

    /**
     * Department and sub-department asked for by a resubmission or the department list; 0 when
     * none, and the sub department is cleared once applied.
     */
    private int mDeptId;
    private int mSubDeptId;

    /**
     * Sub-department whose experts are listed; 0 means the whole department (the local "全部" tag
     * has id 0).
     */
    private long mTagId;
    private String mTagName;

    /**
     * Tags and banner come from the department-wide list; they are set once per department and
     * left alone by the tag searches.
     */
    private boolean mHeaderLoaded;

    @Override
    protected HHFindExpertDC createDataController() {
        return new HHFindExpertDC(this, getIntent());
    }

    @Override
    protected void initView() {
        super.initView();
        // Built once here but added to the adapter only when the first list is bound.
        mHeaderView = new HHExpertHomeHeader(this);
        mHeaderView.setListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Read once; moveSubDeptFirst clears mSubDeptId after its first use, so later reloads keep
        // the user's own tag choice.
        mDeptId = getIntent().getIntExtra("deptId", 0);
        mSubDeptId = getIntent().getIntExtra("subDeptId", 0);
        mDepartDC = new HHDepartDC(this);
        setTitle(mDataController.getTitleRes());
        // gene_test and immuno list their experts without departments.
        if (mDataController.hiddenSwitch()) {
            mHeaderView.hiddenSwitch();
        }
        loadData();
    }

    @Override
    public void onRefresh() {
        // The departments are asked for until a department is known; the expert list follows.
        if (!mDataController.hiddenSwitch() && mDataController.needLoadDeptList()) {
            requestDepart();
        } else {
            requestExperts();
        }
    }

    private void requestDepart() {
        // On failure the refresh stops and no expert request is made.
        mDepartDC.requestAllDept(mDataController.mType, (success, msg) -> {
            if (!success) {
                closeRefresh();
                showError(msg);
                return;
            }
            ArrayList<HHDeptModel> departs = new ArrayList<>();
            if (mDepartDC.mData.deptList != null) departs.addAll(mDepartDC.mData.deptList);
            // The resubmitted order's department first, then the one chosen before, else the
            // first one. The header selects the department at index 0.
            HHDeptModel select = findDepart(departs, mDeptId > 0 ? mDeptId : mDepartDC.mData.selectDeptId);
            if (select == null) {
                select = mDepartDC.getDefaultModel();
            } else {
                departs.remove(select);
                departs.add(0, select);
            }
            mDataController.updateDeptList(select);
            mHeaderView.setData(departs);
            requestExperts();
        });
    }

    /**
     * An id of 0 or below means no department was asked for and returns null without searching.
     */
    private HHDeptModel findDepart(ArrayList<HHDeptModel> departs, int id) {
        if (id <= 0) return null;
        for (HHDeptModel model : departs) {
            if (model.id == id) return model;
        }
        return null;
    }

    private void requestExperts() {
        // A tag id of 0 loads the department-wide list; any other id searches that sub-department
        // by id and name.
        if (mTagId != 0) {
            mDataController.searchExpertByTag(mTagId, mTagName, mListListener);
        } else {
            mDataController.requestExpertList(mListListener);
        }
    }

    /**
     * Shared by both expert requests; the refresh indicator closes on success and failure alike.
     */
    private final HHDataControllerListener mListListener = (success, msg) -> {
        closeRefresh();
        if (success) {
            bindData();
        } else {
            showError(msg);
        }
    };

    private void bindData() {
        // onDepart clears mHeaderLoaded while tag searches leave it set, so the header keeps its
        // tags and banner while tags are switched.
        if (!mHeaderLoaded) {
            mHeaderLoaded = true;
            mDataController.addLocalTag();
            boolean subDept = moveSubDeptFirst(mDataController.mTags);
            mHeaderView.setTags(mDataController.mTags);
            mHeaderView.setupBannerView(mDataController.getBannerList());
            if (subDept) {
                // The header shows the first tag as selected; its experts are loaded next.
                HHSubDept sub = mDataController.mTags.get(0);
                mTagId = sub.id;
                mTagName = sub.name;
                // The department-wide rows are still bound below and then replaced when this tag
                // search returns; the spinner covers that second request.
                mSwipeRefreshLayout.setRefreshing(true);
                requestExperts();
            }
        }
        // false keeps each MDT group collapsed to one team; only the "more" click asks for the
        // expanded section.
        ArrayList<HHExpertMultiEntity> data = mDataController.getExpertSection(false);
        // Adapter, header and empty view are set up on the first bind only; later binds just
        // replace the rows.
        if (needCreateAdapter()) {
            HHExpertAdapter adapter = new HHExpertAdapter(data);
            // With one service type every row has the same type, so its icon says nothing.
            adapter.hiddenType(mDataController.haveType());
            adapter.addHeaderView(mHeaderView);
            // Keeps the header on screen when the list is empty, with the empty view below it.
            adapter.setHeaderWithEmptyEnable(true);
            adapter.setEmptyView(getEmptyView(R.layout.hh_search_empty_layout));
            // "more" under a collapsed MDT group lists every team of every group.
            adapter.setOnItemChildClickListener((a, view, position) -> {
                if (view.getId() == R.id.more) {
                    // The next bindData collapses the groups again, since it asks for the
                    // collapsed section.
                    mAdapter.setNewInstance(mDataController.getExpertSection(true));
                }
            });
            setAdapter(adapter);
        } else {
            mAdapter.setNewInstance(data);
        }
    }

    /**
     * Puts the resubmitted order's sub-department at the front of the tags, once; true when it was
     * found.
     */
    private boolean moveSubDeptFirst(ArrayList<HHSubDept> tags) {
        // The id is cleared before searching, so the move is tried at most once. Example: tags [0,
        // 5, 9] with mSubDeptId 9 become [9, 0, 5].
        if (mSubDeptId <= 0 || tags == null) return false;
        long subId = mSubDeptId;
        mSubDeptId = 0;
        for (HHSubDept sub : tags) {
            if (sub.id == subId) {
                tags.remove(sub);
                tags.add(0, sub);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onItemClick(int position) {
        // Group titles and "more" rows carry no expert.
        HHExpertInfo info = mAdapter.getItem(position).getExpertInfo();
        if (info != null) {
            HHExpertRoute.expertDetail(this, info, mDataController.mParam, mDataController.mType);
        }
    }

    @Override
    public void onDepart(HHDeptModel model) {
        // A new department starts again from its whole list, with its own tags and banner.
        mDataController.updateDeptList(model);
        // Tag 0 makes requestExperts load the whole department, and a cleared mHeaderLoaded lets
        // bindData rebuild the tags and banner.
        mTagId = 0;
        mTagName = null;
        mHeaderLoaded = false;
        loadData();
    }

    @Override
    public void onTag(Tag tag) {
        mTagId = tag.id;
        // A tag without text is searched with an empty name, never null.
        mTagName = TextUtils.isEmpty(tag.text) ? "" : tag.text;
        // Without a department the tags cannot be searched by; the whole list is reloaded.
        if (mDataController.needLoadDeptList()) mTagId = 0;
        loadData();
    }

    @Override
    public void onSearch() {
        HHExpertRoute.search(this, mDataController.mParam, mDataController.mType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as a cancel, leaves this screen open.
        super.onActivityResult(requestCode, resultCode, data);
        // An expert was chosen in a screen started from here (detail, search): pass it on.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finishNoAnimation();
        }
    }
}
