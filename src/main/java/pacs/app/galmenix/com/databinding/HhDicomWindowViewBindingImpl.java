/*
 * Connects one DICOM viewer window layout to an HHDicomWindowViewModel. It finds the layout's
 * views once, then listens to the model and to three of its observable fields. Setting the model,
 * or a change in any of those fields, sets bits in a dirty mask and requests a rebind.
 * executeBindings later takes and clears the mask under a lock and updates only the views whose
 * bits are set. The downloading flag drives a text view's visibility, the file list sets the seek
 * bar range, and the progress and text fields drive the seek bar position and the slider label.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class HhDicomWindowViewBindingImpl extends HhDicomWindowViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id get binding slots 4 to 7. Slots 0 to 3 hold the root, the download
        // text view, the slider label and the seek bar, which are found by their tags instead,
        // giving the 8 slots passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 4);
        sViewsWithIds.put(R.id.dicom_view, 5);
        sViewsWithIds.put(R.id.param_view, 6);
        sViewsWithIds.put(R.id.slider_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public HhDicomWindowViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HhDicomWindowViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registrations this binding keeps: 0 the downloading
        // flag, 1 the slider progress, 2 the slider text and 3 the view model itself, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 4
            , (pacs.app.galmenix.com.dicom.widget.HHDicomView) bindings[5]
            , (pacs.app.galmenix.com.dicom.widget.HHDicomLoadingView) bindings[4]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[3]
            , (pacs.app.galmenix.com.dicom.widget.HHDicomParamView) bindings[6]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were only needed to find these views in mapBindings, so they are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mySeekBar.setTag(null);
        this.sliderText.setTag(null);
        setRootTag(root);
        // Starts with every view pending, so the first executeBindings fills all of them even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which is part of every mask tested in executeBindings (0x19,
                // 0x1a, 0x1c and 0x18), so all four view updates run on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding unchanged and returns false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 11 is the generated id of the "viewModel" variable
        if (11 == variableId) {
            setViewModel((pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel ViewModel) {
        // Moves the slot 3 listener to the new model, so changes reported by a previously set
        // model no longer mark this binding dirty.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is in every mask in executeBindings, so a new model refreshes all bound
            // views, including the seek bar maximum, which no field change updates.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that its viewModel property changed; the rebind itself
        // is only scheduled here, not run.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; any id outside 0 to 3
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDownloadingDicom((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMSliderProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMSliderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDownloadingDicom(androidx.databinding.ObservableBoolean MDownloadingDicom, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableBoolean sends when set, marks the
        // downloading bit; returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSliderProgress(androidx.databinding.ObservableInt MSliderProgress, int fieldId) {
        // Same rule for the progress value: a change reported with fieldId 0 sets flag 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSliderText(androidx.databinding.ObservableField<java.lang.String> MSliderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel ViewModel, int fieldId) {
        // A change the model reports with fieldId 0 counts as a full model change and sets flag 3,
        // which refreshes every view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask together under the lock means a change that arrives during
        // the view updates sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMDownloadingDicomViewVISIBLEViewGONE = 0;
        // These defaults are what the views receive when the model or one of its fields is null:
        // progress 0, label text null and a file count of 0.
        int viewModelFilesSize = 0;
        int viewModelSliderProgress = 0;
        androidx.databinding.ObservableBoolean viewModelMDownloadingDicom = null;
        androidx.databinding.ObservableInt viewModelMSliderProgress = null;
        pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel viewModel = mViewModel;
        boolean viewModelMDownloadingDicomGet = false;
        java.lang.String viewModelSliderText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMSliderText = null;
        int viewModelFilesSizeInt1 = 0;
        java.util.ArrayList<java.lang.String> viewModelFiles = null;

        // 0x1f covers flags 0 to 4, every input bit; the derived bits 5 and 6 are only set inside
        // this block.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is flags 0, 3 and 4, so the downloading value is reread when it changes,
                // when the model is replaced, or on a full invalidation.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mDownloadingDicom
                            viewModelMDownloadingDicom = viewModel.mDownloadingDicom;
                        }
                        // Runs even when the field is null, so the listener follows whichever
                        // object the current model holds.
                        updateRegistration(0, viewModelMDownloadingDicom);

                        if (viewModelMDownloadingDicom != null) {
                            // read viewModel.mDownloadingDicom.get()
                            viewModelMDownloadingDicomGet = viewModelMDownloadingDicom.get();
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        // Records in the local mask which side of the visibility choice was taken:
                        // flag 6 for visible and flag 5 for gone.
                        if(viewModelMDownloadingDicomGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read viewModel.mDownloadingDicom.get() ? View.VISIBLE : View.GONE
                        viewModelMDownloadingDicomViewVISIBLEViewGONE = ((viewModelMDownloadingDicomGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0x1a is flags 1, 3 and 4.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mSliderProgress
                            viewModelMSliderProgress = viewModel.mSliderProgress;
                        }
                        updateRegistration(1, viewModelMSliderProgress);

                        if (viewModelMSliderProgress != null) {
                            // read viewModel.mSliderProgress.get()
                            viewModelSliderProgress = viewModelMSliderProgress.get();
                        }
                }


                // 0x1c is flags 2, 3 and 4.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mSliderText
                            viewModelMSliderText = viewModel.mSliderText;
                        }
                        updateRegistration(2, viewModelMSliderText);

                        if (viewModelMSliderText != null) {
                            // read viewModel.mSliderText.get()
                            viewModelSliderText = viewModelMSliderText.get();
                        }
                }


                // 0x18 holds only flags 3 and 4. The file list is a plain ArrayList with no
                // registration, so adding or removing files does not change the seek bar range
                // until the model is set again or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.files
                            viewModelFiles = viewModel.files;
                        }

                        // With a null model or list the count stays 0 and the range end computed
                        // below is -1; with 10 files it is 9, one position for each file index
                        // from 0 to 9.
                        if (viewModelFiles != null) {
                            // read viewModel.files.size()
                            viewModelFilesSize = viewModelFiles.size();
                        }


                            // read ((viewModel.files.size()) - (1))
                            viewModelFilesSizeInt1 = ((viewModelFilesSize) - (1));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The downloading text view is visible only while the flag reads true; with no model
            // it is hidden.
            this.mboundView1.setVisibility(viewModelMDownloadingDicomViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The maximum is set before the progress so that a new position is not clamped against
            // an older, smaller range.
            this.mySeekBar.setMax(viewModelFilesSizeInt1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter skips the call when the seek bar already shows this value.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mySeekBar, viewModelSliderProgress);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no model or no text field the label receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sliderText, viewModelSliderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDownloadingDicom
        flag 1 (0x2L): viewModel.mSliderProgress
        flag 2 (0x4L): viewModel.mSliderText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.mDownloadingDicom.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.mDownloadingDicom.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
