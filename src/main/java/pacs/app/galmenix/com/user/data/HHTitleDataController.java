/*
 * Loads doctor titles and standard departments. The last successful result goes into a static
 * cache shared by all instances, which the static getters read without needing a controller.
 */
package pacs.app.galmenix.com.user.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorTitle;
import app.galmenix.com.hhsdk.model.HHSubDept;

import java.util.ArrayList;

import pacs.app.galmenix.com.user.data.config.HHTitleByRegConfig;

public class HHTitleDataController extends HHDataController<HHTitlesModel> {
    public HHTitleDataController(Context context) {
        super(context);
    }

    public void requestTitle(HHDataControllerListener listener){
        request(new HHTitleByRegConfig(), (success, msg) -> {
            // The cache is filled before the listener runs, so the listener can already use the
            // static getters.
            if(success) mCacheModel = mData;
            listener.onResult(success, msg );
        });
    }

    //判断mCacheModel 是否不为空
    public static boolean haveTitlesInCache(){
        return mCacheModel != null;
    }
    //获取缓存的职称信息
    public static ArrayList<HHDoctorTitle> getTitles(){
        // Requires haveTitlesInCache to be true, since the getters do not check for null.
        return mCacheModel.doctorInfo.doctorCategryList;
    }
    //获取缓存的科室信息
    public static ArrayList<HHSubDept> getSubDeptList(){
        return mCacheModel.standardDeptList;
    }

    //职称数据缓存在内存中
    public static HHTitlesModel mCacheModel;
}
