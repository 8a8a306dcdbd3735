/*
 * Describes a request for the evaluation stages of a medical record. It always sends userSource as
 * doctor, and its reply is parsed into StageListData.
 */
package pacs.app.galmenix.com.patient.data

import app.galmenix.com.hhsdk.model.HHModel
import app.galmenix.com.hhsdk.net.HHRequestConfig
import app.galmenix.com.hhsdk.net.HHRequestType
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import pacs.app.galmenix.com.patient.data.model.StageListData

/**
 * medicId must be non-null because ImmutableMap.of throws on null values.
 */
class StageListConfig(medicId:String) : HHRequestConfig(
    ImmutableMap.of(
        "medicRecordId", medicId,
        "userSource", "doctor"
    )
) {

    override fun requestType(): HHRequestType {
        return HHRequestType.follow
    }

    override fun requestMethod(): Int {
        return 0
    }

    override fun serverApiPath(): String {
        return "/api/evaluation/stage/list"
    }

    override fun parserJsonType(): Type {
        return object : TypeToken<HHModel<StageListData>>() {
        }.type
    }
}
