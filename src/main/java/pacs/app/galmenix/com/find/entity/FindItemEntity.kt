/*
 * Base type for the list rows. Each subclass passes its FindItemValue code as itemType, which the
 * multi-type adapter uses to choose the row layout.
 */
package pacs.app.galmenix.com.find.entity

import android.content.Context

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class FindItemEntity(override val itemType: Int): MultiItemEntity {

    abstract fun bind(context: Context, holder: BaseViewHolder)
    abstract fun doClick(context: Context?)
}
