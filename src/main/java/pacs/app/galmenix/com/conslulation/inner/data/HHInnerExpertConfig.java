/*
 * Describes the expert list request: its server path, and the Gson type, an HHModel around an
 * ArrayList of HHDoctorInfo, that the reply is parsed into.
 */
package pacs.app.galmenix.com.conslulation.inner.data;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HHInnerExpertConfig extends HHRequestConfig {
    @Override
    public String serverApiPath() {
        return "/group/discussion/list";
    }

    @Override
    public Type parserJsonType() {
        // The anonymous subclass keeps the full nested generic type at runtime for the parser.
        return new TypeToken<HHModel<ArrayList<HHDoctorInfo>>>() {
        }.getType();
    }
}
