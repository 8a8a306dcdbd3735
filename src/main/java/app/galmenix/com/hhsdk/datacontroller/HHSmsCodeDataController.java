/*
 * Sends and verifies SMS codes: each method packs its arguments into an immutable parameter map,
 * wraps it in a request config and hands it to the base request, which reports to the caller's
 * listener.
 */
package app.galmenix.com.hhsdk.datacontroller;

import android.content.Context;

import app.galmenix.com.hhsdk.model.HHSmsCodeModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;
import app.galmenix.com.hhsdk.request.HHSmsCheckCodeConfig;
import app.galmenix.com.hhsdk.request.HHSmsCodeConfig;

import com.google.common.collect.ImmutableMap;

public class HHSmsCodeDataController extends HHDataController<HHSmsCodeModel> {
    public HHSmsCodeDataController(Context context) {
        super(context);
    }


    public enum HHSmsType {
        registe,
        find;

        /**
         * Maps each type to its wire value: registe gives "0" and find gives "2"; the final return
         * is the fallback for any other constant.
         */
        public String getString() {
            switch (this) {
                case registe:
                    return "0";
                case find:
                    return "2";
                default:
                    ;
            }
            return "0";
        }
    }

    public void getCode(String number, HHSmsType type, HHDataControllerListener listener) {
        // Guava's ImmutableMap.of throws NullPointerException on a null value, so number must be
        // non-null.
        ImmutableMap<String, String> param = ImmutableMap.of("mobile", number, "type"
                , type.getString());
        HHRequestConfig config = new HHSmsCodeConfig(param);
        request(config, listener);
    }

    public void checkCode(String number, String code, HHDataControllerListener listener) {
        ImmutableMap<String, String> param = ImmutableMap.of("mobile", number, "code", code);
        HHRequestConfig config = new HHSmsCheckCodeConfig(param);
        request(config, listener);
    }
}
