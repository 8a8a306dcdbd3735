/*
 * Backs the hospital picker. It searches hospitals by name, turns the results into display names
 * and remembers which index the user chose, so the hospital can be returned after the department
 * step. getSelectId must run before getCacheIndex, because it sets the index that getCacheIndex
 * reads.
 */
package pacs.app.galmenix.com.user.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.model.HHospital;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.data.config.HHospitalListConfig;

public class HHospitalDataController extends HHDataController<ArrayList<HHospital>> {
    public HHospitalDataController(Context context) {
        super(context);
    }
    /**
     * When true, getHospitalNames leaves out the trailing notice row.
     */
    public boolean isFromEdit = false;
    //医院列表请求
    public void requestHospitalList(HHDataControllerListener listener){
        // Empty country, province and city fields are sent.
        request(new HHospitalListConfig(ImmutableMap.of("country", "",
                "province","", "city", "")), listener);
    }

    //获取当前选中医院
    public String getSelectId(int index){
        if(mData != null && index < mData.size()){
            // The index is stored only when it is valid; a null return leaves the previous choice
            // in place.
            mIndex = index;
            return mData.get(index).hospitalid;
        }
        return null;
    }

    public HHospital getCacheIndex(){
        if(mData != null && mIndex < mData.size())
            return mData.get(mIndex);
        else return null;
    }

    /**
     * Defaults to 0, so before any selection getCacheIndex returns the first hospital if data is
     * loaded.
     */
    private int mIndex;

    //医院名字的请求
    public void search(String str, HHDataControllerListener listener){
        request(new SearchConfig(ImmutableMap.of("name", str)), listener);
    }


    //列表List
    public ArrayList<String> getHospitalNames(){
        ArrayList<String> res = Lists.newArrayList();
        for(HHospital hospital : mData)
            res.add(hospital.name);

        if (!isFromEdit) { //完善个人信息 进入的 无缺省说明
            // Appended after the hospitals, so its index equals the hospital count and getSelectId
            // returns null for it.
            res.add(mContext.getString(R.string.hh_hospital_empty_notify));
        }
        return res;
    }


    //解析医院列表
    private static class SearchConfig extends HHRequestConfig{
        SearchConfig(ImmutableMap<String, Object> map) {
            super(null, map);
        }

        @Override
        public Type parserJsonType() {
            return new TypeToken<HHModel<ArrayList<HHospital>>>(){}.getType();
        }

        @Override
        public String serverApiPath() {
            // Queried with the name parameter and without user info.
            return "/api/doctor/search/hospital";
        }

        @Override
        public boolean needUserInfo() {
            return false;
        }
    }
}
