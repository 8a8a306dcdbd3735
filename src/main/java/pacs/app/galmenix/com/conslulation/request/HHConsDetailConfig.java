/*
 * Describes the request that fetches one order's detail from "/orderdetail/get_order_doctor" and
 * parses the reply into HHModel<HHConsulationDetailModel>, so the data part is typed rather than
 * empty.
 */
package pacs.app.galmenix.com.conslulation.request;

import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import pacs.app.galmenix.com.conslulation.model.HHConsulationDetailModel;

public class HHConsDetailConfig extends HHRequestConfig {

    public HHConsDetailConfig(ImmutableMap<String, Object> param) {
        super(param, null);
    }

    @Override
    public int requestMethod() {
        return 0;
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHConsulationDetailModel>>() {
        }.getType();
    }

    @Override
    public String serverApiPath() {
        return "/orderdetail/get_order_doctor";
    }
}
