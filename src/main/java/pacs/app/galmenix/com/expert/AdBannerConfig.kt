/*
 * Keeps the ad banner's hidden flag under one HHSharedPreferences key. Hiding writes a value,
 * showing removes the key, and the check treats any non-empty stored value as hidden.
 */
package pacs.app.galmenix.com.expert

import android.text.TextUtils

import app.galmenix.com.hhsdk.cache.HHSharedPreferences

class AdBannerConfig {
    companion object {
        private const val hideAdBanner = "hideAdBanner"

        /**
         * 隐藏广告
         */
        fun hideAdBanner() {
            HHSharedPreferences.putString(hideAdBanner, "true")
        }

        /**
         * 展示广告
         */
        fun showAdBanner() {
            HHSharedPreferences.removeKey(hideAdBanner)
        }

        /**
         * 判断是否隐藏广告banner,默认是展示，因为有缓存，缓存里有值，就代表是隐藏，否则就是展示
         */
        fun isHideAdBanner(): Boolean =
            !TextUtils.isEmpty(HHSharedPreferences.getValue(hideAdBanner))

    }
}
