/*
 * Describes a request for the detail of one medical record, looked up by medicRecordId, whose
 * reply is parsed into MedicData.
 */
package pacs.app.galmenix.com.patient.data

import app.galmenix.com.hhsdk.model.HHModel
import app.galmenix.com.hhsdk.net.HHRequestConfig
import app.galmenix.com.hhsdk.net.HHRequestType
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import pacs.app.galmenix.com.patient.data.model.MedicData

/**
 * A null id becomes an empty string because ImmutableMap.of rejects null values. The request still
 * carries medicRecordId, just empty.
 */
class GetMedicDetail(id: String?) : HHRequestConfig(ImmutableMap
        .of("medicRecordId", id ?: "")) {
    override fun requestType(): HHRequestType {
        return HHRequestType.follow
    }

    override fun requestMethod(): Int {
        return 0
    }

    override fun serverApiPath(): String {
        return "/api/medicRecord/detail"
    }

    override fun parserJsonType(): Type {
        return object : TypeToken<HHModel<MedicData>>() {
        }.type
    }
}
