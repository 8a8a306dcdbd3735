/*
 * Inflates hh_dicom_change_config, fills its two fields from an HHDicomWL and reads them back as a
 * new HHDicomWL. getView hands the layout to the caller to place in a dialog. getInputConfig reads
 * the fields as they stand each time it is called.
 */
package pacs.app.galmenix.com.dicom.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.HHDicomWL;

/**
 * Editor of a window width and level, shown in the viewer's dialog; starts with the given values.
 */
public class HHDicomChangeConfig {
    private final View mView;
    private final EditText mWWInput;
    private final EditText mWLInput;

    public HHDicomChangeConfig(Context context, HHDicomWL config) {
        mView = LayoutInflater.from(context).inflate(R.layout.hh_dicom_change_config, null);
        mWWInput = mView.findViewById(R.id.hh_dicom_ww_input);
        mWLInput = mView.findViewById(R.id.hh_dicom_wl_input);
        // With a null config the fields start empty and read back as 0.
        if (config != null) {
            mWWInput.setText(String.valueOf(config.WW));
            mWLInput.setText(String.valueOf(config.WL));
        }
    }

    public View getView() {
        return mView;
    }

    /**
     * An empty or unreadable field counts as 0; both at 0 is the default config.
     */
    public HHDicomWL getInputConfig() {
        return new HHDicomWL(readInt(mWWInput), readInt(mWLInput));
    }

    /**
     * Text that is not a whole int, such as "12.5" or a number beyond int range, gives 0 like an
     * empty field.
     */
    private static int readInt(EditText input) {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
