/*
 * Holds observable loading state: total and loaded counts as text, plus an integer progress value.
 */
package pacs.app.galmenix.com.dicom.widget.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class HHDicomLoadingViewModel extends BaseObservable {
    public final ObservableField<String> mTotalNumber = new ObservableField<>();
    public final ObservableField<String> mLoadedNumber = new ObservableField<>();
    public final ObservableInt mProgress = new ObservableInt();
}
