/*
 * Plain data holder for one tag. It has public style fields with defaults (transparent fill and
 * border, DEFAULT_TEXT_COLOR text at 13sp, no radius) that TagView reads when it builds the tag's
 * view, plus a more flag fixed at construction.
 */
package pacs.app.galmenix.com.uikit.tagView;

import android.graphics.Color;

/**
 * One entry of a {@link TagView}. The public fields are read each time the view builds the tag,
 * so they are set before {@link TagView#addTags(java.util.List)}; a later change shows after the
 * next addTags.
 */
public class Tag {

    /**
     * Text colour used when the caller sets none.
     */
    static final int DEFAULT_TEXT_COLOR = 0xFF333333;
    /**
     * Text size in sp used when the caller sets none.
     */
    static final float DEFAULT_TEXT_SIZE = 13f;

    /**
     * Caller's own id (the department tags keep the sub-department id here); the view never reads
     * it.
     */
    public long id;
    /**
     * TagView draws this on one line and cuts it with an ellipsis at the end when it is wider than
     * the row.
     */
    public String text;
    /**
     * Fill colour of the tag; transparent by default.
     */
    public int layoutColor = Color.TRANSPARENT;
    /**
     * Used only when layoutBorderSize is above 0.
     */
    public int layoutBorderColor = Color.TRANSPARENT;
    /**
     * Border width in pixels; 0 draws no border.
     */
    public float layoutBorderSize;
    /**
     * Corner radius in pixels.
     */
    public float radius;
    public int tagTextColor = DEFAULT_TEXT_COLOR;
    /**
     * Text size in sp.
     */
    public float tagTextSize = DEFAULT_TEXT_SIZE;

    /**
     * Set only through the package-private constructor, so code outside this package can only
     * create ordinary tags.
     */
    private final boolean mMore;

    public Tag(String text) {
        this(text, false);
    }

    Tag(String text, boolean more) {
        this.text = text;
        mMore = more;
    }

    /**
     * True only for the "更多" entry a {@link TagView} adds itself when it holds more tags than
     * {@link TagView#maxNumber}.
     */
    public boolean isMore() {
        return mMore;
    }
}
