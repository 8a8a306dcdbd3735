/*
 * A RadioButton that replaces the standard drawing with a dot in a colour read from a layout
 * attribute, white when unset. onDraw sizes the dot and ring from the view's smaller half-side,
 * and getColor exposes the colour to whoever holds the radio.
 */
package pacs.app.galmenix.com.ocr.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RadioButton;

import pacs.app.galmenix.com.R;

/**
 * A radio of SelectColorGroup that stands for one brush colour, set in the layout with
 * app:hh_pay_radio_color; it is drawn as a dot of that colour, ringed while checked.
 */
public class ColorRadio extends RadioButton {

    /**
     * Stays white both when no attrs are given and when the attribute is absent.
     */
    private int mColor = Color.WHITE;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorRadio(Context context) {
        this(context, null);
    }

    public ColorRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
        // new ColorRadio(context) passes null attrs here and keeps white.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.hh_pay_color_radio);
            mColor = array.getColor(R.styleable.hh_pay_color_radio_hh_pay_radio_color, Color.WHITE);
            // Recycled at once, since the colour has already been copied out.
            array.recycle();
        }
    }

    public int getColor() {
        return mColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The smaller half-side keeps the circle inside a non-square view; e.g. 60 by 40 gives
        // radius 20 and ring 20/6, about 3.33.
        float radius = Math.min(cx, cy);
        // The ring takes the outer sixth of the radius while checked, so the dot shrinks inside it.
        float ring = radius / 6f;
        if (isChecked()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(ring);
            mPaint.setColor(Color.WHITE);
            // A stroke is centred on its path, so radius - ring/2 puts the ring's outer edge at
            // radius; e.g. radius 30, ring 5 spans 25 to 30.
            canvas.drawCircle(cx, cy, radius - ring / 2, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mColor);
        // Checked, the dot loses two rings, leaving a gap one ring wide inside the ring: radius 30
        // gives 20 checked and 25 unchecked.
        canvas.drawCircle(cx, cy, isChecked() ? radius - ring * 2 : radius - ring, mPaint);
    }
}
