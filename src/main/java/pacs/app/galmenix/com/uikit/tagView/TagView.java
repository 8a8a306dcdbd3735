/*
 * Flow layout of tags. addTags copies the list and turns each shown Tag into a styled single-line
 * TextView that carries the Tag as its view tag, optionally ending with a generated more entry.
 * onMeasure and onLayout walk the same children with the same wrap rule, so the rows that were
 * measured are the rows that get placed. select and createTagView both take colours from
 * textColorOf. Each child sends its clicks straight to the listener with its tag and index.
 */
package pacs.app.galmenix.com.uikit.tagView;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;

/**
 * Lays {@link Tag}s out left to right and wraps them into further rows when a row is full (a flow
 * layout). Each tag is a single-line text with its own fill, border, radius and text style.
 */
public class TagView extends ViewGroup {

    public interface OnTagClickListener {
        /**
         * @param position index of the tag among the shown tags; the "more" entry comes last
         */
        void onTagClick(Tag tag, int position);
    }

    /**
     * At most this many tags are shown; 0 or less shows all. Read by {@link #addTags(List)}.
     */
    public int maxNumber;
    /**
     * When more tags than {@link #maxNumber} are given, a last "更多" tag ({@link Tag#isMore()})
     * is shown after them. Read by {@link #addTags(List)}.
     */
    public boolean needMore;

    /**
     * Copy of every tag last passed to addTags, including those beyond maxNumber that are not
     * shown.
     */
    private final ArrayList<Tag> mTags = new ArrayList<>();
    private OnTagClickListener mListener;
    /**
     * Compared by reference in textColorOf; null means nothing is selected.
     */
    private Tag mSelected;

