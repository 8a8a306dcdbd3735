/*
 * Loads the home list of DICOM entries for an order and hospital, and records which entry the user
 * picked for the detail request. initParam must run before requestHomelist or forDetail, because
 * both use mDicomParam. getHomeDicomList, getHospitalName and forDetail read the base controller's
 * mData and assume the list has loaded. emptyList checks each level for null.
 */
package pacs.app.galmenix.com.dicom.datacontroller;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import java.util.ArrayList;

import pacs.app.galmenix.com.dicom.model.HHDicomHomeItemModel;
import pacs.app.galmenix.com.dicom.model.HHDicomHomeModel;
import pacs.app.galmenix.com.dicom.request.HHDicomHomeConfig;
import pacs.app.galmenix.com.dicom.request.HHDicomRequestParam;

public class HHDicomDataController extends HHDataController<HHDicomHomeModel> {
    public HHDicomRequestParam mDicomParam;

    public HHDicomDataController(Context context) {
        super(context);
    }

    public void initParam(String orderID, String hosiptalId) {
        mDicomParam = new HHDicomRequestParam();
        mDicomParam.mHospitalId = hosiptalId;
        mDicomParam.mOrderId = orderID;
    }

    public void requestHomelist(HHDataControllerListener listener) {
        // A menu request sends an empty selected path.
        HHDicomHomeConfig config = new HHDicomHomeConfig(mDicomParam.getRequestParams("listmenu", ""));
        request(config, listener);
    }

    public void forDetail(int position) {
        // The chosen entry's name becomes the selected path that the detail request later sends
        // with "listall".
        mDicomParam.mSelectedPath = getSelectedPath(position);
    }

    public ArrayList<HHDicomHomeItemModel> getHomeDicomList() {
        HHDicomHomeModel model = mData;
        return model.list;
    }

    public String getHospitalName() {
        HHDicomHomeModel model = mData;
        return model.hospital;
    }

    private String getSelectedPath(int position) {
        ArrayList<HHDicomHomeItemModel> data = getHomeDicomList();
        return data.get(position).name;
    }

    public boolean emptyList() {
        // True before any data arrives, when the list is missing, or when it has no entries.
        return mData == null || mData.list == null || mData.list.isEmpty();
    }

}
