/*
 * Holds four observable slots, each with its own HHDicomParamViewModel, for the left, right,
 * bottom-left and bottom-right parameter blocks.
 */
package pacs.app.galmenix.com.dicom.widget.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class HHDicomInfoAllParamViewModel extends BaseObservable {
    public final ObservableField<HHDicomParamViewModel> left = new ObservableField<>();
    public final ObservableField<HHDicomParamViewModel> right = new ObservableField<>();
    public final ObservableField<HHDicomParamViewModel> bottom_left = new ObservableField<>();
    public final ObservableField<HHDicomParamViewModel> bottom_right = new ObservableField<>();
}
