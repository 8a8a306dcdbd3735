/*
 * Renders loading progress from an HHDicomLoadingViewModel. Two observable strings feed the
 * loaded-count and total-count texts, and an ObservableInt progress drives the progress bar, its
 * visibility and a loaded-or-loading status string. Setting the model or any of its three fields
 * only ORs a bit into mDirtyFlags and requests a rebind; executeBindings then consumes the bits
 * and updates only the views whose masks match. The registration slots are 0 for the model, 1 for
 * total, 2 for progress and 3 for loaded, and the cases in onFieldChange must keep that order.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class HhDicomLoadingLayoutBindingImpl extends HhDicomLoadingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public HhDicomLoadingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: 0 is the root loadingLayout, 1 is loadingState, 2 is the progress bar,
        // 3 is loadedText and 4 is totalText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HhDicomLoadingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view count (5) and the observer slot count (4) differ: the 4 counts the model and
        // its three fields, not views.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.loadedText.setTag(null);
        this.loadingLayout.setTag(null);
        this.loadingState.setTag(null);
        // The progress bar has no public field. It is held privately and changed only from
        // executeBindings.
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // First bind, driven by 0x10, which every mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: variable id of loadingModel
        if (5 == variableId) {
            setLoadingModel((pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomLoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomLoadingViewModel LoadingModel) {
        // Slot 0 follows the new model. 0x1 is in all three masks (0x13, 0x19 and 0x15), so every
        // view is refreshed.
        updateRegistration(0, LoadingModel);
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 observes an ObservableInt and the other field slots observe
        // ObservableField<String>. Each cast must match what executeBindings registers in that
        // slot.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingModel((pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomLoadingViewModel) object, fieldId);
            case 1 :
                return onChangeLoadingModelMTotalNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoadingModelMProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeLoadingModelMLoadedNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeLoadingModel(pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomLoadingViewModel LoadingModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingModelMTotalNumber(androidx.databinding.ObservableField<java.lang.String> MTotalNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingModelMProgress(androidx.databinding.ObservableInt MProgress, int fieldId) {
        // A set on the progress value notifies with fieldId 0 and lands here, marking 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingModelMLoadedNumber(androidx.databinding.ObservableField<java.lang.String> MLoadedNumber, int fieldId) {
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
        // Snapshotting and zeroing under the lock means bits raised while views are being set
        // start another rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loadingModelMTotalNumber = null;
        java.lang.String loadingModelMLoadedNumber = null;
        int loadingModelMProgressGet = 0;
        java.lang.String loadingModelMProgressInt100DicomLoadedDicomLoading = null;
        boolean loadingModelMProgressInt100 = false;
        int loadingModelMProgressInt100ViewGONEViewVISIBLE = 0;
        pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomLoadingViewModel loadingModel = mLoadingModel;
        androidx.databinding.ObservableField<java.lang.String> loadingModelMTotalNumber2 = null;
        androidx.databinding.ObservableField<java.lang.String> loadingModelMLoadedNumber2 = null;
        androidx.databinding.ObservableInt loadingModelMProgress = null;

        // Example: the progress moves from 40 to 41, so only 0x4 is dirty. 0x4 & 0x15 is nonzero,
        // while 0x4 & 0x13 and 0x4 & 0x19 are zero, so the status text, bar progress and
        // visibility are refreshed and both count texts are left alone.
        if ((dirtyFlags & 0x1fL) != 0) {

                if((dirtyFlags & 0x13L) != 0) {
                    if (loadingModel != null) {
                        // read loadingModel.mTotalNumber
                        loadingModelMTotalNumber2 = loadingModel.mTotalNumber;
                    }
                    updateRegistration(1, loadingModelMTotalNumber2);

                    if (loadingModelMTotalNumber2 != null) {
                        // read loadingModel.mTotalNumber.get()
                        loadingModelMTotalNumber = loadingModelMTotalNumber2.get();
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if (loadingModel != null) {
                        // read loadingModel.mLoadedNumber
                        loadingModelMLoadedNumber2 = loadingModel.mLoadedNumber;
                    }
                    updateRegistration(3, loadingModelMLoadedNumber2);

                    if (loadingModelMLoadedNumber2 != null) {
                        // read loadingModel.mLoadedNumber.get()
                        loadingModelMLoadedNumber = loadingModelMLoadedNumber2.get();
                    }
                }
                // Status and visibility both depend on an exact match with 100. A value of 100
                // gives the dicom_loaded string and View.GONE. Values of 99 or 101, or the 0 read
                // from a null model, all give dicom_loading and View.VISIBLE. The status string is
                // looked up through loadingState's resources.
                if((dirtyFlags & 0x15L) != 0) {
                    if (loadingModel != null) {
                        // read loadingModel.mProgress
                        loadingModelMProgress = loadingModel.mProgress;
                    }
                    // Re-registers slot 2 on the model's current progress field. With a null model
                    // or a null field, the value read stays 0.
                    updateRegistration(2, loadingModelMProgress);

                    if (loadingModelMProgress != null) {
                        // read loadingModel.mProgress.get()
                        loadingModelMProgressGet = loadingModelMProgress.get();
                    }


                        // read (loadingModel.mProgress.get()) == (100)
                        loadingModelMProgressInt100 = (loadingModelMProgressGet) == (100);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(loadingModelMProgressInt100) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read (loadingModel.mProgress.get()) == (100) ? @string/dicom_loaded : @string/dicom_loading
                    loadingModelMProgressInt100DicomLoadedDicomLoading = loadingState.getResources().getString(loadingModelMProgressInt100 ? R.string.dicom_loaded : R.string.dicom_loading);

                        // read (loadingModel.mProgress.get()) == (100) ? (View.GONE) : (View.VISIBLE)
                        loadingModelMProgressInt100ViewGONEViewVISIBLE = ((loadingModelMProgressInt100) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or a null mLoadedNumber sets this text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadedText, loadingModelMLoadedNumber);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingState, loadingModelMProgressInt100DicomLoadedDicomLoading);
            // At exactly 100, the bar is given its final value and hidden in the same pass.
            this.mboundView2.setProgress(loadingModelMProgressGet);
            this.mboundView2.setVisibility(loadingModelMProgressInt100ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Refreshed on 0x13: a new model, a change to mTotalNumber, or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, loadingModelMTotalNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingModel
        flag 1 (0x2L): loadingModel.mTotalNumber
        flag 2 (0x4L): loadingModel.mProgress
        flag 3 (0x8L): loadingModel.mLoadedNumber
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of (loadingModel.mProgress.get()) == (100)
    flag mapping end*/
}
