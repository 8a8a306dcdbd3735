/*
 * A RadioGroup of ColorRadio children that reads and sets its selection as a color value rather
 * than a button id.
 */
package pacs.app.galmenix.com.ocr.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class SelectColorGroup extends RadioGroup {

    public SelectColorGroup(Context context) {
        super(context);
    }

    public SelectColorGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Returns white when nothing is checked.
     */
    public int getCheckColor(){
        ColorRadio radio = findViewById(getCheckedRadioButtonId());
        if(radio != null) return radio.getColor();
        return Color.WHITE;
    }

    /**
     * Checks the first child with an equal color; no match leaves the selection unchanged.
     */
    public void setCheckColor(int color){
        int cnt = getChildCount();
        for (int i = 0; i < cnt; i++){
            ColorRadio radio = (ColorRadio) getChildAt(i);
            if(radio.getColor() == color){
                radio.setChecked(true);
                break;
            }
        }
    }

}
