/*
 * Holds one project's details as parsed from the server, and turns three raw fields into yes or no
 * checks that callers read instead of the codes.
 */
package pacs.app.galmenix.com.item.data

import android.text.TextUtils
import java.io.Serializable

class ItemDetailData : Serializable {
    var ID : Long? = null
    var name : String? = null
    //服务说明
    var remark : String? = null
    var factoryName : String? = null
    var public : Int? = null
    var doctorList : List<SimpleDoctorInfo>? = null
    var brief : String? = null
    var userSign : Int = 0
    var orderType : String? = null //类型，many - 多科
    var projectId : Long? = null //大项目id
    var authDoctor : Int = -1 //是否开启专家认证，-1：不展示，1：展示认证

    /**
     * Only the exact code 1 counts, so the default 0 means no signature is needed.
     */
    fun needSign() : Boolean {
        return userSign == 1
    }

    /**
     * With the default of -1, this stays false unless the server sends 1.
     */
    fun needAuth(): Boolean {
        return authDoctor == 1
    }

    /**
     * Null or empty orderType gives false; otherwise the match ignores case, so "MANY" counts as
     * many.
     */
    fun isMany(): Boolean {
        return if (TextUtils.isEmpty(orderType)) false else {
            "many".equals(orderType?:"",true)
        }
    }
}
