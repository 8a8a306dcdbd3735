/*
 * Static helpers for list spacing, the soft keyboard, WebView settings and links in TextViews; the
 * keyboard, WebView and link helpers return quietly on a null or unsuitable argument.
 */
package pacs.app.galmenix.com.uikit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import pacs.app.galmenix.com.browser.HHBrowser;

public class HHCommonUI {

    /**
     * A one-pixel vertical list divider.
     */
    public static RecyclerView.ItemDecoration getRecyclerDiver(Context context) {
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }

    /**
     * A divider of the given height between rows, for the orientation (RecyclerView.VERTICAL or
     * HORIZONTAL).
     */
    public static RecyclerView.ItemDecoration getRecyclerDiver(Context context, final int space, final int orientation) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull android.graphics.Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The first row gets no space, so the gap only falls between rows: with space 8
                // and three rows the offsets are 0, 8 and 8.
                if (parent.getChildAdapterPosition(view) == 0) return;
                // Any orientation value other than VERTICAL is treated as horizontal.
                if (orientation == RecyclerView.VERTICAL) outRect.top = space;
                else outRect.left = space;
            }
        };
    }

    public static void openSoftKeyboard(View view) {
        if (view == null) return;
        // Focus comes first, as the keyboard is shown for the view that has it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeSoftKeyboard(Context context) {
        // Needs an activity for its focused view, whose window token the keyboard is hidden from;
        // with no focus nothing happens.
        if (!(context instanceof Activity)) return;
        View focus = ((Activity) context).getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void configWeb(WebView webView) {
        if (webView == null) return;
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on so script-driven pages run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lays pages out at their own width and zooms out to fit
        // the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * Links in the text open in the app's browser instead of an outside one.
     */
    public static void interceptHyperLink(final Context context, TextView textView) {
        if (textView == null || !(textView.getText() instanceof Spannable)) return;
        Spannable text = (Spannable) textView.getText();
        URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
        if (spans.length == 0) return;
        // The copy holds the same span objects, so each span's range is read from it before the
        // span is swapped.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (final URLSpan span : spans) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            builder.removeSpan(span);
            // The clickable span covers the same range; exclusive ends keep it from growing over
            // text inserted at its edges.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    HHBrowser.web(context, span.getURL());
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
        // Without a link movement method, taps never reach the clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
