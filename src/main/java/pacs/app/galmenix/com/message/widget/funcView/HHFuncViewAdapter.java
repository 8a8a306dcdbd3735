/*
 * List adapter for the keyboard function grid: each item inflates one item layout, shows its
 * model's title string and icon drawable, and marks the icon view as child-clickable.
 */
package pacs.app.galmenix.com.message.widget.funcView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;

public class HHFuncViewAdapter
        extends BaseQuickAdapter<HHFuncViewModel, BaseViewHolder> {

    public HHFuncViewAdapter(List<HHFuncViewModel> data) {
        super(R.layout.hh_keyboard_funcview_item, data);
        addChildClickViewIds(R.id.icon);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHFuncViewModel item) {
        helper.setText(R.id.title, item.mTitle);
        helper.setImageResource(R.id.icon, item.mIconRes);
    }
}
