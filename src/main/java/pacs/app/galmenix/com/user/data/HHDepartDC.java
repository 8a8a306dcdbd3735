/*
 * Holds a hospital's department list. The list may arrive preloaded through the "all_DEPARTS"
 * intent extra, or it can be fetched by hospital id from the department search endpoint.
 * getDepartTitles turns it into display names with an optional trailing notice, and getDept maps a
 * tapped index back to a department.
 */
package pacs.app.galmenix.com.user.data;

import android.content.Context;
import android.content.Intent;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.model.HHSubDept;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

import pacs.app.galmenix.com.R;

public class HHDepartDC extends HHDataController<ArrayList<HHSubDept>> {

    //初始化
    public HHDepartDC(Context context, Intent intent) {
        super(context);
        if(intent == null) return;
        Serializable s = intent.getSerializableExtra("all_DEPARTS");
        // A preloaded list lets callers check haveData and skip the request.
        if(s != null) mData = (ArrayList<HHSubDept>) s;
    }

    public boolean haveData(){
        return mData != null;
    }

    //科室列表请求
    public void depart(String hospitalid, HHDataControllerListener listener){
        request(new DepartConfig(ImmutableMap.of("hospitalid", hospitalid)),listener);
    }

    //科室名字列表
    public ArrayList<String> getDepartTitles(boolean needMore){
        ArrayList<String> res = Lists.newArrayList();
        if(haveData())
        for(HHSubDept subDept : mData)
            res.add(subDept.name);
        // The notice goes last, so with two departments it sits at index 2 and getDept(2) returns
        // null; with no data the list holds only the notice.
        if(needMore)  res.add(mContext.getString(R.string.hh_depart_empty_notify));
        return res;
    }

    public HHSubDept getDept(int index){
        if(mData != null && index < mData.size())
            return mData.get(index);
        return null;
    }

    private static class DepartConfig extends HHRequestConfig{
        DepartConfig(ImmutableMap<String, Object> map) {
            super(null, map);
        }

        @Override
        public Type parserJsonType() {
            // Responses are parsed as an HHModel wrapping the department list.
            return new TypeToken<HHModel<ArrayList<HHSubDept>>>(){}.getType();
        }

        @Override
        public String serverApiPath() {
            return "/api/doctor/search/department";
        }

        @Override
        public boolean needUserInfo() {
            // The request is sent without user info.
            return false;
        }
    }
}
