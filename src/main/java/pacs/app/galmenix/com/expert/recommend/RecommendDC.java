/*
 * Fetches the recommended-doctor list through HHRecommendConfig and flattens the reply into list
 * entries. recommend starts the request, and getExpertSection then reads the parsed result that
 * the base class holds in mData, so it returns an empty list while mData is null.
 */
package pacs.app.galmenix.com.expert.recommend;

import android.content.Context;
import android.util.Log;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.expert.list.entity.HHExpertMultiEntity;
import pacs.app.galmenix.com.expert.list.model.HHExpertBaseModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.model.HHExpertListModel;

public class RecommendDC extends HHDataController<HHExpertListModel> {

    public RecommendDC(Context context) {
        super(context);
    }

    public void recommend(HHDataControllerListener listener) {
        request(new HHRecommendConfig(), listener);
    }

    public ArrayList<HHExpertMultiEntity> getExpertSection() {
        ArrayList<HHExpertMultiEntity> list = Lists.newArrayList();
        // A null reply or a null group list gives an empty list rather than an error.
        if (mData != null && mData.dataList != null) {
            for (HHExpertBaseModel entity : mData.dataList) {
                for (HHDoctorInfo info: entity.data) {
                    Log.e("doctor info",info.name + info.hidePrice + info.priceAlias);
                    // Every doctor of every group becomes one entry of item type 1 with null as
                    // the second HHExpertInfo argument, so group boundaries are lost.
                    list.add(new HHExpertMultiEntity(1, new HHExpertInfo(info, null)));
                }
            }
        }
        return list;
    }
}
