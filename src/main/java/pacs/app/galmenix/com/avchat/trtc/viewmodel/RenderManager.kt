/*
 * Holds one local and three remote TXCloudVideoView render targets given at construction,
 * returning each unchanged through its read-only property, plus a remote user id that stays null
 * until set.
 */
package pacs.app.galmenix.com.avchat.trtc.viewmodel

import com.tencent.rtmp.ui.TXCloudVideoView

class RenderManager(local: TXCloudVideoView, remote: TXCloudVideoView, remote2: TXCloudVideoView, remote3: TXCloudVideoView) {

    private val mLocal: TXCloudVideoView = local
    private val mRemote: TXCloudVideoView = remote
    private val mRemote2: TXCloudVideoView = remote2
    private val mRemote3: TXCloudVideoView = remote3
    private var mRemoteUser: String? = null

    val localRender: TXCloudVideoView get() {
        return mLocal
    }

    val remoteRender: TXCloudVideoView get() {
        return mRemote
    }

    val remoteRender2: TXCloudVideoView get() {
        return mRemote2
    }

    val remoteRender3: TXCloudVideoView get() {
        return mRemote3
    }

    fun setRemoteUser(remoteUser: String) {
        mRemoteUser = remoteUser
    }

    /**
     * Returns null until setRemoteUser has run; each later call replaces the stored value.
     */
    fun getRemoteUser(): String? {
        return mRemoteUser
    }
}
