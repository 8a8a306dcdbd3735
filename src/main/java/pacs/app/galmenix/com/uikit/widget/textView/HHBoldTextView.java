/*
 * Every constructor applies the bold style after super, so the typeface read from XML attributes
 * is kept and only its style changes. A later setTypeface call replaces this style, and nothing
 * here applies bold again.
 */
package pacs.app.galmenix.com.uikit.widget.textView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn in bold, keeping the font family set in XML. A font without a bold face is
 * emboldened by the paint.
 */
public class HHBoldTextView extends AppCompatTextView {

    public HHBoldTextView(Context context) {
        super(context);
        initView();
    }

    public HHBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HHBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
