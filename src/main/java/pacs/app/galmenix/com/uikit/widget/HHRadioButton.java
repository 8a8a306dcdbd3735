/*
 * Adds nothing to AppCompatRadioButton: the three constructors only pass their arguments on, so
 * the class is a distinct type for layouts and keeps the stock radio button's checking and
 * drawing.
 */
package pacs.app.galmenix.com.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Radio button of the create-consultation forms. It is used outside a RadioGroup: the checked
 * state is bound from the view model and the click goes to a listener that updates the model.
 */
public class HHRadioButton extends AppCompatRadioButton {

    public HHRadioButton(Context context) {
        super(context);
    }

    public HHRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HHRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
