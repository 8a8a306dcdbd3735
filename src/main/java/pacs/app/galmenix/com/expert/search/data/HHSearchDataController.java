/*
 * Holds the state of an expert search and turns its reply into list rows. The keyword, provide
 * type and optional expert parameters come from the launching Intent, and each search builds its
 * request from the current keyword, type and chosen department. Once the request fills mData, the
 * result is flattened into titled or untitled expert entities. It also prepares the department
 * filter by prepending "all" entries, and remembers the first prepared list, which getDepartNames,
 * getSelectDepartName and updateDepart read.
 */
package pacs.app.galmenix.com.expert.search.data;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHSubDept;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;

import pacs.app.galmenix.com.expert.HHExpertParam;
import pacs.app.galmenix.com.expert.list.entity.HHExpertMultiEntity;
import pacs.app.galmenix.com.expert.list.entity.HHExpertSectionEntity;
import pacs.app.galmenix.com.expert.list.model.HHExpertBaseModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.select.model.HHAllDepartModel;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;

public class HHSearchDataController extends HHDataController<HHSearchResult> {
    private String mKey;
    public String mType;
    public HHExpertParam mParam;
    /**
     * Department filter sent with the search; a value of zero or less leaves it out of the body.
     */
    public int standardDeptId;
    /**
     * Department list kept from the first initSearchDepart call; later calls do not replace it.
     */
    private HHAllDepartModel mFirstDepartInfo;

    public HHSearchDataController(@NonNull Context context, Intent data) {
        super(context);
        mKey = data.getStringExtra("key");
        mType = data.getStringExtra("P_type");
        Serializable expertParam = data.getSerializableExtra("expert_param");
        // When expert parameters are present, their type overrides the P_type extra.
        if (expertParam != null) {
            mParam = (HHExpertParam) expertParam;
            mType = mParam.type;
        }
    }

    public void search(HHDataControllerListener listener) {
        search(false, listener);
    }

    public void search(boolean isDoc, HHDataControllerListener listener) {
        ImmutableMap.Builder<String, Object> builder = ImmutableMap.builder();
        final HHSearchConfig config;
        String type = null;
        // isDoc adds itemType=doctor to the params, and provideType is added only when a type is
        // known, so a search with neither sends empty params.
        if (isDoc) {
            type = "doctor";
        }
        if (!TextUtils.isEmpty(mType)) {
            builder.put("provideType", mType);
        }
        if (!TextUtils.isEmpty(type)) {
            builder.put("itemType", type);
        }
        // The body is rebuilt from the current key and department on every call, so updateKey and
        // updateDepart take effect on the next search.
        config = new HHSearchConfig(builder.build(), getSearchBody());
        request(config, listener);
    }

    private ImmutableMap<String, Object> getSearchBody() {
        ImmutableMap.Builder<String, Object> builder = ImmutableMap.builder();
        if (!TextUtils.isEmpty(mKey)) {
            builder.put("keyword", mKey);
        }
        builder.put("sortKey", "all");
        if (standardDeptId > 0) {
            builder.put("standardDeptId", standardDeptId);
        }
        return builder.build();
    }

    // Item types: 0 = section title, 1 = expert, 2 = "more" entry
    public ArrayList<HHExpertMultiEntity> getExpertSection(boolean isAll) {
        ArrayList<HHExpertMultiEntity> mEntities = Lists.newArrayList();
        if (mData.dataList == null) return mEntities;
        for (HHExpertBaseModel baseModel : mData.dataList) {
            mEntities.add(new HHExpertMultiEntity(0, baseModel.title));
            if (baseModel.data == null) continue;
            // Example with isAll false: an MDT group of three doctors yields its title, the first
            // doctor and a "more" entry. A non-MDT group of three yields the title and all three
            // doctors, and a group with null data yields only its title.
            if (isAll || !baseModel.isMdt()) {
                for (HHDoctorInfo info : baseModel.data) {
                    mEntities.add(new HHExpertMultiEntity(1, new HHExpertInfo(info, mType)));
                }
            } else {
                if (!baseModel.data.isEmpty()) {
                    mEntities.add(new HHExpertMultiEntity(1, new HHExpertInfo(baseModel.data.get(0), mType)));
                }
                if (baseModel.data.size() >= 2) {
                    mEntities.add(new HHExpertMultiEntity(2));
                }
            }
        }
        return mEntities;
    }

    /**
     * Flattens every group's doctors into one untitled list, each wrapped as a section entity of
     * the kind HHSearchAdapter binds.
     */
    public ArrayList<HHExpertSectionEntity> getExpertNoSection() {
        ArrayList<HHExpertSectionEntity> mEntities = new ArrayList<>();
        for (HHExpertBaseModel baseModel : mData.dataList) {
            for (HHDoctorInfo info : baseModel.data) {
                mEntities.add(new HHExpertSectionEntity(new HHExpertInfo(info, mType)));
            }
        }
        return mEntities;
    }

    public HHAllDepartModel initSearchDepart() {
        HHAllDepartModel model = new HHAllDepartModel();
        if (mData.deptList == null) {
            mData.deptList = new ArrayList<>();
        }
        // Example: departments A (sub-departments x, y) and B (none) become All departments [All],
        // A [All, x, y], B [All]. The list in mData is changed in place.
        mData.deptList.add(0, createAllDept());
        for (HHDeptModel m : mData.deptList) {
            if (m.deptList == null) {
                m.deptList = new ArrayList<>();
            }
            m.deptList.add(0, createAll());
        }
        model.deptList = mData.deptList;
        if (mFirstDepartInfo == null) {
            mFirstDepartInfo = model;
        }
        return model;
    }

    public ArrayList<String> getDepartNames() {
        ArrayList<String> names = new ArrayList<>();
        // Reads mFirstDepartInfo, so initSearchDepart must have run first.
        for (HHDeptModel m : mFirstDepartInfo.deptList) {
            names.add(m.name);
        }
        return names;
    }

    public String getSelectDepartName() {
        // Returns an empty string when no top-level department id matches the current filter.
        for (HHDeptModel m : mFirstDepartInfo.deptList) {
            if (m.id == standardDeptId) {
                return m.name;
            }
        }
        return "";
    }

    private HHSubDept createAll() {
        HHSubDept dept = new HHSubDept();
        dept.id = 0;
        dept.name = "全部";
        return dept;
    }

    private HHDeptModel createAllDept() {
        HHDeptModel model = new HHDeptModel();
        model.name = "全部科室";
        model.deptList = new ArrayList<>();
        return model;
    }

    public void updateDepart(int position) {
        if (mFirstDepartInfo == null) return;
        // Out-of-range positions, and calls made before initSearchDepart, leave the filter
        // unchanged; otherwise the chosen entry's id filters the next search.
        if (mFirstDepartInfo.deptList.size() <= position) return;
        standardDeptId = mFirstDepartInfo.deptList.get(position).id;
    }

    public void updateKey(String text) {
        mKey = text;
    }

    public String getSearchKey() {
        return mKey;
    }

    public boolean haveType() {
        return !TextUtils.isEmpty(mType);
    }
}
