/*
 * Base for find requests: it passes params and body to HHRequestConfig unchanged and gives every
 * subclass the host chosen by FindUrl.
 */
package pacs.app.galmenix.com.find.data

import app.galmenix.com.hhsdk.net.HHRequestConfig

import com.google.common.collect.ImmutableMap

abstract class FindApiConfig(params: ImmutableMap<String, Any>?, body: ImmutableMap<String, Any>?) : HHRequestConfig(params, body){

    override fun extensionUrl(): String = FindUrl.findHost()
}
