/*
 * Maps the two doctor kinds to integer codes 2 and 4.
 */
package pacs.app.galmenix.com.item.data

enum class DoctorType(val value: Int) {
    /**
     * 专家
     */
    EXPERT(2),

    /**
     * AI机器人
     */
    VIRTUAL(4)
}
