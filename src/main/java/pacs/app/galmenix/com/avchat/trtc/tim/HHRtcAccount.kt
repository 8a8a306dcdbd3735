/*
 * Handles logging the current account in and out of the Tencent IM SDK. Login state is always read
 * from the SDK's loginUser rather than from a flag stored here. autoLogin passes the cached
 * signature to login, which uses the cached login model's uuid as the IM user ID.
 */
package pacs.app.galmenix.com.avchat.trtc.tim

import android.content.Context

import app.galmenix.com.hhsdk.account.HHAccountCache

import com.orhanobut.logger.Logger
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

class HHRtcAccount {
    companion object {
        private var mInstance: HHRtcAccount? = null

        /**
         * Lazily creates one shared instance; the companion functions do not need it.
         */
        @Synchronized
        fun getInstance(): HHRtcAccount {
            if (mInstance == null) {
                mInstance = HHRtcAccount()
            }
            return mInstance!!
        }

        @JvmStatic
        fun isLogin(): Boolean {
            val imManager = V2TIMManager.getInstance()
            // A null or "" login user counts as logged out.
            return imManager.loginUser.isNullOrEmpty().not()
        }

        fun autoLogin(context: Context) {
            try {
                var userSign =
                    HHAccountCache.getTrtcSign(context) ?: return
                HHRtcAccount.login(userSign, object : OnLoginCallback {
                    override fun onResult(result: Boolean, tips: String?) {
                        Logger.e("HH Tim Auto Login Result---->$result and reason=$tips")
                    }
                })
            } catch (e: Exception) {
                Logger.e("autoLogin error:${e.message}")
            }
        }

        @JvmStatic
        fun login(userSign: String, callback: OnLoginCallback?) {
            // If a user is already logged in, success is reported at once and the SDK is not
            // contacted.
            if (isLogin()) {
                callback?.onResult(true, null)
                return
            }
            val loginModel = HHAccountCache.getLoginModel()
            val imManager = V2TIMManager.getInstance()
            // The result arrives asynchronously through the SDK callback, and every report is
            // null-safe because callback may be null.
            imManager.login(loginModel.uuid.toString(), userSign, object : V2TIMCallback {
                override fun onSuccess() {
                    callback?.onResult(true, null)
                }

                override fun onError(code: Int, error: String?) {
                    callback?.onResult(false, error)
                }
            })
        }

        @JvmStatic
        fun logout() {
            if (isLogin().not()) {
                return
            }
            val imManager = V2TIMManager.getInstance()
            imManager.logout(object : V2TIMCallback {
                override fun onSuccess() {

                }

                override fun onError(code: Int, error: String?) {

                }
            })
        }
    }
}
