/*
 * Lists four picture kinds: ID card front and back, doctor card, demo.
 */
package pacs.app.galmenix.com.user.widget

enum class HHCerPicViewType {
    IdCardFront,
    IdCardBack,
    DoctorCard,
    DoctorCardDemo
}
