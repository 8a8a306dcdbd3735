/*
 * Loads the department list, picking the request by provide type. Once data has arrived, the first
 * department is exposed as the default. Results land in the controller's model, which
 * getDefaultModel reads.
 */
package pacs.app.galmenix.com.expert.list.dataController;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.expert.select.model.HHAllDepartModel;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;
import pacs.app.galmenix.com.expert.select.request.HHAllDeptConfig;
import pacs.app.galmenix.com.expert.select.request.HHDeptConfig;

public class HHDepartDC extends HHDataController<HHAllDepartModel>{

    public HHDepartDC(Context context) {
        super(context);
    }

    public void requestAllDept(String provideType, HHDataControllerListener listener) {
        // An empty type uses the plain department request with no parameters; otherwise
        // provideType is sent.
        if(TextUtils.isEmpty(provideType)) {
            HHDeptConfig config = new HHDeptConfig();
            request(config, listener);
        }else {
            ImmutableMap<String, Object> param = ImmutableMap.of("provideType", provideType);
            HHAllDeptConfig config = new HHAllDeptConfig(param);
            request(config, listener);
        }
    }

    public HHDeptModel getDefaultModel(){
        // Returns null before a response arrives, or when the list is missing or empty.
        if(mData != null && mData.deptList != null && !mData.deptList.isEmpty()) {
            return mData.deptList.get(0);
        }
        return null;
    }
}
