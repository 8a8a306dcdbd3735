/*
 * Reads a group id and an optional HHExpertParam from the launching Intent, fetches the group's
 * details through the inherited request mechanism, and flattens the loaded HHMdtInfo into typed
 * rows for a multi-type list. mdtDetail comes first; getMdtInfo reads the inherited mData and
 * needs it, its groupBase and its groupMemberList to be non-null. The order-id and auto-finish
 * getters fall back to null or false when no param was passed.
 */
package pacs.app.galmenix.com.expert.list.dataController;

import android.content.Context;
import android.content.Intent;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.HHExpertParam;
import pacs.app.galmenix.com.expert.list.entity.HHMdtMulitEntity;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.model.HHMdtInfo;
import pacs.app.galmenix.com.expert.list.request.HHMdtInfoConfig;

public class HHMdtInfoDataController extends HHDataController<HHMdtInfo> {
    private String mMdtId;
    public HHExpertParam mParam;

    public HHMdtInfoDataController(Context context, Intent intent) {
        super(context);
        // The id arrives under the "expert_id" extra but is sent to the server as "group_id".
        mMdtId = intent.getStringExtra("expert_id");
        Serializable serializable = intent.getSerializableExtra("expert_param");
        if (serializable != null) {
            // Any Serializable of another type under "expert_param" makes this cast throw
            // ClassCastException.
            mParam = (HHExpertParam) serializable;
        }
    }

    public String getOldOrderId() {
        return mParam != null ? mParam.oldOrderId : null;
    }

    public String getOrderId() {
        return mParam != null ? mParam.orderId : null;
    }

    public boolean isAutoFinish() {
        return mParam != null ? mParam.autoFinish : false;
    }

    public void mdtDetail(HHDataControllerListener listener) {
        // Needed because ImmutableMap.of rejects null values; a missing id is instead reported to
        // the listener as a failure, and no request is made.
        if (mMdtId == null) {
            if (listener != null) {
                listener.onResult(false, "group_id is null");
            }
            return;
        }
        request(new HHMdtInfoConfig(ImmutableMap.of("group_id", mMdtId)), listener);
    }

    /**
     * Row order is: header, description, header, then one doctor row per member, so a group with 3
     * members yields 6 rows.
     */
    public ArrayList<HHMdtMulitEntity> getMdtInfo() {
        ArrayList<HHMdtMulitEntity> res = new ArrayList<>();
        res.add(new HHMdtMulitEntity(mContext.getString(R.string.hh_expert_team_good_at)));
        res.add(new HHMdtMulitEntity(HHMdtMulitEntity.Type_des, mData.groupBase.descn));
        res.add(new HHMdtMulitEntity(mContext.getString(R.string.hh_expert_team_members)));
        for (HHDoctorInfo info : mData.groupMemberList) {
            res.add(new HHMdtMulitEntity(new HHExpertInfo(info)));
        }
        return res;
    }
}
