// Stand-in for the XEditText library (com.xw.repo): an EditText that, given a separator and a
// pattern of group lengths, shows its text in groups (pattern {4, 4} with " ": "1234 5678"),
// regrouping as the user types; getTextTrimmed gives the text without separators.
package com.xw.repo;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class XEditText extends AppCompatEditText {
    private String separator = "";
    private int[] pattern;
    private boolean formatting;

    public XEditText(Context context) {
        this(context, null);
    }

    public XEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    /**
     * Reads none of the library's XML attributes, such as separator or pattern, and adds no
     * clear-text or password-toggle icon, which the library's view sets up here; in this stub,
     * grouping comes only from setSeparator and setPattern.
     */
    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                regroup(s);
            }
        });
    }

    public void setSeparator(String separator) {
        this.separator = separator != null ? separator : "";
        regroup(getText());
    }

    public void setPattern(int[] pattern) {
        this.pattern = pattern != null ? pattern.clone() : null;
        regroup(getText());
    }

    /** Sets the text, grouped by the pattern. */
    public void setTextEx(CharSequence text) {
        setText(text != null ? group(strip(text.toString())) : null);
    }

    /** The text without separators, trimmed. */
    public String getTextTrimmed() {
        Editable text = getText();
        return text == null ? "" : strip(text.toString()).trim();
    }

    private boolean grouping() {
        return pattern != null && pattern.length > 0 && !separator.isEmpty();
    }

    private String strip(String s) {
        return separator.isEmpty() ? s : s.replace(separator, "");
    }

    private String group(String raw) {
        if (!grouping()) return raw;
        StringBuilder out = new StringBuilder();
        int pos = 0;
        for (int i = 0; i < pattern.length && pos < raw.length(); i++) {
            if (i > 0) out.append(separator);
            int end = Math.min(raw.length(), pos + pattern[i]);
            out.append(raw, pos, end);
            pos = end;
        }
        out.append(raw.substring(pos));
        return out.toString();
    }

    private void regroup(Editable s) {
        if (formatting || s == null || !grouping()) return;
        String grouped = group(strip(s.toString()));
        if (TextUtils.equals(grouped, s)) return;
        int digitsBeforeCursor = strip(s.subSequence(0, Math.min(s.length(), Math.max(0, getSelectionEnd()))).toString()).length();
        formatting = true;
        s.replace(0, s.length(), grouped);
        formatting = false;
        setSelection(cursorAfter(grouped, digitsBeforeCursor));
    }

    /** The position in grouped that follows the count-th non-separator character. */
    private int cursorAfter(String grouped, int count) {
        int seen = 0;
        int i = 0;
        while (i < grouped.length() && seen < count) {
            if (grouped.startsWith(separator, i)) {
                i += separator.length();
            } else {
                i++;
                seen++;
            }
        }
        return i;
    }
}
