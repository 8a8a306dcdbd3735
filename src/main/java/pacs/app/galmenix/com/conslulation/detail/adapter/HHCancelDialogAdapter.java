/*
 * Supplies the rows of a list whose labels come from the hh_detail_cancel string array. Each row
 * is one TextView, reused through the view's tag. The row at index 2 is drawn in black and every
 * other row in blue.
 */
package pacs.app.galmenix.com.conslulation.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import pacs.app.galmenix.com.R;

public class HHCancelDialogAdapter extends BaseAdapter {

    private String[] mMenus;

    public HHCancelDialogAdapter(Context context) {
        mMenus = context.getResources().getStringArray(R.array.hh_detail_cancel);
    }

    @Override
    public int getCount() {
        return mMenus.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hh_detail_cancel_dialog_item, viewGroup, false);
            textView = view.findViewById(R.id.name);
            // The TextView is stored as the tag so recycled rows skip findViewById. The else
            // branch relies on every recycled view having been created here.
            view.setTag(textView);
        } else {
            textView = (TextView) view.getTag();
        }

        textView.setText(mMenus[i]);
        textView.setTextColor(ContextCompat.getColor(viewGroup.getContext(), i == 2 ? R.color.hh_black : R.color.hh_blue));
        return view;
    }

}
