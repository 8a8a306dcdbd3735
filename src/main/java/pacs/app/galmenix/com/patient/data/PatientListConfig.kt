/*
 * Describes a paged query for a doctor's medical records, filtered by a PatientPageState and
 * optional search text. Callers go through the companion factories, which turn the state into its
 * Int value and replace a null doctor id with an empty string. The reply is parsed into
 * PatientListModel.
 */
package pacs.app.galmenix.com.patient.data

import app.galmenix.com.hhsdk.model.HHModel
import app.galmenix.com.hhsdk.net.HHRequestConfig
import app.galmenix.com.hhsdk.net.HHRequestType
import com.google.common.collect.ImmutableMap
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import pacs.app.galmenix.com.patient.data.model.PatientListModel

/**
 * A null search becomes an empty string so the map can hold it. For example, createFollow("d1")
 * sends doctorId d1, pageState 1 and an empty search.
 */
class PatientListConfig(doctorId:String, pageState:Int, search:String? = null) : HHRequestConfig(
    ImmutableMap.of(
        "doctorId", doctorId,
        "pageState", pageState,
        "search", search ?: ""
    )
) {

    companion object {
        /**
         * The waiting list takes no search text, so its search is always empty.
         */
        fun createWait(doctorId: String?): PatientListConfig {
            return create(doctorId, PatientPageState.WAIT_COMPLETE)
        }

        fun createAll(doctorId: String?, search: String? = null): PatientListConfig {
            return create(doctorId, PatientPageState.ALL, search)
        }

        fun createFollow(doctorId: String?, search: String? = null): PatientListConfig {
            return create(doctorId, PatientPageState.FOLLOW, search)
        }

        /**
         * This is the single place where a null doctorId is turned into an empty string before
         * reaching the map.
         */
        private fun create(doctorId: String?, state: PatientPageState, search: String? = null):PatientListConfig {
            return PatientListConfig(doctorId ?: "", state.value, search)
        }
    }

    override fun requestMethod(): Int {
        return 0
    }

    override fun requestType(): HHRequestType {
        return HHRequestType.follow
    }

    override fun serverApiPath(): String {
        return "/api/medicRecord/page/forDoctor"
    }

    override fun parserJsonType(): Type {
        return object : TypeToken<HHModel<PatientListModel>>() {
        }.type
    }
}
