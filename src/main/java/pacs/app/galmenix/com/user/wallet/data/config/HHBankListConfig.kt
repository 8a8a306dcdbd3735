/*
 * Request settings for fetching the bank list: the server path, and the JSON shape to parse, an
 * HHModel wrapping a list of HHBankItem.
 */
package pacs.app.galmenix.com.user.wallet.data.config

import app.galmenix.com.hhsdk.model.HHModel
import app.galmenix.com.hhsdk.net.HHRequestConfig

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import pacs.app.galmenix.com.user.wallet.data.model.HHBankItem

class HHBankListConfig: HHRequestConfig() {
    override fun serverApiPath(): String = "/api/account/getBankList"

    override fun parserJsonType(): Type {
        // The anonymous TypeToken subclass keeps the generic arguments that a plain class literal
        // would erase.
        return object : TypeToken<HHModel<List<HHBankItem>>>() {}.type
    }
}
