/*
 * Every constructor calls initView after super, so flags from styles are kept and the
 * strike-through and anti-alias flags are ORed onto them. A later setPaintFlags call that omits
 * them removes the strike-through.
 */
package pacs.app.galmenix.com.uikit.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text is drawn struck through, used for the old price next to a discount.
 */
public class HHStrikeTextView extends AppCompatTextView {

    public HHStrikeTextView(Context context) {
        super(context);
        initView();
    }

    public HHStrikeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HHStrikeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
