/*
 * Reads the expert id and provide type from the launching intent, requests that expert's details,
 * and turns the loaded doctor info into a sectioned list for the detail screen. Order ids and the
 * auto-finish flag come from an optional serialized parameter object. When that object is absent,
 * they return null or false.
 */
package pacs.app.galmenix.com.expert.list.dataController;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.util.ArrayList;

import pacs.app.galmenix.com.expert.HHExpertParam;
import pacs.app.galmenix.com.expert.list.entity.HHExpertDetailSection;
import pacs.app.galmenix.com.expert.list.request.HHExpertInfoConfig;

public class HHExpertDetailDataController extends HHDataController<HHDoctorInfo> {

    private String mExpertId;
    private HHExpertParam mParam;
    public String mType;

    public HHExpertDetailDataController(Context context, Intent intent) {
        super(context);
        // A null intent leaves every field null.
        if(intent == null) return ;
        mExpertId = intent.getStringExtra("expert_id");
        mType = intent.getStringExtra("P_type");
        Serializable param = intent.getSerializableExtra("expert_param");
        if(param != null) {
            // When the parameter object is present, its type replaces the P_type extra, even if
            // that type is null.
            mParam = (HHExpertParam) param;
            mType = mParam.type;
        }
    }

    public String getOldOrderId() {
        if(mParam != null) return mParam.oldOrderId;
        return null;
    }

    public String getOrderId() {
        if(mParam != null) return mParam.orderId;
        return null;
    }

    public boolean isAutoFinish() {
        if(mParam != null) return mParam.autoFinish;
        return false;
    }

    public void expertDetail(HHDataControllerListener listener) {
        ImmutableMap<String, Object> param = ImmutableMap.of("expert_id", mExpertId);
        HHExpertInfoConfig config = new HHExpertInfoConfig(param);
        request(config, listener);
    }

    public ArrayList<HHExpertDetailSection> getDetailList() {
        // Reads mData directly, so call it only after expertDetail has succeeded. The list
        // alternates a header and its body: specialty first, then career history.
        ArrayList<HHExpertDetailSection> data = new ArrayList<>();
        data.add(new HHExpertDetailSection(true, "擅长"));
        data.add(new HHExpertDetailSection(mData.speciality));
        data.add(new HHExpertDetailSection(true, "履历"));
        data.add(new HHExpertDetailSection(mData.introduction));
        return data;
    }

    public boolean haveSelectType(){
        return !TextUtils.isEmpty(mType);
    }
}
