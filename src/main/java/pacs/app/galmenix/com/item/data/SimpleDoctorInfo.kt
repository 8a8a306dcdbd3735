/*
 * Read-only holder: private fields exposed only through getters, with no setters; role defaults to
 * 0 while the strings default to null.
 */
package pacs.app.galmenix.com.item.data

import java.io.Serializable

/**
 * A doctor of an item; role is a DoctorType value.
 */
class SimpleDoctorInfo : Serializable {
    private var doctorId: String? = null
    private var name: String? = null
    private var logo: String? = null
    private var deptName: String? = null
    private var role: Int = 0

    fun getDoctorId() = doctorId

    fun getName() = name

    fun getLogo() = logo

    fun getDeptName() = deptName

    fun getRole() = role
}
