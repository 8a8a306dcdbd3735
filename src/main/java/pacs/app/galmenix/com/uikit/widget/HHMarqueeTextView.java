/*
 * Single-line text that scrolls endlessly: the marquee ellipsize repeats without limit (-1).
 * Reporting itself as always focused, together with the selected state, keeps the scrolling
 * running even while another view holds focus.
 */
package pacs.app.galmenix.com.uikit.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls sideways by itself, without needing focus.
 */
public class HHMarqueeTextView extends AppCompatTextView {

    public HHMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
