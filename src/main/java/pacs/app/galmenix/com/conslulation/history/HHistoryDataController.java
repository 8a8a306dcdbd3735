/*
 * Loads one history list of consultations for a fixed HHGroup, picks the request config from that
 * group, and exposes the parsed list held in mData. request groups use HHRequestHistoryConfig and
 * bingli groups use HHBingliListConfig. Every other group uses the response-history config with an
 * order_type parameter.
 */
package pacs.app.galmenix.com.conslulation.history;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.constants.HHGroup;
import pacs.app.galmenix.com.conslulation.history.config.HHBingliListConfig;
import pacs.app.galmenix.com.conslulation.history.config.HHRequestHistoryConfig;
import pacs.app.galmenix.com.conslulation.history.config.HHResponseHistoryConfig;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHistoryDataController extends HHDataController<ArrayList<HHConsulationModel>> {

    private HHGroup mType;

    public HHistoryDataController(Context context, HHGroup type) {
        super(context);
        this.mType = type;
    }

    public void request(HHDataControllerListener listener) {
        request(getConfig(), listener);
    }

    private HHRequestConfig getConfig() {
        // mType must be non-null, because switching on a null enum throws NullPointerException.
        switch (mType) {
            case request:
                return new HHRequestHistoryConfig();
            case bingli:
                return new HHBingliListConfig();
            default:
                return new HHResponseHistoryConfig(getResponType());
        }
    }

    private ImmutableMap<String, Object> getResponType() {
        return ImmutableMap.of("order_type", typeStr());
    }

    private String typeStr() {
        // Example: dept sends order_type=DEPT and mdt sends MDT. Any other group that is neither
        // request nor bingli falls back to COMMON.
        switch (mType) {
            case dept:
                return "DEPT";
            case mdt:
                return "MDT";
            default:
                return "COMMON";
        }
    }

    public ArrayList<HHConsulationModel> getConsulationList() {
        // Returns the controller's own list, not a copy.
        return mData;
    }
}
