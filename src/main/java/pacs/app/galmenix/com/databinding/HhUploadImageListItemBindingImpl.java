/*
 * Binds one upload list item to an HHUploadViewModel: its observable progress, video, edit and
 * error values drive a progress bar and the visibility of the video icon, the select box and the
 * error tips. Setting the view model, or a change in any of the four observables, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes those bits, re-reads only the
 * affected values and writes them into the views. The constructor ends with invalidateAll so that
 * the first pass writes every bound view.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class HhUploadImageListItemBindingImpl extends HhUploadImageListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value take slots 5 to 7 of the bindings array. Slots
        // 0 to 4 hold the views that get values, which the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item, 5);
        sViewsWithIds.put(R.id.error_bg, 6);
        sViewsWithIds.put(R.id.error_icon, 7);
    }
    // views
    @NonNull
    private final pacs.app.galmenix.com.uikit.widget.HHSquareLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public HhUploadImageListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views, one per slot 0 to 7. The private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HhUploadImageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed slots, 0 to 4. These are the same ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag on each view at slots 0 to 4, the ones whose values are bound.
        this.errorTips.setTag(null);
        this.mboundView0 = (pacs.app.galmenix.com.uikit.widget.HHSquareLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.select.setTag(null);
        this.videoIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. Bit 0x20 falls inside each of
                // the masks 0x31, 0x32, 0x34 and 0x38, so every read block and every view write
                // runs on the next pass.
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

    /**
     * Only variable id 11 is accepted. Any other id returns false and changes nothing, and a value
     * of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: id of the viewModel variable
        if (11 == variableId) {
            setViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pacs.app.galmenix.com.conslulation.create.viewModel.HHUploadViewModel ViewModel) {
        // Observes the view model itself in slot 4, so a whole-object change notification from it
        // sets 0x10 through onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four masks, so a new view model re-reads progress, video, edit
            // and error. It also re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 progress, 1 video, 2 edit, 3
        // error, 4 the view model. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHUploadViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the row dirty. Any other fieldId returns false and leaves
     * the flags as they were; the same rule holds in the four handlers below.
     */
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideo(androidx.databinding.ObservableBoolean ViewModelVideo, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEdit(androidx.databinding.ObservableBoolean ViewModelEdit, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.databinding.ObservableBoolean ViewModelError, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pacs.app.galmenix.com.conslulation.create.viewModel.HHUploadViewModel ViewModel, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pacs.app.galmenix.com.conslulation.create.viewModel.HHUploadViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelProgress = null;
        int viewModelProgressGet = 0;
        boolean viewModelVideoGet = false;
        int videoIconAndroidxDatabindingViewDataBindingSafeUnboxViewModelVideoVISIBLEVideoIconAndroi = 0;
        boolean viewModelEditGet = false;
        boolean viewModelProgressGetInt100 = false;
        boolean viewModelErrorGet = false;
        int errorTipsAndroidxDatabindingViewDataBindingSafeUnboxViewModelErrorVISIBLEErrorTipsAndro = 0;
        int viewModelProgressGetInt100ViewGONEViewVISIBLE = 0;
        int selectAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditVISIBLESelectAndroidVISIBL = 0;
        androidx.databinding.ObservableBoolean viewModelVideo = null;
        androidx.databinding.ObservableBoolean viewModelEdit = null;
        androidx.databinding.ObservableBoolean viewModelError = null;

        // 0x3f covers bits 0 to 5. The branch bits from 0x40 upward are only added to the local
        // copy after this test.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines progress 0x1, the view model 0x10 and invalidateAll 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    // Re-points slot 0 at the current ObservableInt, which is null when the view
                    // model is null.
                    updateRegistration(0, viewModelProgress);


                    // With a null view model or progress, the value stays 0. The bar then shows 0
                    // and stays VISIBLE.
                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }


                    // read viewModel.progress.get() == 100
                    viewModelProgressGetInt100 = viewModelProgressGet == 100;
                // Bits 0x80 and 0x40 record which side of the == 100 test was taken. The view
                // writes below test only the low masks, not these bits.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelProgressGetInt100) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.progress.get() == 100 ? View.GONE : View.VISIBLE
                    viewModelProgressGetInt100ViewGONEViewVISIBLE = ((viewModelProgressGetInt100) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x32 combines video 0x2 with the view model and invalidateAll bits. It follows the
            // same read, register and unbox order as the progress block.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.video
                        viewModelVideo = viewModel.video;
                    }
                    updateRegistration(1, viewModelVideo);


                    // A null view model or video observable leaves the value false, so the video
                    // icon is GONE.
                    if (viewModelVideo != null) {
                        // read viewModel.video.get()
                        viewModelVideoGet = viewModelVideo.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelVideoGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.video.get())
                    videoIconAndroidxDatabindingViewDataBindingSafeUnboxViewModelVideoVISIBLEVideoIconAndroi = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 combines edit 0x4 with 0x10 and 0x20. The select box is VISIBLE only when edit
            // reads true.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edit
                        viewModelEdit = viewModel.edit;
                    }
                    updateRegistration(2, viewModelEdit);


                    if (viewModelEdit != null) {
                        // read viewModel.edit.get()
                        viewModelEditGet = viewModelEdit.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelEditGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.edit.get())
                    selectAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditVISIBLESelectAndroidVISIBL = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x38 combines error 0x8 with 0x10 and 0x20. The error tips are VISIBLE only when
            // error reads true, and GONE for false or a null source.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.error;
                    }
                    updateRegistration(3, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.get()
                        viewModelErrorGet = viewModelError.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelErrorGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.error.get())
                    errorTipsAndroidxDatabindingViewDataBindingSafeUnboxViewModelErrorVISIBLEErrorTipsAndro = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Each view write uses the same mask as the read block that produced its value, so a
            // view is touched only when its source may have changed. For example, an error change
            // sets only 0x8, and no other view is rewritten.
            this.errorTips.setVisibility(errorTipsAndroidxDatabindingViewDataBindingSafeUnboxViewModelErrorVISIBLEErrorTipsAndro);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: progress 42 gives setProgress(42) and VISIBLE, while progress 100 gives
            // setProgress(100) and GONE. Any value other than exactly 100, including 101, keeps
            // the bar visible.
            this.mboundView2.setProgress(viewModelProgressGet);
            this.mboundView2.setVisibility(viewModelProgressGetInt100ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.select.setVisibility(selectAndroidxDatabindingViewDataBindingSafeUnboxViewModelEditVISIBLESelectAndroidVISIBL);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.videoIcon.setVisibility(videoIconAndroidxDatabindingViewDataBindingSafeUnboxViewModelVideoVISIBLEVideoIconAndroi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.video
        flag 2 (0x4L): viewModel.edit
        flag 3 (0x8L): viewModel.error
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.progress.get() == 100 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.progress.get() == 100 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.edit.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.edit.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.error.get()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.error.get()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.video.get()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.video.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
