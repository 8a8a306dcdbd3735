/*
 * Describes the request for "/orderlist/doctor_order_task_list", parsed as
 * HHModel<HHConsulationListModel>; with no constructor declared, it is built through
 * HHRequestConfig's no-argument constructor and passes no parameter map.
 */
package pacs.app.galmenix.com.conslulation.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.conslulation.model.HHConsulationListModel;

public class HHConsListConfig extends HHRequestConfig {
    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHConsulationListModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/orderlist/doctor_order_task_list";
    }
}
