/*
 * Holds the search state for the expert list screen (provide type, chosen department and tags) and
 * issues list requests from it. The type comes from the intent, and updateType keeps it in step
 * with the parameter object. requestExpertList queries by department id, while searchExpertByTag
 * narrows the search to a sub-department. After a response, getExpertSection flattens the groups
 * into adapter rows and addLocalTag prepends an all tag. For the gene_test and immuno types, the
 * department switch is hidden and requests use department id 0.
 */
package pacs.app.galmenix.com.expert.list.dataController;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHSubDept;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;

import pacs.app.galmenix.com.application.HHProvideType;
import pacs.app.galmenix.com.expert.HHExpertParam;
import pacs.app.galmenix.com.expert.list.entity.HHExpertMultiEntity;
import pacs.app.galmenix.com.expert.list.model.HHBannerList;
import pacs.app.galmenix.com.expert.list.model.HHExpertBaseModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.model.HHExpertListModel;
import pacs.app.galmenix.com.expert.list.request.HHExpertListByIdConfig;
import pacs.app.galmenix.com.expert.list.request.HHExpertListConfig;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;

public class HHFindExpertDC extends HHDataController<HHExpertListModel> {

    public HHExpertParam mParam;
    private HHDeptModel mDeptModel;
    public ArrayList<HHSubDept> mTags;
    public String mType;

    public HHFindExpertDC(Context context, Intent intent) {
        super(context);
        Serializable param = intent.getSerializableExtra("expert_param");
        mType = intent.getStringExtra("P_type");
        if (param != null) {
            mParam = (HHExpertParam) param;
            mType = mParam.type;
        }
        // Normalizes null to an empty string, so later checks only need isEmpty.
        if (TextUtils.isEmpty(mType)) {
            mType = "";
        }
    }

    public void updateType(String type) {
        mType = type;
        if (mParam != null) {
            mParam.type = type;
        }
    }

    public String getOrderId() {
        if(mParam != null) return mParam.orderId;
        return null;
    }

    public boolean needLoadDeptList(){
        return (mDeptModel == null);
    }

    public void updateDeptList(HHDeptModel model){
        mDeptModel = model;
    }


    public void requestExpertList(HHDataControllerListener listener) {
        int id = 0;
        // For example, with type immuno and a department of id 5, id stays 0; with no type it
        // becomes 5.
        if (mDeptModel != null && !hiddenSwitch()) {
            id = mDeptModel.id;
        }
        ImmutableMap<String, Object> param = TextUtils.isEmpty(mType) ? ImmutableMap.of("standardDeptid", id)
                : ImmutableMap.of("standardDeptid", id, "provideType", mType);

        HHExpertListByIdConfig config = new HHExpertListByIdConfig(param);
        request(config, listener);
    }

    public void searchExpertByTag(long subId, String subName, HHDataControllerListener listener) {
        // Needs a department chosen first, because mDeptModel is dereferenced directly.
        ImmutableMap<String, Object> param = ImmutableMap.of("standardDeptId", mDeptModel.id, "subDeptId", subId, "subDeptName", subName);
        // With no type, no extra query map is built and null is passed instead.
        ImmutableMap<String, Object> params = TextUtils.isEmpty(mType) ? null
                : ImmutableMap.of("provideType", mType);
        HHExpertListConfig config = new HHExpertListConfig(params, param);
        request(config, listener);
    }

    // item types: 0 = section, 1 = expert info, 2 = more MDT
    public ArrayList<HHExpertMultiEntity> getExpertSection(boolean all) {
        // Each group yields a section row. Non-MDT groups, or every group when all is true, list
        // every doctor; an MDT group otherwise shows only its first doctor, plus a more row when
        // it has two or more. For example, an MDT group of three with all false gives section, one
        // expert, more.
        ArrayList<HHExpertMultiEntity> data = Lists.newArrayList();
        if (mData.dataList == null) return data;
        for (HHExpertBaseModel model : mData.dataList) {
            data.add(new HHExpertMultiEntity(0, model.title));
            if(model.data == null) continue;
            if(all || !model.isMdt()) {
                for (HHDoctorInfo info : model.data) {
                    data.add(new HHExpertMultiEntity(1, new HHExpertInfo(info, mType)));
                }
                continue;
            }
            if(!model.data.isEmpty()) {
                data.add(new HHExpertMultiEntity(1, new HHExpertInfo(model.data.get(0), mType)));
            }
            if(model.data.size() >= 2) {
                data.add(new HHExpertMultiEntity(2));
            }
        }

        return data;
    }

    public void addLocalTag() {
        // Uses the response list itself when present, so the inserted tag also changes
        // mData.tagList. Calling this twice adds two all tags.
        if (mData.tagList == null) mTags = Lists.newArrayList();
        else mTags = mData.tagList;

        HHSubDept sub = new HHSubDept();
        sub.name = "全部";
        mTags.add(0, sub);
    }

    public int getTitleRes() {
        return HHProvideType.getExpertTitle(mType);
    }

    public boolean haveType() {
        return !TextUtils.isEmpty(mType);
    }

    public boolean hiddenSwitch() {
        return haveType() && (TextUtils.equals(mType, "gene_test") ||
                TextUtils.equals(mType, "immuno"));
    }

    public HHBannerList getBannerList() {
        // Reads mData without a null check, so it expects a response to have loaded.
        return mData.bannerList;
    }
}
