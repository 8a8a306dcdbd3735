/*
 * Builds its data controller from the intent, loads on start, and on each refresh asks the
 * controller for the list. The result either shows the empty state or fills the adapter, which is
 * created on the first load that has items and refilled after that. A tap has the controller
 * prepare its request param for that position, and the param goes to the viewer together with the
 * item's name.
 */
package pacs.app.galmenix.com.dicom;

import android.content.Intent;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.adapter.HHDicomListAdapter;
import pacs.app.galmenix.com.dicom.datacontroller.HHDicomDataController;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

/**
 * List of uploaded exams: those of a consultation (extra "orderId") or, without one, those of the
 * doctor's hospital. A tap opens the exam in HHDicomViewerAct.
 */
public class HHDicomHomeAct extends HHRecyclerAct<HHDicomListAdapter, HHDicomDataController> {
    public static final String ORDER_ID = "orderId";

    @Override
    protected void initView() {
        super.initView();
        addDiver();
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected HHDicomDataController createDataController() {
        HHDicomDataController controller = new HHDicomDataController(this);
        String orderId = getIntent().getStringExtra(ORDER_ID);
        // A consultation's exams are found by its order alone.
        controller.initParam(orderId, TextUtils.isEmpty(orderId) ? doctorHospitalId() : null);
        return controller;
    }

    private String doctorHospitalId() {
        HHDoctorInfo info = HHAccount.getInstance(this).getmDoctorInfo();
        return info != null ? info.hospitalid : null;
    }

    @Override
    protected void onItemClick(int position) {
        // Runs before mDicomParam is read below; that param is the request the viewer receives.
        mDataController.forDetail(position);
        Intent intent = new Intent(this, HHDicomViewerAct.class);
        intent.putExtra(HHDicomViewerAct.PARAM, mDataController.mDicomParam);
        intent.putExtra(HHDicomViewerAct.TITLE, mAdapter.getItem(position).name);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        mDataController.requestHomelist((success, message) -> {
            // The spinner stops whether the request succeeded or not.
            mSwipeRefreshLayout.setRefreshing(false);
            if (success) {
                bindData();
            } else {
                showError(message);
            }
        });
    }

    private void bindData() {
        // On a null result the title is left as it was.
        if (mDataController.mData != null) {
            setTitle(mDataController.getHospitalName());
        }
        if (mDataController.emptyList()) {
            showEmpty(getString(R.string.hh_dicom_empty));
            return;
        }
        // The first load creates the adapter; later refreshes replace its data.
        if (needCreateAdapter()) {
            setAdapter(new HHDicomListAdapter(this, mDataController.getHomeDicomList()));
        } else {
            mAdapter.setNewData(mDataController.getHomeDicomList());
        }
    }
}
