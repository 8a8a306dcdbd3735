package pacs.app.galmenix.com.find.widget

import java.io.Serializable

/**
 * 商务合作
 */
class BusinessInfo(val name: String?, val phone: String?, val company: String?, val remark: String?) : Serializable {

}
