package pacs.app.galmenix.com.user.viewModel

/**
 * Photo slots used in doctor authentication; the two license types are two pages of one license.
 */
enum class HHDoctorAuthPicType {
    CardUrl /*身份证*/,
    SuperLicense/*执照图片*/,
    SuperLicense1/*第二页*/
}
