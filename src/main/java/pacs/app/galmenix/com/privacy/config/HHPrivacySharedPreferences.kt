/*
 * Keeps key–value strings in the private "hh_privacy" preferences file. Every method calls
 * checkInit first, so the first call with any Context opens the file and later calls reuse the
 * cached instance. Writes use apply, which saves in the background.
 */
package pacs.app.galmenix.com.privacy.config

import android.content.Context
import android.content.SharedPreferences

/**
 * 存储工具
 */
internal class HHPrivacySharedPreferences {

    companion object {
        /**
         * 存储实例
         */
        private var mSharePre: SharedPreferences? = null


        /**
         * 初始化存储实例
         */
        private fun checkInit(context: Context) {
            // Only the first caller's Context opens the file; later Contexts are ignored.
            if (mSharePre == null) {
                mSharePre = context.getSharedPreferences("hh_privacy", Context.MODE_PRIVATE)
            }
        }

        /**
         * 存储值
         */
        fun setValue(context: Context, key: String, value: String) {
            checkInit(context)
            mSharePre?.edit()?.putString(key, value)?.apply()
        }


        /**
         * 获取值
         */
        fun getValue(context: Context, key: String): String? {
            checkInit(context)
            // Returns null when the key was never stored or has been removed.
            return mSharePre?.getString(key, null)
        }

        /**
         * 移除值
         */
        fun remove(context: Context, key: String) {
            checkInit(context)
            mSharePre?.edit()?.remove(key)?.apply()
        }
    }

}
