/*
 * Describes the current discussion order list request: its path, and the parse type, an HHModel
 * wrapping one HHConsulationListModel.
 */
package pacs.app.galmenix.com.conslulation.inner.data;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.conslulation.model.HHConsulationListModel;

public class HHInnerListConfig extends HHRequestConfig {
    @Override
    public String serverApiPath() {
        return "/group/discussion/orderList";
    }

    @Override
    public Type parserJsonType() {
        // Must match the HHConsulationListModel data type of HHInnerDataController.
        return new TypeToken<HHModel<HHConsulationListModel>>() {
        }.getType();
    }
}
