/*
 * Builds its loading and state views lazily, on the first show or setLoadingColor call, then
 * switches visibility between them and the children the layout had at that moment. Every public
 * show call goes through show, which keeps exactly one of the three groups visible.
 */
package pacs.app.galmenix.com.uikit.satusView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;

/**
 * A RelativeLayout that shows either its own content or one state over it: loading, empty or
 * error (an image, a text and, for errors, a retry on tap).
 */
public class ProgressRelativeLayout extends RelativeLayout {
    /**
     * The children present when the state views are first built; views added later are never
     * hidden or shown by show.
     */
    private final List<View> mContentViews = new ArrayList<>();
    private ProgressBar mLoading;
    private LinearLayout mStateLayout;
    private ImageView mStateImage;
    private TextView mStateText;

    public ProgressRelativeLayout(Context context) {
        this(context, null);
    }

    public ProgressRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void ensureStateViews() {
        // mLoading doubles as the flag that the state views exist, so the children are collected
        // only once.
        if (mLoading != null) return;
        mContentViews.clear();
        // Collected before the state views are added, so those are not counted as content.
        for (int i = 0; i < getChildCount(); i++) mContentViews.add(getChildAt(i));
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        center.addRule(CENTER_IN_PARENT);
        mLoading = new ProgressBar(getContext());
        addView(mLoading, center);
        mStateLayout = new LinearLayout(getContext());
        mStateLayout.setOrientation(LinearLayout.VERTICAL);
        mStateLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mStateImage = new ImageView(getContext());
        mStateText = new TextView(getContext());
        mStateText.setGravity(Gravity.CENTER);
        mStateLayout.addView(mStateImage);
        mStateLayout.addView(mStateText);
        // Gets its own copy of the centred params rather than the object the loading bar holds.
        addView(mStateLayout, new LayoutParams(center));
    }

    private void show(boolean content, boolean loading, boolean state) {
        ensureStateViews();
        for (View view : mContentViews) view.setVisibility(content ? VISIBLE : GONE);
        mLoading.setVisibility(loading ? VISIBLE : GONE);
        mStateLayout.setVisibility(state ? VISIBLE : GONE);
    }

    public void showContent() {
        show(true, false, false);
    }

    public void showLoading() {
        show(false, true, false);
    }

    public void showEmpty(int imageRes, String text) {
        showState(imageRes, text, null);
    }

    public void showError(int imageRes, String text, OnClickListener retry) {
        showState(imageRes, text, retry);
    }

    private void showState(int imageRes, String text, OnClickListener click) {
        show(false, false, true);
        mStateImage.setImageResource(imageRes);
        mStateText.setText(text);
        // Null for an empty state, so a tap does nothing.
        mStateLayout.setOnClickListener(click);
        // Turns clickability back off when no retry is given, since an earlier error may have left
        // it on.
        mStateLayout.setClickable(click != null);
    }

    /**
     * Tints the loading indicator with the app's blue.
     */
    public void setLoadingColor() {
        // Builds the views first, so the tint can be set before any state is shown.
        ensureStateViews();
        mLoading.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.hh_blue)));
    }
}
