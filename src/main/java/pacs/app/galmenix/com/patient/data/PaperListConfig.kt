/*
 * Describes a request for the evaluation papers of one stage of a medical record. The reply is
 * parsed with the same StageListData type that StageListConfig uses.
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
 * Both parameters are non-null types, which ImmutableMap.of requires. stageId is stored boxed
 * beside the String id, so the map holds mixed value types.
 */
class PaperListConfig(medicId: String, stageId: Int) : HHRequestConfig(
        ImmutableMap.of("medicRecordId", medicId,
                "stageId", stageId)) {

    override fun requestMethod(): Int {
        return 0
    }

    override fun requestType(): HHRequestType {
        return HHRequestType.follow
    }

    override fun serverApiPath(): String {
        return "/api/evaluation/paper/list"
    }

    override fun parserJsonType(): Type {
        return object : TypeToken<HHModel<StageListData>>() {
        }.type
    }
}
