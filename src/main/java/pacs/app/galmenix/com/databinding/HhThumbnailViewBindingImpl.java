/*
 * Applies an HHThumbnailViewModel to the thumbnail item: three rounded images, a text, a progress
 * bar, a video icon and an error overlay on a clickable RelativeLayout. setViewModel and the
 * onChange handlers only OR bits into mDirtyFlags under the lock and request a rebind.
 * executeBindings later takes and clears those bits, reads only the model fields whose bits are
 * set, re-registers the observable ones in slots 0 to 4, and writes only the affected views. The
 * model itself sits in slot 5, and invalidateAll sets bit 0x40, which every section tests, so a
 * full refresh follows.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHThumbnailViewModel;

public class HhThumbnailViewBindingImpl extends HhThumbnailViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the top image is found by id, in slot 8; the other bound views fill slots 0 to 7.
        sViewsWithIds.put(R.id.top, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public HhThumbnailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, as the private constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HhThumbnailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the observable slots 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[1]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[8]
            );
        this.bottom.setTag(null);
        this.center.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings can reach
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40 and drops any other pending bits; since every mask in
                // executeBindings includes 0x40, the next pass rereads the whole model and
                // rewrites every bound view.
                mDirtyFlags = 0x40L;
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
        // 11 is the binding id of viewModel
        if (11 == variableId) {
            setViewModel((HHThumbnailViewModel) variable);
        }
        else {
            // Any other binding id is left alone and reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HHThumbnailViewModel ViewModel) {
        // Moves slot 5's listener onto the new model, so that model's change notices reach
        // onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in the 0x60, 0x61, 0x62, 0x64, 0x68 and 0x70 masks, so a new model
            // refreshes every view, as invalidateAll does.
            mDirtyFlags |= 0x20L;
        }
        // Notifies this binding's own listeners that its viewModel property, id 11, changed.
        notifyPropertyChanged(11);
        // Only schedules the rebind; the views change when executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 are the model's observable fields registered in executeBindings, and slot 5
        // is the model; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelHaveBottom((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHaveCenter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMCountStr((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModel((HHThumbnailViewModel) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observable changed
    private boolean onChangeViewModelMError(androidx.databinding.ObservableBoolean ViewModelMError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 feeds only the 0x61 mask, so an error flip touches just the two
                    // error overlay views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMProgress(androidx.databinding.ObservableInt ViewModelMProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds only the 0x62 mask, so a progress tick updates only the
                    // progress bar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveBottom(androidx.databinding.ObservableBoolean ViewModelHaveBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only the bottom image, through the 0x64 mask.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveCenter(androidx.databinding.ObservableBoolean ViewModelHaveCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only the center image, through the 0x68 mask.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCountStr(androidx.databinding.ObservableField<String> ViewModelMCountStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reaches only the text view, through the 0x70 mask.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(HHThumbnailViewModel ViewModel, int fieldId) {
        // Only a whole-object notice counts, and one with a specific property id is ignored. So
        // the plain fields mClick and isVideo refresh only on setViewModel, invalidateAll or such
        // a notice.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // The flags are taken and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean viewModelMError2 = false;
        int viewModelMErrorViewVISIBLEViewGONE = 0;
        int viewModelMProgressInt100ViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMCountStr = null;
        // The model is read once, and every value below comes from this snapshot; a null model
        // leaves each local at its default.
        HHThumbnailViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelMClick = null;
        boolean viewModelIsVideo = false;
        boolean viewModelHaveCenterGet = false;
        boolean viewModelHaveBottomGet = false;
        int viewModelMProgressGet = 0;
        androidx.databinding.ObservableInt viewModelMProgress = null;
        androidx.databinding.ObservableBoolean viewModelMError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCountStr1 = null;
        androidx.databinding.ObservableBoolean viewModelHaveCenter1 = null;
        androidx.databinding.ObservableBoolean viewModelHaveBottom = null;
        int viewModelMVideoIconVISIBLEViewGONE = 0;
        boolean viewModelMProgressInt100 = false;
        int viewModelHaveBottomViewVISIBLEViewGONE2 = 0;
        int viewModelHaveCenterViewVISIBLEViewGONE2 = 0;

        // 0x7f covers the seven input bits 0x1 to 0x40, and each section below tests its own
        // subset of them.
        if ((dirtyFlags & 0x7fL) != 0) {


            // mClick and isVideo are plain fields rather than observables, so they are read only
            // when a new model or a full refresh (0x20 or 0x40) is pending.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mClick
                        viewModelMClick = viewModel.mClick;
                        // read viewModel.isVideo
                        viewModelIsVideo = viewModel.isVideo;
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelIsVideo) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isVideo ? View.VISIBLE : View.GONE
                    viewModelMVideoIconVISIBLEViewGONE = ((viewModelIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mError
                        viewModelMError = viewModel.mError;
                    }
                    // Registers the current mError in slot 0, replacing any earlier one, so its
                    // changes land in onChangeViewModelMError; when the model is null, null is
                    // passed.
                    updateRegistration(0, viewModelMError);


                    if (viewModelMError != null) {
                        // read viewModel.mError.get()
                        viewModelMError2 = viewModelMError.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelMError2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.mError.get() ? View.VISIBLE : View.GONE
                    viewModelMErrorViewVISIBLEViewGONE = ((viewModelMError2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: an mProgress of 57 leaves the bar visible and showing 57, while exactly 100
            // hides it with GONE. With no model the value stays 0, so the bar shows empty.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mProgress
                        viewModelMProgress = viewModel.mProgress;
                    }
                    // Re-registers mProgress in slot 1, so later progress changes set bit 0x2.
                    updateRegistration(1, viewModelMProgress);


                    if (viewModelMProgress != null) {
                        // read viewModel.mProgress.get()
                        viewModelMProgressGet = viewModelMProgress.get();
                    }
                // read viewModel.mProgress.get() == 100
                viewModelMProgressInt100 = (viewModelMProgressGet) == (100);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelMProgressInt100) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.mProgress.get() == 100 ? View.GONE : View.VISIBLE
                    viewModelMProgressInt100ViewGONEViewVISIBLE = ((viewModelMProgressInt100) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // haveBottom drives only the bottom image: true gives VISIBLE, and false or a null
            // model gives GONE.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haveBottom
                        viewModelHaveBottom = viewModel.haveBottom;
                    }
                    // Slot 2 now follows whichever haveBottom object the current model holds.
                    updateRegistration(2, viewModelHaveBottom);


                    if (viewModelHaveBottom != null) {
                        // read viewModel.haveBottom.get()
                        viewModelHaveBottomGet = viewModelHaveBottom.get();
                    }
                // read viewModel.haveBottom.get() ? View.VISIBLE : View.GONE
                viewModelHaveBottomViewVISIBLEViewGONE2 = ((viewModelHaveBottomGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelHaveBottomGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // haveCenter drives the center image the same way, through slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haveCenter
                        viewModelHaveCenter1 = viewModel.haveCenter;
                    }
                    updateRegistration(3, viewModelHaveCenter1);


                    if (viewModelHaveCenter1 != null) {
                        // read viewModel.haveCenter.get()
                        viewModelHaveCenterGet = viewModelHaveCenter1.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelHaveCenterGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.haveCenter.get() ? View.VISIBLE : View.GONE
                    viewModelHaveCenterViewVISIBLEViewGONE2 = ((viewModelHaveCenterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // mCountStr is registered in slot 4, and its value, possibly null, goes to the text
            // view unchanged.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCountStr
                        viewModelMCountStr1 = viewModel.mCountStr;
                    }
                    updateRegistration(4, viewModelMCountStr1);


                    if (viewModelMCountStr1 != null) {
                        // read viewModel.mCountStr.get()
                        viewModelMCountStr = viewModelMCountStr1.get();
                    }
            }
        }
        // The view writes start here, each guarded by the same mask that computed its value, so
        // views that were not touched keep their current state.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelMCountStr);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.bottom.setVisibility(viewModelHaveBottomViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.center.setVisibility(viewModelHaveCenterViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A model without mClick sets a null listener, which clears any earlier click handler
            // on the root layout.
            this.mboundView0.setOnClickListener(viewModelMClick);
            // The video icon shows only when isVideo is true, and a null model hides it.
            this.mboundView5.setVisibility(viewModelMVideoIconVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The progress value is set even when the bar is hidden at 100, so the bar still holds
            // the final value.
            this.mboundView4.setProgress(viewModelMProgressGet);
            this.mboundView4.setVisibility(viewModelMProgressInt100ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The error background and icon share one visibility: VISIBLE while mError is true,
            // otherwise GONE.
            this.mboundView6.setVisibility(viewModelMErrorViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelMErrorViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mError
        flag 1 (0x2L): viewModel.mProgress
        flag 2 (0x4L): viewModel.haveBottom
        flag 3 (0x8L): viewModel.haveCenter
        flag 4 (0x10L): viewModel.mCountStr
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.mProgress.get() == 100 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.mProgress.get() == 100 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.isVideo ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isVideo ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.haveBottom.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.haveBottom.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.mError.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.mError.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.haveCenter.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.haveCenter.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
