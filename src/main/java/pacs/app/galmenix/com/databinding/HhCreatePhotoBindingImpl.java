/*
 * Keeps the photo views in step with an HHPhotoViewModel by tracking pending work as bits in
 * mDirtyFlags. Bit 0x1 stands for the model's haveContent observable, 0x2 for the model itself and
 * 0x4 for a full refresh. Observers registered through updateRegistration reach onFieldChange,
 * which sets the matching bit, while setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the flags, reads haveContent and mSelectImageClick, and
 * applies them to the thumbnail strip's visibility and the add-photo icon's click listener. Every
 * flag access is done under synchronized(this).
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class HhCreatePhotoBindingImpl extends HhCreatePhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.demo, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HhCreatePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views of root into a four-slot array, indices 0 to 3, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HhCreatePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the updateRegistration slots used here: 0 for haveContent, 1 for the
        // view model.
        super(bindingComponent, root, 2
            , (pacs.app.galmenix.com.conslulation.create.widget.HHPhotoDemoView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (pacs.app.galmenix.com.conslulation.create.widget.HHThumbnailView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then ties this binding
        // to root so it can be found from that view later.
        this.hhAddNewPhotoIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.uploadImages.setTag(null);
        setRootTag(root);
        // Schedules a first pass that writes every bound view before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so older bits are dropped; 0x4 & 0x7 and 0x4 & 0x6 are
                // both non-zero, so each update branch in executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // 11 is the same variable id setViewModel passes to notifyPropertyChanged; any other id
        // returns false to tell the caller this layout has no such variable.
        if (11 == variableId) {
            setViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoViewModel ViewModel) {
        // Moves the slot-1 observer onto the new model, or drops it when null, so the old model no
        // longer marks this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that the view model changed, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHaveContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHaveContent(androidx.databinding.ObservableBoolean ViewModelHaveContent, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableBoolean reports on set, marks
        // haveContent dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoViewModel ViewModel, int fieldId) {
        // Only a whole-object notification on the model marks it dirty; property-specific
        // notifications return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelHaveContent = null;
        boolean viewModelHaveContentGet = false;
        android.view.View.OnClickListener viewModelMSelectImageClick = null;
        pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoViewModel viewModel = mViewModel;
        int viewModelHaveContentGetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.haveContent
                    viewModelHaveContent = viewModel.haveContent;
                }
                // Re-registers slot 0 on each pass that touches haveContent, so after a model swap
                // the observer follows the new flag; a null model clears the slot.
                updateRegistration(0, viewModelHaveContent);

                if (viewModelHaveContent != null) {
                    // read viewModel.haveContent.get()
                    viewModelHaveContentGet = viewModelHaveContent.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelHaveContentGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read viewModel.haveContent.get() ? View.VISIBLE : View.GONE
                viewModelHaveContentGetViewVISIBLEViewGONE = ((viewModelHaveContentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The listener is re-read only for a model change or full refresh; a haveContent
                // change alone (0x1 & 0x6 = 0) skips it.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mSelectImageClick
                            viewModelMSelectImageClick = viewModel.mSelectImageClick;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model yields a null listener, which removes any earlier click handler from
            // the icon.
            this.hhAddNewPhotoIcon.setOnClickListener(viewModelMSelectImageClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.uploadImages.setVisibility(viewModelHaveContentGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.haveContent
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
        flag 3 (0x4L): viewModel.haveContent.get() ? View.VISIBLE : View.GONE
        flag 4 (0x5L): viewModel.haveContent.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
