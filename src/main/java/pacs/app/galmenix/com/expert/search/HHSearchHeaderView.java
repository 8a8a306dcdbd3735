/*
 * Header shown above search results: a search bar showing the current keyword, a department
 * selector and a direction field. Taps are forwarded through two public callback fields, mOnSearch
 * and mFilterListener, which the owner sets after construction. A null callback makes the tap do
 * nothing.
 */
package pacs.app.galmenix.com.expert.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pacs.app.galmenix.com.R;

public class HHSearchHeaderView extends RelativeLayout {

    private TextView mDepartText;
    private TextView mDirectText;
    private ImageView mFirstArrow;

    public HHSearchHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root adds the layout's views to this RelativeLayout, so the
        // findViewById calls below search that content.
        LayoutInflater.from(context).inflate(R.layout.hh_expert_select_depart_header, this);
        mDepartText = findViewById(R.id.hh_list_header_depart);
        mDirectText = findViewById(R.id.hh_list_header_direction);
        mFirstArrow = findViewById(R.id.hh_first_arrow);
        findViewById(R.id.hh_expert_create_search_bar).setOnClickListener(v -> {
            if (mOnSearch != null) {
                mOnSearch.onSearch();
            }
        });
        findViewById(R.id.depart_layout).setOnClickListener(v -> {
            if (mFilterListener != null) {
                mFilterListener.onFilterDepart();
            }
        });
    }

    /**
     * Hides the direction area together with the split line beside it.
     */
    public void hiddenDirLayout() {
        findViewById(R.id.dir_layout).setVisibility(View.GONE);
        findViewById(R.id.hh_list_header_split).setVisibility(View.GONE);
    }

    public void setSearchKey(String key) {
        TextView textView = findViewById(R.id.hh_expert_create_search_bar);
        textView.setText(key);
    }

    public void bindDataForTag(String depart, String dir) {
        // An empty or null department leaves the arrow and both texts unchanged; otherwise the
        // arrow is shown and dir is set as given, even when empty.
        if (TextUtils.isEmpty(depart)) return;
        mFirstArrow.setVisibility(View.VISIBLE);
        mDepartText.setText(depart);
        mDirectText.setText(dir);
    }

    public interface OnFilterListener {
        void onFilterDepart();

        void onFilterTag();
    }

    public OnFilterListener mFilterListener;

    public interface OnSearchCallback {
        void onSearch();
    }

    public OnSearchCallback mOnSearch;

}
