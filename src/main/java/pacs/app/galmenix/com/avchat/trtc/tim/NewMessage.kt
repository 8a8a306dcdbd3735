/*
 * Parses raw custom-message bytes as JSON into a Body and delivers it on the main thread, first to
 * onCall when the command is a call, then to every registered listener. A single instance from
 * getInstance holds the listener list, the Gson and the main-thread Handler. init only creates
 * those two helpers early. Listeners stay until clearListener empties the list.
 */
package pacs.app.galmenix.com.avchat.trtc.tim

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.google.gson.Gson
import com.orhanobut.logger.Logger

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands the signalling messages that Tim receives (custom elements whose data is the JSON of a
 * Body) to the registered listeners, on the main thread.
 */
class NewMessage private constructor() {

    /**
     * Copy-on-write, so dispatch can iterate while a listener adds or clears listeners on the same
     * thread without a ConcurrentModificationException.
     */
    private val mListeners = CopyOnWriteArrayList<OnTimNewMessage>()
    private var mGson: Gson? = null
    private var mHandler: Handler? = null

    /** The app-wide answer to a "call" (set by Tim.init); clearListener leaves it. */
    var onCall: ((Body) -> Unit)? = null

    companion object {
        /**
         * Created lazily under the companion's lock, so concurrent first calls still get one
         * instance.
         */
        private var mInstance: NewMessage? = null

        /**
         * One instance for the app; the context is not kept.
         */
        @JvmStatic
        @Synchronized
        @Suppress("UNUSED_PARAMETER")
        fun getInstance(context: Context): NewMessage {
            if (mInstance == null) {
                mInstance = NewMessage()
            }
            return mInstance!!
        }
    }

    /**
     * Called once the IM SDK is set up; messages that arrive before still get parsed, since both
     * helpers are also made on first use.
     */
    fun init() {
        gson()
        handler()
    }

    /**
     * Data that is not a Body's JSON is dropped. The listeners get the Body and the sender's uuid
     * as a string (null when the body has none).
     */
    fun onNewMessage(data: ByteArray?) {
        // Null or empty bytes are ignored before any parsing.
        if (data == null || data.isEmpty()) return
        val json = String(data, Charsets.UTF_8)
        val body: Body? = try {
            // Gson returns null for blank JSON and throws on malformed JSON; both cases end
            // without a dispatch.
            gson().fromJson(json, Body::class.java)
        } catch (ex: Exception) {
            Logger.e("HH Tim new message parse error:${ex.message} data=$json")
            null
        }
        if (body == null) return
        // A uuid of 0 counts as no sender: uuid 12345 gives "12345", uuid 0 gives null.
        val sender = if (body.uuid != 0L) body.uuid.toString() else null
        Logger.e("HH Tim new message command=${body.command} orderId=${body.orderId} sender=$sender")
        // On the main thread the listeners run synchronously inside this call; from any other
        // thread they run later, once the posted task executes.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(body, sender)
        } else {
            handler().post { dispatch(body, sender) }
        }
    }

    /**
     * The same listener is kept only once.
     */
    fun addNewMessageListener(listener: OnTimNewMessage) {
        // addIfAbsent compares with equals, so adding the same listener twice still delivers each
        // message to it once.
        mListeners.addIfAbsent(listener)
    }

    fun clearListener() {
        mListeners.clear()
    }

    private fun dispatch(body: Body, sender: String?) {
        // onCall always runs before the listeners for the same message.
        if (body.command == TCommand.CALL.command) onCall?.invoke(body)
        for (listener in mListeners) {
            listener.onMessage(body, sender)
        }
    }

    private fun gson(): Gson {
        return mGson ?: Gson().also { mGson = it }
    }

    private fun handler(): Handler {
        return mHandler ?: Handler(Looper.getMainLooper()).also { mHandler = it }
    }

    interface OnTimNewMessage {
        fun onMessage(body: Body?, sender: String?)
    }
}
