/*
 * Builds the rows of a list-style bottom sheet menu from a string array, one row per string. Each
 * row inflates an item layout holding a single TextView, and recycled rows are reused through the
 * view tag. The last entry is drawn black and every other entry blue.
 */
package pacs.app.galmenix.com.uikit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import pacs.app.galmenix.com.R;

public class HHBottomSheetAdapter extends BaseAdapter {

    private String[] mMenus;

    public HHBottomSheetAdapter(Context context, String[] menus){
        this.mMenus = menus;
    }

    @Override
    public int getCount() {
        return mMenus.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = null;
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hh_detail_cancel_dialog_item, parent,false);
            view = convertView.findViewById(R.id.name);
            // Caching the TextView in the tag lets a recycled row skip findViewById when it is
            // bound again.
            convertView.setTag(view);
        }else{
            view = (TextView)convertView.getTag();
        }
        view.setText(mMenus[position]);
        // With three menus, position 2 equals getCount() - 1 and turns black, while positions 0
        // and 1 stay blue.
        int color = position == getCount() - 1 ? ContextCompat.getColor(parent.getContext(), R.color.hh_black ) : ContextCompat.getColor(parent.getContext(),R.color.hh_blue);
        view.setTextColor(color);
        return convertView;
    }

}
