/*
 * Data controller for the pathology screens: it reads order, hospital and group path from the
 * starting intent, then builds list and detail requests whose parameters carry them. requestHome
 * and requestGroupDetail go through the base request, which keeps an HHPathologyModel in mData;
 * requestPathDetail stores its result in mPDetailModel instead. getDetailIntent carries the ids
 * forward so the next level's controller is built from the same extras.
 */
package pacs.app.galmenix.com.pathology.dataController;

import android.content.Context;
import android.content.Intent;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.net.HHGsonRequest;

import pacs.app.galmenix.com.pathology.HHPathologyConstants;
import pacs.app.galmenix.com.pathology.model.HHPDetailModel;
import pacs.app.galmenix.com.pathology.model.HHPathologyModel;
import pacs.app.galmenix.com.pathology.request.HHPathologyDetailConfig;
import pacs.app.galmenix.com.pathology.request.HHPathologyListConfig;

/**
 * Serves both pathology lists: the home's slide groups and, with the PATH extra, one group's
 * slides. The order and hospital ids come from the starting intent and go with every request.
 */
public class HHPathologyDC extends HHDataController<HHPathologyModel> {

    /**
     * Either id is null when the intent lacks that extra; getDetailIntent then leaves it out.
     */
    private final String mOrderId;
    private final String mHospitalId;
    //当前分组路径，首页为空
    public String mPath;
    //选中切片的详情，requestPathDetail成功后才有值
    public HHPDetailModel mPDetailModel;

    /**
     * Everything is read from the intent at construction, so a screen must be started with its
     * extras already set.
     */
    public HHPathologyDC(Context context, Intent intent) {
        super(context);
        mOrderId = intent.getStringExtra(HHPathologyConstants.ORDERID);
        mHospitalId = intent.getStringExtra(HHPathologyConstants.HOSPITALID);
        mPath = intent.getStringExtra(HHPathologyConstants.PATH);
    }

    public void requestHome(HHDataControllerListener listener) {
        // ACTION_MENU with a null path asks for the home level.
        request(new HHPathologyListConfig(HHPathologyConstants.getRequestParam(HHPathologyConstants.ACTION_MENU,
                null, mHospitalId, mOrderId)), listener);
    }

    public void requestGroupDetail(HHDataControllerListener listener) {
        // Uses mPath as stored, the PATH extra from the starting intent.
        request(new HHPathologyListConfig(HHPathologyConstants.getRequestParam(HHPathologyConstants.ACTION_ALL,
                mPath, mHospitalId, mOrderId)), listener);
    }

    /**
     * Keeps the slide in mPDetailModel before the listener hears of success; mData is left alone.
     */
    public void requestPathDetail(String name, HHDataControllerListener listener) {
        // The slide's path joins the group path and name with a slash; e.g. group "g" and slide
        // "s" give "g/s".
        HHPathologyDetailConfig config = new HHPathologyDetailConfig(HHPathologyConstants.getRequestParam(HHPathologyConstants.ACTION_ALL,
                mPath + "/" + name, mHospitalId, mOrderId));
        // Errors go through the base error listener, so a failure reaches the listener the same
        // way as for the lists.
        addRequest(new HHGsonRequest<HHPDetailModel>(config, response -> {
            mPDetailModel = response;
            listener.onResult(true, null);
        }, createErrorListener(listener)));
    }

    /**
     * True when there is no response yet, when the response has no list, or when the list is
     * empty.
     */
    public boolean emptyList() {
        return mData == null || mData.list == null || mData.list.isEmpty();
    }

    /**
     * The extras of the group's screen; the caller sets the class.
     */
    public Intent getDetailIntent(String name) {
        // PATH is always put, even for a null name; the ids only when present, and a missing extra
        // reads back as null either way.
        Intent intent = new Intent();
        intent.putExtra(HHPathologyConstants.PATH, name);
        if (mOrderId != null) intent.putExtra(HHPathologyConstants.ORDERID, mOrderId);
        if (mHospitalId != null) intent.putExtra(HHPathologyConstants.HOSPITALID, mHospitalId);
        return intent;
    }
}
