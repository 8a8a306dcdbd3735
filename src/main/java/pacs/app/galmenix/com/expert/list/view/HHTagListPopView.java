/*
 * Popup that lists tags in a TagView over a background view. Tapping a tag forwards it to the
 * registered listener and closes the popup, and tapping the background only closes it. The views
 * are looked up in parserView, so bindData works only after they are set.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.tagView.Tag;
import pacs.app.galmenix.com.uikit.tagView.TagView;
import pacs.app.galmenix.com.uikit.widget.HHPopup;

class HHTagListPopView extends HHPopup {
    private TagView mTagView;
    private View mBg;
    private TagView.OnTagClickListener mListener;

    HHTagListPopView(Context context) {
        super(context);
    }

    @Override
    public void parserView(View content) {
        mTagView = content.findViewById(R.id.tag_view);
        mTagView.setOnTagClickListener((tag, position) -> {
            if (mListener != null) {
                mListener.onTagClick(tag, position);
            }
            // Dismisses even when no listener is registered.
            dismiss();
        });
        mBg = content.findViewById(R.id.bg);
        mBg.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public int getViewLayout() {
        return R.layout.hh_expert_tag_list;
    }

    void setTagClickListener(TagView.OnTagClickListener listener) {
        mListener = listener;
    }

    public void bindData(ArrayList<Tag> mTagModels) {
        mTagView.addTags(mTagModels);
    }

    public void show(View anchor) {
        showDropDown(anchor);
        showBg(mBg);
    }
}
