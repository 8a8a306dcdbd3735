/*
 * Binds an HHPhotoTextViewModel to a text entry screen with two-way text. Dirty bits stand for
 * mHold (0x1), mContent (0x2), haveContent (0x4), the model itself (0x8) and a full refresh
 * (0x10). Observer callbacks, setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings then applies mHold as the EditText hint, mContent as its text, haveContent as
 * the thumbnail strip's visibility and mSelectImageClick as the click listener of an image. On a
 * full refresh it also installs a text watcher whose listener writes user edits back into
 * mContent.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class HhCreatePhotoTextBindingImpl extends HhCreatePhotoTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.demo, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mContent.get()
            //         is viewModel.mContent.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(text);
            // localize variables for thread safety
            // viewModel
            pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoTextViewModel viewModel = mViewModel;
            // viewModel.mContent
            androidx.databinding.ObservableField<java.lang.String> viewModelMContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mContent != null
            boolean viewModelMContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMContent = viewModel.mContent;

                viewModelMContentJavaLangObjectNull = (viewModelMContent) != (null);
                if (viewModelMContentJavaLangObjectNull) {




                    viewModelMContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public HhCreatePhotoTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, indices 0 to 5; the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HhCreatePhotoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the updateRegistration slots 0 to 3 used by onFieldChange.
        super(bindingComponent, root, 4
            , (pacs.app.galmenix.com.conslulation.create.widget.HHPhotoDemoView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (pacs.app.galmenix.com.conslulation.create.widget.HHThumbnailView) bindings[3]
            );
        // These views are private because only the binding touches them; mboundView4 is the image
        // that gets the select-image click listener.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.text.setTag(null);
        this.uploadImages.setTag(null);
        // Ties this binding to root after the mapping tags are cleared; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside each mask executeBindings tests (0x1f, 0x19, 0x1a, 0x1c, 0x18
                // and 0x10), so a full refresh rewrites every view and reinstalls the watcher.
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
        // Only variable id 11, the id announced by setViewModel, is accepted; others return false.
        if (11 == variableId) {
            setViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoTextViewModel ViewModel) {
        // Moves the slot-3 observer to the new model, or clears it for null, before storing the
        // reference.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMHold((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHaveContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoTextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMHold(androidx.databinding.ObservableField<java.lang.String> ViewModelMHold, int fieldId) {
        // Like the other handlers, only a whole-value change (fieldId 0) marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMContent(androidx.databinding.ObservableField<java.lang.String> ViewModelMContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveContent(androidx.databinding.ObservableBoolean ViewModelHaveContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoTextViewModel ViewModel, int fieldId) {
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
        // Copies and clears the flags under the lock so changes made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelMHold = null;
        pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoTextViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMContent = null;
        androidx.databinding.ObservableBoolean viewModelHaveContent = null;
        java.lang.String viewModelMHoldGet = null;
        boolean viewModelHaveContentGet = false;
        android.view.View.OnClickListener viewModelMSelectImageClick = null;
        java.lang.String viewModelMContentGet = null;
        int viewModelHaveContentGetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The hint is re-read for an mHold change, a model change or a full refresh; a content
            // edit alone (0x2 & 0x19 = 0) skips it.
            if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.mHold
                viewModelMHold = viewModel.mHold;
            }
            // Re-registering here keeps slot 0 on the current model's mHold after a swap, and
            // clears it when that is null.
            updateRegistration(0, viewModelMHold);


            if (viewModelMHold != null) {
                // read viewModel.mHold.get()
                viewModelMHoldGet = viewModelMHold.get();
            }
            }
            // 0x1a covers mContent, the model and a full refresh, so the hint path and the text
            // path refresh independently.
            if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
                // read viewModel.mContent
                viewModelMContent = viewModel.mContent;
            }
            updateRegistration(1, viewModelMContent);


            if (viewModelMContent != null) {
                // read viewModel.mContent.get()
                viewModelMContentGet = viewModelMContent.get();
            }
            }
            // Example: haveContent flipping gives 0x4 & 0x1c = 4, so visibility is recomputed
            // without touching the text or the hint.
            if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
                // read viewModel.haveContent
                viewModelHaveContent = viewModel.haveContent;
            }
            updateRegistration(2, viewModelHaveContent);


            if (viewModelHaveContent != null) {
                // read viewModel.haveContent.get()
                viewModelHaveContentGet = viewModelHaveContent.get();
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelHaveContentGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                        // read viewModel.haveContent.get() ? View.VISIBLE : View.GONE
                        viewModelHaveContentGetViewVISIBLEViewGONE = ((viewModelHaveContentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The click listener depends only on the model reference, so it is re-read just for a
            // model change or a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mSelectImageClick
                        viewModelMSelectImageClick = viewModel.mSelectImageClick;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null model leaves a null listener, removing any earlier handler from the image.
            this.mboundView4.setOnClickListener(viewModelMSelectImageClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes through TextViewBindingAdapter; a null content value is passed as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelMContentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null mHold value leaves the EditText without a hint.
            this.text.setHint(viewModelMHoldGet);
        }
        // The watcher is installed only on a full refresh; model swaps do not need it again
        // because the listener looks up mViewModel on each call.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Applies the visibility computed above only when haveContent, the model or a full
            // refresh is pending.
            this.uploadImages.setVisibility(viewModelHaveContentGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mHold
        flag 1 (0x2L): viewModel.mContent
        flag 2 (0x3L): viewModel.haveContent
        flag 3 (0x4L): viewModel
        flag 4 (0x5L): null
        flag 5 (0x6L): viewModel.haveContent.get() ? View.VISIBLE : View.GONE
        flag 6 (0x7L): viewModel.haveContent.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
