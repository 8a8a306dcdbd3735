/*
 * Profile request config sent as GET to /doctor/doctorinfo.do, with the session_id and doctor_id
 * map in the first slot. The reply parses as HHModel<HHDoctorInfo>, the type that HHAccount casts
 * the response object to.
 */
package app.galmenix.com.hhsdk.account;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.android.volley.Request;
import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HHUserInfoRequestConfig extends HHRequestConfig {


    public HHUserInfoRequestConfig(ImmutableMap<String, Object> map) {
        super(map, null);
    }

    @Override
    public Type parserJsonType() {
        return new TypeToken<HHModel<HHDoctorInfo>>(){}.getType();
    }

    @Override
    public int requestMethod() {
        return Request.Method.GET;
    }

    @Override
    public String serverApiPath() {
        return "/doctor/doctorinfo.do";
    }

}
