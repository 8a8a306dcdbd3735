/*
 * Builds a request that sends an edited medical record to the server as a UTF-8 JSON body. The
 * reply is parsed as an HHModel around an HHEmptyModel, so only the wrapper itself carries data
 * back.
 */
package pacs.app.galmenix.com.patient.data

import app.galmenix.com.hhsdk.config.HHConfig
import app.galmenix.com.hhsdk.model.HHEmptyModel
import app.galmenix.com.hhsdk.model.HHModel
import app.galmenix.com.hhsdk.net.HHRequestConfig
import app.galmenix.com.hhsdk.net.HHRequestType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import java.lang.reflect.Type
import pacs.app.galmenix.com.patient.data.model.MedicRecordData

class EditMedicConfig(model: MedicRecordData) : HHRequestConfig() {

    /**
     * The body is serialized once, in the constructor. If Gson or encoding throws, the exception
     * is only printed and mBodyByte keeps the value the base class gave it.
     */
    init {
        try {
            val json = Gson().toJson(model)
            // The JSON is logged only in debug builds.
            if (HHConfig.DEBUG) Logger.json(json)
            mBodyByte = json.toByteArray(charset("UTF-8"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun serverApiPath(): String {
        return "/api/medicRecord/update/byDoctor"
    }

    override fun parserJsonType(): Type {
        return object : TypeToken<HHModel<HHEmptyModel>>() {
        }.type
    }

    override fun requestType(): HHRequestType {
        return HHRequestType.follow
    }
}
