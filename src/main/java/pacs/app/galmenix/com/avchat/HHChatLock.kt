/*
 * Holds one process-wide boolean flag that callers set, clear and query.
 */
package pacs.app.galmenix.com.avchat

class HHChatLock {
    companion object {
        private var mLock = false
        fun lock(){
            mLock = true
        }
        fun unLock(){
            mLock = false
        }
       fun isLock() = mLock
    }
}
