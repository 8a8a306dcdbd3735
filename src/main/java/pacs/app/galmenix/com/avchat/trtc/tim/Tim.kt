/*
 * Starts the Tencent IM SDK and routes incoming custom messages into the app's call handling. init
 * registers a connection listener that only logs. It then registers a message listener that drops
 * any message whose timestamp trails server time by more than 80, passes custom payload data to
 * NewMessage and marks the sender's conversation as read. Finally it runs autoLogin, initialises
 * NewMessage and points its onCall at TrtcChatAct. checkLoginState can be called later to retry
 * the login after a delay.
 */
package pacs.app.galmenix.com.avchat.trtc.tim

import android.content.Context

import com.orhanobut.logger.Logger
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import pacs.app.galmenix.com.avchat.trtc.TrtcChatAct

class Tim {
    companion object {
        fun checkLoginState(context: Context) {
            // Runs on a GlobalScope coroutine, so the 1600 ms wait does not block the caller and
            // is not tied to any screen's lifetime.
            GlobalScope.launch {
                delay(1600)
                try {
                    val imManager = V2TIMManager.getInstance()
                    val state = imManager.loginStatus
                    // 3: logged out
                    if (state == 3) {
                        // autoLogin catches and logs its own errors.
                        HHRtcAccount.autoLogin(context)
                    }
                }catch (ex:Exception){
                    Logger.e("checkLoginState error:${ex.message}")
                }
            }
        }
        const val APP_ID = 1400073238

        @JvmStatic
        fun init(context: Context) {
            // One try block covers every step, so if initSDK or a listener registration throws,
            // the login and NewMessage setup after it are skipped.
            try {
                val imManager = V2TIMManager.getInstance()
                val options = V2TIMSDKConfig()
                imManager.initSDK(context, APP_ID, options, object : V2TIMSDKListener() {
                    override fun onConnecting() {
                        super.onConnecting()
                        Logger.e("onConnecting")
                    }

                    override fun onConnectFailed(code: Int, error: String?) {
                        super.onConnectFailed(code, error)
                        Logger.e("onConnectFailed code=$code and error=$error")
                    }

                    override fun onConnectSuccess() {
                        super.onConnectSuccess()
                        Logger.e("onConnectSuccess")
                    }
                })
                V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
                    override fun onRecvNewMessage(msg: V2TIMMessage) {
                        try {
                            val instance = V2TIMManager.getInstance()
                            val serverTime = instance.serverTime
                            val messageTime = msg.timestamp
                            Logger.e("serverTime ----->" + serverTime + "     messageTime ---->" + messageTime + "  current --->" + System.currentTimeMillis() / 1000);
                            // Example: with serverTime 1000 and timestamp 915 the gap is 85, so
                            // the message is dropped; a timestamp of 920 gives a gap of 80, and
                            // the message is kept.
                            if (serverTime - messageTime > 80) {
                                //Drop Message
                                Logger.e("message time is long drop it")
                                return
                            }
                            if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                                NewMessage.getInstance(context).onNewMessage(msg.customElem.data)
                            }
                            if (msg.isRead.not()) {
                                // The callback is null, so the result of marking the message read
                                // is ignored.
                                V2TIMManager.getMessageManager().markC2CMessageAsRead(msg.userID, null)
                            }
                        }catch (ex:Exception){
                            Logger.e("onRecvNewMessage error:${ex.message}")
                        }
                    }
                })
                HHRtcAccount.autoLogin(context)
                NewMessage.getInstance(context).init()
                // Incoming calls are handed to TrtcChatAct together with the same context that was
                // passed to init.
                NewMessage.getInstance(context).onCall = { TrtcChatAct.onCall(context, it) }
            } catch (ex: Exception) {
                Logger.e("TIM INIT ERROR:${ex.message}")
            }
        }
    }
}
