/*
 * Multi-type list adapter for find entities: each item-type code picks a layout, and binding is
 * left to the entity.
 */
package pacs.app.galmenix.com.find.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.find.entity.FindItemEntity
import pacs.app.galmenix.com.find.entity.FindItemValue

class FindHomeAdapter(data: MutableList<FindItemEntity>) : BaseMultiItemQuickAdapter<FindItemEntity, BaseViewHolder>(data) {
    init {
        // An entity's item type must match one of these three codes to get a layout.
        addItemType(FindItemValue.RECRUIT.value, R.layout.hh_find_list_item_recruit)
        addItemType(FindItemValue.LIVE.value, R.layout.hh_find_list_item_live)
        addItemType(FindItemValue.DATA.value, R.layout.hh_find_list_item_data)
    }

    override fun convert(holder: BaseViewHolder, item: FindItemEntity) {
        val context = context
        holder.run {
            // The entity fills the holder's views itself, using the adapter's context.
            item.bind(context, this)
        }
    }
}
