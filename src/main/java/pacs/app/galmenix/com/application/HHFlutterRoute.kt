/*
 * Maps page names requested through FlutterBoost routing to native Android screens. Only the
 * createClinical name is handled: it starts CreateClinicalAct from FlutterBoost's current
 * activity. Any other page name is ignored without error.
 */
package pacs.app.galmenix.com.application

import android.content.Intent

import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

import pacs.app.galmenix.com.find.CreateClinicalAct

class HHFlutterRoute {

    companion object {
        const val ParamKeyIsTest = "isTest"
        private const val pageCreateClinical = "createClinical"

        fun openPage(options: FlutterBoostRouteOptions) {
             when (options.pageName()){
                 "createClinical" -> {
                     val cur = FlutterBoost.instance().currentActivity()
                     val intent = Intent(cur, CreateClinicalAct::class.java)
                     cur.startActivity(intent)
                 }
             }
        }
    }


}
