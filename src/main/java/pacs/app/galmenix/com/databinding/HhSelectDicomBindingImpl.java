/*
 * Drives a three-way choice about DICOM images from an HHDicomViewModel, using three radio
 * buttons, an info view, an upload notice and a tips text. setViewModel observes the view model in
 * slot 3, and each binding pass re-registers its observable members isSelfUpload, noneDicom,
 * needDicomInfo and mTips in slots 0, 1, 2 and 4. onFieldChange maps a change in slot n to dirty
 * bit 1<<n and returns true so that a rebind follows. executeBindings then refreshes only the
 * views whose mask meets a pending bit; bit 0x20 means a full refresh and 0x8 a new or changed
 * view model.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomViewModel;
import pacs.app.galmenix.com.conslulation.create.widget.HHDicomInfoView;
import pacs.app.galmenix.com.uikit.widget.HHRadioButton;

public class HhSelectDicomBindingImpl extends HhSelectDicomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Radio button checked from noneDicom, shown only when mustUpload is false, and wired to
     * mClickNone.
     */
    @NonNull
    private final HHRadioButton mboundView1;
    /**
     * Radio button checked from isSelfUpload, never hidden by a binding, and wired to mClickSelf.
     */
    @NonNull
    private final HHRadioButton mboundView2;
    /**
     * Radio button checked from needDicomInfo, shown only when haveUploader is true, and wired to
     * mClickUploader.
     */
    @NonNull
    private final HHRadioButton mboundView3;

    public HhSelectDicomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root LinearLayout, 1 to 3 the radio buttons, 4 notifyUpload, 5 tips
        // and 6 dicomInfo. The 5 passed to super is the number of observed slots used with
        // updateRegistration.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HhSelectDicomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (HHDicomInfoView) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.dicomInfo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (HHRadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (HHRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (HHRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.notifyUpload.setTag(null);
        this.tips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to no observed slot, yet it is in every mask tested in
                // executeBindings (0x28, 0x29, 0x2a, 0x2c, 0x38), so the first pass fills every
                // view.
                mDirtyFlags = 0x20L;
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
        if (11 == variableId) {
            setViewModel((HHDicomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HHDicomViewModel ViewModel) {
        // Slot 3 is moved to the new view model, so changes reported by the old one no longer
        // reach this binding; passing null leaves slot 3 empty.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each cast relies on
        // that slot holding the type registered for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelfUpload((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNoneDicom((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNeedDicomInfo((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((HHDicomViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelMTips((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelfUpload(ObservableBoolean ViewModelIsSelfUpload, int fieldId) {
        // Only fieldId 0, the id sent when an observable reports a change as a whole, as
        // ObservableBoolean.set does, marks the bit; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoneDicom(ObservableBoolean ViewModelNoneDicom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedDicomInfo(ObservableBoolean ViewModelNeedDicomInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(HHDicomViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // haveUploader, mustUpload and the click listeners are plain fields, so a
                    // whole-object change on the view model is the only observed way to refresh
                    // them, through this bit and the 0x28 mask.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTips(ObservableField<String> ViewModelMTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed under the lock, so a change that arrives mid-pass sets new
            // bits and schedules another pass instead of being cleared.
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsSelfUpload = null;
        View.OnClickListener viewModelClickNone = null;
        int viewModelNeedDicomInfoInt0 = 0;
        String viewModelMTipsGet = null;
        boolean viewModelIsSelfUploadGet = false;
        HHDicomViewModel viewModel = mViewModel;
        boolean viewModelHaveUploader = false;
        int viewModelHaveUploaderInt0 = 0;
        int viewModelMustUploadBooleanFalseViewVISIBLEViewGONE = 0;
        boolean viewModelMustUpload = false;
        ObservableField<String> viewModelMTips = null;
        int viewModelIsSelfUploadInt8Int0 = 0;
        View.OnClickListener viewModelClickSelf = null;
        boolean viewModelNeedDicomInfo = false;
        ObservableBoolean viewModelNeedDicomInfo1 = null;
        View.OnClickListener viewModelClickUploader = null;
        ObservableBoolean viewModelNoneDicom1 = null;
        boolean viewModelNoneDicom2 = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x28 means a replaced or notified view model or a full refresh; this block reads the
            // plain fields behind the button visibility and the listeners.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mClickSelf
                        viewModelClickSelf = viewModel.mClickSelf;
                        // read viewModel.haveUploader
                        viewModelHaveUploader = viewModel.haveUploader;
                        // read viewModel.mustUpload
                        viewModelMustUpload = viewModel.mustUpload;
                        // read viewModel.mClickNone
                        viewModelClickNone = viewModel.mClickNone;
                        // read viewModel.mClickUploader
                        viewModelClickUploader = viewModel.mClickUploader;
                    }
                if ((dirtyFlags & 0x28L) != 0) {
                    if (viewModelHaveUploader) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    if (viewModelMustUpload) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.haveUploader ? View.VISIBLE : View.GONE
                    viewModelHaveUploaderInt0 = ((viewModelHaveUploader) ? View.VISIBLE : View.GONE);
                    // read !viewModel.mustUpload ? View.VISIBLE : View.GONE
                    viewModelMustUploadBooleanFalseViewVISIBLEViewGONE = ((!viewModelMustUpload) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelfUpload
                        viewModelIsSelfUpload = viewModel.isSelfUpload;
                    }
                    // This runs even when viewModel is null; slot 0 then lets go of any earlier
                    // observable and the value read stays false.
                    updateRegistration(0, viewModelIsSelfUpload);


                    if (viewModelIsSelfUpload != null) {
                        // read viewModel.isSelfUpload.get()
                        viewModelIsSelfUploadGet = viewModelIsSelfUpload.get();
                    }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelIsSelfUploadGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read viewModel.isSelfUpload.get() ? View.VISIBLE : View.GONE
                viewModelIsSelfUploadInt8Int0 = ((viewModelIsSelfUploadGet) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noneDicom
                        viewModelNoneDicom1 = viewModel.noneDicom;
                    }
                    // noneDicom follows the same pattern: slot 1 tracks the current observable,
                    // and a missing view model or field leaves the value false.
                    updateRegistration(1, viewModelNoneDicom1);


                    if (viewModelNoneDicom1 != null) {
                        // read viewModel.noneDicom.get()
                        viewModelNoneDicom2 = viewModelNoneDicom1.get();
                    }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModelNoneDicom2) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.needDicomInfo
                        viewModelNeedDicomInfo1 = viewModel.needDicomInfo;
                    }
                    updateRegistration(2, viewModelNeedDicomInfo1);


                    if (viewModelNeedDicomInfo1 != null) {
                        // read viewModel.needDicomInfo.get()
                        viewModelNeedDicomInfo = viewModelNeedDicomInfo1.get();
                    }
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModelNeedDicomInfo) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.needDicomInfo.get() ? View.VISIBLE : View.GONE
                viewModelNeedDicomInfoInt0 = ((viewModelNeedDicomInfo) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTips
                        viewModelMTips = viewModel.mTips;
                    }
                    // mTips is an ObservableField, so get() may return null, and that clears the
                    // tips text.
                    updateRegistration(4, viewModelMTips);


                    if (viewModelMTips != null) {
                        // read viewModel.mTips.get()
                        viewModelMTipsGet = viewModelMTips.get();
                    }
            }
        }
        // Writes are grouped by the same masks used for reading, so a view is written only when
        // one of its inputs may have changed, and values left at their defaults in skipped blocks
        // are never applied.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.dicomInfo.setVisibility(viewModelNeedDicomInfoInt0);
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelNeedDicomInfo);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView1.setOnClickListener(viewModelClickNone);
            this.mboundView1.setVisibility(viewModelMustUploadBooleanFalseViewVISIBLEViewGONE);
            this.mboundView2.setOnClickListener(viewModelClickSelf);
            this.mboundView3.setVisibility(viewModelHaveUploaderInt0);
            this.mboundView3.setOnClickListener(viewModelClickUploader);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // noneDicom sets only the checked state of mboundView1; its visibility still comes
            // from mustUpload in the 0x28 group.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelNoneDicom2);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelIsSelfUploadGet);
            this.notifyUpload.setVisibility(viewModelIsSelfUploadInt8Int0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tips, viewModelMTipsGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelfUpload
        flag 1 (0x2L): viewModel.noneDicom
        flag 2 (0x4L): viewModel.needDicomInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.mTips
        flag 5 (0x20L): null
    flag mapping end*/
}
