/*
 * Shows a notice line built from an HTML string, set up by passing a small model to bindModel. The
 * constructor inflates the layout and binds the text view, so bindModel and noIcon depend on
 * construction having run.
 */
package pacs.app.galmenix.com.uikit.widget;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pacs.app.galmenix.com.R;

public class HHNotifyView extends FrameLayout {
    @BindView(R.id.notify_text)
    TextView mNotifyText;

    public HHNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context ctx) {
        inflate(ctx, R.layout.hh_notifty_view, this);
        ButterKnife.bind(this);
    }

    public void noIcon() {
        // Clears all four compound drawables, which removes any icon the layout set.
        mNotifyText.setCompoundDrawables(null, null, null, null);
    }

    public void bindModel(HHNotifyViewModel model) {
        setVisibility(model.needNotify ? VISIBLE : GONE);
        if (model.needNotify) {
            mNotifyText.setText(model.getContent());
        }
        // The size and the click listener are applied even when the view is hidden. Nothing resets
        // an earlier size or listener when the flag is false or the listener is null.
        if (model.bigFont) {
            mNotifyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.hh_14_font));
        }
        if (model.mClick != null) {
            mNotifyText.setOnClickListener(model.mClick);
        }
    }

    public static class HHNotifyViewModel {
        public String notifyString;
        public boolean needNotify;
        public boolean bigFont;
        public View.OnClickListener mClick;

        public Spanned getContent() {
            // API level 24 added the overload that takes flags, and 0 selects the legacy parsing
            // mode of the older one-argument call.
            if (Build.VERSION.SDK_INT >= 24) {
                return Html.fromHtml(notifyString, 0);
            } else {
                return Html.fromHtml(notifyString);
            }
        }

        public HHNotifyViewModel() {
        }

        public HHNotifyViewModel(String notify) {
            notifyString = notify;
            // Only non-empty text turns the notice on, and this constructor also turns on the
            // larger font.
            needNotify = !TextUtils.isEmpty(notify);
            bigFont = true;
        }
    }
}