    /**
     * Pixel gaps between tags in a row and between rows, and the text padding inside each tag, all
     * converted once from dp in the constructor.
     */
    private final int mTagMargin;
    private final int mLineMargin;
    private final int mTextPaddingH;
    private final int mTextPaddingV;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTagMargin = dp(8);
        mLineMargin = dp(8);
        mTextPaddingH = dp(8);
        mTextPaddingV = dp(3);
    }

    /**
     * Replaces the shown tags with the given ones (a copy of the list is kept, so later changes to
     * it show only after the next call). A tag passed to {@link #select(Tag)} before stays
     * selected while it is in the list.
     */
    public void addTags(List<Tag> tags) {
        mTags.clear();
        if (tags != null) {
            mTags.addAll(tags);
        }
        removeAllViews();
        int count = mTags.size();
        // Example: 12 tags with maxNumber 8 shows tags 0 to 7, and maxNumber 0 keeps all 12.
        if (maxNumber > 0 && count > maxNumber) {
            count = maxNumber;
        }
        for (int i = 0; i < count; i++) {
            addView(createTagView(mTags.get(i), i));
        }
        // count is now the index of the first hidden tag, which supplies the look of the more
        // entry and also becomes its click position (8 in the example above).
        if (needMore && count < mTags.size()) {
            addView(createTagView(createMoreTag(mTags.get(count)), count));
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mListener = listener;
    }

    /**
     * Colours the given tag's text with the app's blue and puts every other tag back to its own
     * {@link Tag#tagTextColor}. The tag is matched by identity.
     */
    public void select(Tag tag) {
        mSelected = tag;
        // Only existing children are recoloured; the more entry never turns blue because
        // textColorOf excludes it.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && child.getTag() instanceof Tag) {
                ((TextView) child).setTextColor(textColorOf((Tag) child.getTag()));
            }
        }
    }

    /**
     * The "more" entry borrows the look of the first hidden tag.
     */
    private Tag createMoreTag(Tag template) {
        Tag more = new Tag(getContext().getString(R.string.hh_widget_tag_more), true);
        more.layoutColor = template.layoutColor;
        more.layoutBorderColor = template.layoutBorderColor;
        more.layoutBorderSize = template.layoutBorderSize;
        more.radius = template.radius;
        more.tagTextColor = template.tagTextColor;
        more.tagTextSize = template.tagTextSize;
        return more;
    }

    /**
     * The click lambda captures position, so it stays the index at build time; every addTags
     * rebuilds all views, so it matches the current list.
     */
    private TextView createTagView(Tag tag, int position) {
        TextView view = new TextView(getContext());
        view.setTag(tag);
        view.setText(tag.text);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setGravity(Gravity.CENTER);
        view.setIncludeFontPadding(false);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.tagTextSize);
        view.setTextColor(textColorOf(tag));
        view.setPadding(mTextPaddingH, mTextPaddingV, mTextPaddingH, mTextPaddingV);

        GradientDrawable bg = new GradientDrawable();
        bg.setColor(tag.layoutColor);
        bg.setCornerRadius(tag.radius);
        // A positive width below one pixel still draws a one-pixel stroke, and Math.round turns
        // 1.4 into 1 and 2.6 into 3.
        if (tag.layoutBorderSize > 0) {
            bg.setStroke(Math.max(1, Math.round(tag.layoutBorderSize)), tag.layoutBorderColor);
        }
        view.setBackground(bg);

        view.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTagClick(tag, position);
            }
        });
        return view;
    }

    private int textColorOf(Tag tag) {
        // Matched by identity, not equals: an equal but different Tag instance is not shown as
        // selected.
        if (tag == mSelected && !tag.isMore()) {
            return ContextCompat.getColor(getContext(), R.color.hh_blue);
        }
        return tag.tagTextColor;
    }

    /**
     * Rounds to whole pixels; at density 2.75, dp(3) is 8.25 and becomes 8.
     */
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit (UNSPECIFIED), everything stays on one row and children measure at
        // their natural width. Otherwise each child may be at most the inner width, so an
        // over-long tag is narrowed and ellipsized rather than overflowing.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int lineLimit = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - horizontalPadding);
        int childWidthSpec = widthMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(lineLimit, MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int usedWidth = 0;
        int usedHeight = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        boolean lineEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, childHeightSpec);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // A tag never wraps when the current row is empty, so a tag as wide as the limit sits
            // alone. Example: inner width 300px, margin 8px, tags of 100px each. Row one holds
            // 100, then 100+8+100=208, which fits; the third gives 208+8+100=316, which exceeds
            // 300 and starts row two.
            if (!lineEmpty && lineWidth + mTagMargin + width > lineLimit) {
                usedWidth = Math.max(usedWidth, lineWidth);
                usedHeight += lineHeight + mLineMargin;
                lineWidth = width;
                lineHeight = height;
            } else {
                lineWidth += (lineEmpty ? 0 : mTagMargin) + width;
                lineHeight = Math.max(lineHeight, height);
            }
            lineEmpty = false;
        }
        // The loop never closes the last row, so it is added here. The height is the sum of the
        // row heights plus one line margin between each pair of rows, with none after the last.
        usedWidth = Math.max(usedWidth, lineWidth);
        usedHeight += lineHeight;

        // resolveSize keeps an exact parent size, caps the content size at an AT_MOST limit, and
        // uses the content size when unspecified.
        setMeasuredDimension(
                resolveSize(usedWidth + horizontalPadding, widthMeasureSpec),
                resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // Right edge of the content area in this view's coordinates; x starts at the left padding,
        // so this matches the inner width used in onMeasure.
        int lineLimit = Math.max(0, r - l - getPaddingRight());
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean lineEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // Same wrap test as onMeasure on the measured widths, so the rows here match the
            // measured height.
            if (!lineEmpty && x + mTagMargin + width > lineLimit) {
                x = left;
                y += lineHeight + mLineMargin;
                lineHeight = 0;
                lineEmpty = true;
            }
            if (!lineEmpty) {
                x += mTagMargin;
            }
            child.layout(x, y, x + width, y + height);
            x += width;
            lineHeight = Math.max(lineHeight, height);
            lineEmpty = false;
        }
    }
}
