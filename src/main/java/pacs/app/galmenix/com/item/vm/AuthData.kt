/*
 * Stores one-way boolean flags in a private SharedPreferences file: a per-id acceptance mark keyed
 * by the id's decimal string, plus two demo-viewed flags. Each setter only writes true and nothing
 * here clears a flag, so once set a check keeps returning true, while unset flags read false.
 */
package pacs.app.galmenix.com.item.vm

import android.content.Context

class AuthData {
    companion object {

        /**
         * All three flag kinds share this one file; the dotted demo keys cannot clash with the
         * numeric id keys.
         */
        private const val AUTH_DATA = "hh.item.auth.data"
        private const val ViewLicenseDemo = "hh.auth.view.license.demo"
        private const val ViewCardDemo = "hh.auth.view.card.demo"

        fun isAuth(context: Context, id: Long): Boolean {
            val spf = context.getSharedPreferences(AUTH_DATA, Context.MODE_PRIVATE)
            return spf.getBoolean(id.toString(), false)
        }

        fun setAuth(context: Context, id: Long) {
            val spf = context.getSharedPreferences(AUTH_DATA, Context.MODE_PRIVATE)
            // apply writes to disk asynchronously, but an isAuth call made right afterwards in the
            // same process already sees true.
            spf.edit()
                    .putBoolean(id.toString(), true)
                    .apply()
        }

        fun isViewLicenseDemo(context: Context): Boolean {
            val spf = context.getSharedPreferences(AUTH_DATA, Context.MODE_PRIVATE)
            return spf.getBoolean(ViewLicenseDemo, false)
        }

        fun setViewLicenseDemo(context: Context) {
            val spf = context.getSharedPreferences(AUTH_DATA, Context.MODE_PRIVATE)
            spf.edit()
                    .putBoolean(ViewLicenseDemo, true)
                    .apply()
        }

        fun isViewCardDemo(context: Context): Boolean {
            val spf = context.getSharedPreferences(AUTH_DATA, Context.MODE_PRIVATE)
            return spf.getBoolean(ViewCardDemo, false)
        }

        fun setViewCardDemo(context: Context) {
            val spf = context.getSharedPreferences(AUTH_DATA, Context.MODE_PRIVATE)
            spf.edit()
                    .putBoolean(ViewCardDemo, true)
                    .apply()
        }
    }
}
