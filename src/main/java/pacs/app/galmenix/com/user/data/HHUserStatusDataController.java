/*
 * Sends the user's same-hospital and online status changes; each call stores the status code it
 * sends in mCacheStatus.
 */
package pacs.app.galmenix.com.user.data;

import android.content.Context;

import app.galmenix.com.hhsdk.account.HHAccountCache;
import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHEmptyModel;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.user.data.config.HHExpertStatusConfig;
import pacs.app.galmenix.com.user.data.config.HHSameHospitalConfig;

//改变当前用户的上下线、同院状态
public class HHUserStatusDataController extends HHDataController<HHEmptyModel> {


    public HHUserStatusDataController(Context context) {
        super(context);
    }

    public void sameHospital(boolean isSaveHos, HHDataControllerListener listener){
        // true is sent as 1 and false as 0.
        mCacheStatus = isSaveHos? 1:0;
        request(new HHSameHospitalConfig(ImmutableMap.of("status",mCacheStatus)), listener);
    }

    public void online(boolean isOnline, HHDataControllerListener listener){
        // Here the mapping is reversed: isOnline true sends 0 and false sends 1, together with the
        // logged-in id.
        mCacheStatus = isOnline ? 0:1;
        request(new HHExpertStatusConfig(ImmutableMap.of("status",mCacheStatus,"expertid", HHAccountCache.getLoginId())), listener);
    }

    /**
     * Set before the request, so it holds the requested value even if the request fails.
     */
    public int mCacheStatus;
}
