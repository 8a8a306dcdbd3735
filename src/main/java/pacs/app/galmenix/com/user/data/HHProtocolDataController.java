/*
 * Fetches a protocol text by a numeric type code. ProtocolType names the codes, and the controller
 * keeps the raw int it was built with.
 */
package pacs.app.galmenix.com.user.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.user.data.config.HHProtocolConfig;

public class HHProtocolDataController extends HHDataController<HHUserProtocolModel> {
    public enum ProtocolType{
        pay, user, insurance, insurancePm,onlyCollectData;

        /**
         * Each constant maps to a server code, e.g. pay to 1 and onlyCollectData to 30008.
         */
        public int getTypeValue(){
            switch (this){
                case pay: return 1;
                case user: return 0;
                case insurance: return 3;
                case insurancePm: return 4;
                case onlyCollectData: return 30008;
            }
            return 0;
        }
    }

    private int mType; //协议显示类型

    public HHProtocolDataController(Context context, int type) {
        super(context);
        mType = type;
    }

    public void getProtocol(HHDataControllerListener listener){
        ImmutableMap<String, Object> map = ImmutableMap.of("type", mType);
        request(new HHProtocolConfig(map), listener);
    }

    public boolean needEdit(){
        // Only code 1, the value of ProtocolType.pay, counts as editable.
        return mType == 1;
    }
}
