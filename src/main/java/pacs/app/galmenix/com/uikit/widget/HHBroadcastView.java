/*
 * Shows a broadcast message in a marquee text view inflated from a layout, and hides itself
 * whenever there is no message to show.
 */
package pacs.app.galmenix.com.uikit.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import pacs.app.galmenix.com.R;

public class HHBroadcastView extends FrameLayout {
    @BindView(R.id.content)
    HHMarqueeTextView mContentText;

    public HHBroadcastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context ctx) {
        inflate(ctx, R.layout.hh_broadcast_view, this);
        // Binding must follow inflation, because the content view is looked up among the children
        // that inflate just added.
        ButterKnife.bind(this);
    }

    public void setContent(String content) {
        boolean bShow = true;
        // Null or empty text hides the view with GONE and leaves the old text in place.
        if (TextUtils.isEmpty(content)) {
            bShow = false;
        } else {
            mContentText.setText(content);
        }
        setVisibility(bShow ? VISIBLE : GONE);
    }
}
