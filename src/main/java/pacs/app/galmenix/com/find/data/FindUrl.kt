/*
 * Chooses the base host for find requests, the test host whenever HHConfig reports test mode.
 */
package pacs.app.galmenix.com.find.data

import app.galmenix.com.hhsdk.config.HHConfig

class FindUrl {
    companion object{
        private const val find = "https://find.api.example"
        private const val test = "https://find-test.api.example"

        /**
         * Checked on every call, so a change in HHConfig is picked up by the next request.
         */
        fun findHost() = if (HHConfig.isTest()) test else find
    }
}
