package pacs.app.galmenix.com.item.data

import java.io.Serializable

class ProjectInfoResult : Serializable {
    var projectId : Long = 0 //多科id
    /**
     * Defaults to -1 (no multi-department project) when the field is missing.
     */
    var wldStatus : Int = -1 //多科项目状态. -1：没有多科, 1:收藏项目缺资料,2:收藏项目资料不足, 3.收藏项目资料完整, 4:多科已经答疑
    var isMany : Boolean = false //是否是多科项目
}
