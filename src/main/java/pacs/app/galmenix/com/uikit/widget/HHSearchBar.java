/*
 * Builds its whole view tree in code: an outer horizontal bar with padding, a rounded box that
 * takes the remaining width, and inside it a fixed-size icon and an EditText. The EditText's
 * editor action and search() form the one path to the listener; search() trims the text and hides
 * the keyboard first. removeFocus and hideKeyboard both work on that same EditText, so initView
 * must run before either.
 */
package pacs.app.galmenix.com.uikit.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import pacs.app.galmenix.com.R;

/**
 * Search box: a rounded grey field with a search icon and a single-line input. The keyboard's
 * search key (or Enter) reports the typed text to {@link #mSearchListener}; empty input is
 * ignored.
 */
public class HHSearchBar extends LinearLayout {

    public interface OnSearchListener {
        void onSearch(String key);
    }

    /**
     * Receives the trimmed text when the user searches; nothing happens while it is null.
     */
    public OnSearchListener mSearchListener;

    /**
     * Created in initView, which both constructors call, so it is non-null afterwards.
     */
    private EditText mEdit;

    public HHSearchBar(Context context) {
        super(context);
        initView(context);
    }

    public HHSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(dp(15), dp(8), dp(15), dp(8));

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(HORIZONTAL);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setPadding(dp(10), 0, dp(10), 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(ContextCompat.getColor(context, R.color.hh_bg_f6));
        // A radius of 17dp is half the 34dp box height, so the short ends are fully round.
        bg.setCornerRadius(dp(17));
        box.setBackground(bg);
        // Width 0 with weight 1 makes the box take all the width left inside the padding.
        addView(box, new LayoutParams(0, dp(34), 1f));

        ImageView icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_menu_search);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        box.addView(icon, new LayoutParams(dp(18), dp(18)));

        mEdit = new EditText(context);
        mEdit.setBackground(null);
        mEdit.setPadding(dp(6), 0, 0, 0);
        mEdit.setSingleLine(true);
        mEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        mEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mEdit.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        mEdit.setHintTextColor(ContextCompat.getColor(context, R.color.hh_edit_hint));
        mEdit.setHint(R.string.hh_widget_search_hint);
        mEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Covers Enter keys that send a key event instead of the search action; only key-down
            // counts, so one press searches once.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                search();
                // Returning true consumes the action; other actions return false and keep their
                // default behaviour.
                return true;
            }
            return false;
        });
        box.addView(mEdit, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    /**
     * Replaces the grey hint of the input; a null or empty text keeps the default hint.
     */
    public void setHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            mEdit.setHint(hint);
        }
    }

    /**
     * Keeps the input from taking focus (and opening the keyboard) when the bar is shown, e.g. as
     * a list header; a tap on the input still focuses it.
     */
    public void removeFocus() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        // The bar itself takes focus ahead of its children, which pulls focus off the input before
        // it is cleared.
        setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
        requestFocus();
        mEdit.clearFocus();
        hideKeyboard();
    }

    private void search() {
        // Trimmed, so input of only spaces counts as empty and is dropped.
        String key = mEdit.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The keyboard hides before the listener runs, even when no listener is set.
        hideKeyboard();
        if (mSearchListener != null) {
            mSearchListener.onSearch(key);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEdit.getWindowToken(), 0);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
