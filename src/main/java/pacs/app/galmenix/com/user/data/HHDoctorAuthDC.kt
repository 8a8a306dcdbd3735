/*
 * Saves a wallet certificate through the shared data-controller base: save wraps the caller's
 * parameters in an HHSaveCerConfig and passes it, with the listener, to the inherited request
 * call.
 */
package pacs.app.galmenix.com.user.data

import android.content.Context

import app.galmenix.com.hhsdk.datacontroller.HHDataController
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener

import com.google.common.collect.ImmutableMap

import pacs.app.galmenix.com.user.wallet.data.config.HHSaveCerConfig
import pacs.app.galmenix.com.user.wallet.data.model.HHWalletCertificate

class HHDoctorAuthDC(context: Context) : HHDataController<HHWalletCertificate>(context){

    fun save(params: ImmutableMap<String, Any>, listener: HHDataControllerListener){
        request(HHSaveCerConfig(params), listener)
    }

}
