/*
 * Holds four observable text lines for one parameter block, plus an alignment flag that defaults
 * to left.
 */
package pacs.app.galmenix.com.dicom.widget.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class HHDicomParamViewModel extends BaseObservable {
    public final ObservableField<String> mParam1 = new ObservableField<>();
    public final ObservableField<String> mParam2 = new ObservableField<>();
    public final ObservableField<String> mParam3 = new ObservableField<>();
    public final ObservableField<String> mParam4 = new ObservableField<>();
    public boolean mTextLeft = true;
}
