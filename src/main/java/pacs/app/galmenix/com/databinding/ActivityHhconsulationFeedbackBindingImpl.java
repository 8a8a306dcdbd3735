/*
 * Keeps a FeedbackVM and the feedback screen in step. The text field is synced both ways with the
 * view model's mContent, the camera button gets the view model's mCameraClick listener, and the
 * thumbnail view is shown or hidden from haveContent. Setting the view model, or a change in one
 * of its observables, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose bits are set. Text typed by the user goes
 * back through contentEditTextChanged into mContent.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.reply.feedback.FeedbackVM;

public class ActivityHhconsulationFeedbackBindingImpl extends ActivityHhconsulationFeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is put at slot 4 of the bindings array, and the private constructor casts
        // that slot to Toolbar.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView cameraButton;
    @NonNull
    private final android.widget.EditText contentEdit;
    // Inverse Binding Event Handlers
    private InverseBindingListener contentEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.mContent
            String contentText = TextViewBindingAdapter.getTextString(contentEdit);
            // If no view model is set, or its mContent is null, the typed text is not stored
            // anywhere.
            FeedbackVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMContent = viewModel.mContent;
                if (viewModelMContent != null) {
                    viewModelMContent.set(contentText);
                }
            }
        }
    };

    public ActivityHhconsulationFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the bindings array size: slots 0 to 3 hold the layout's bound views and slot 4
        // holds the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHhconsulationFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable ids, 0 to 2, which onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (pacs.app.galmenix.com.conslulation.create.widget.HHThumbnailView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cameraButton = (android.widget.ImageView) bindings[2];
        this.cameraButton.setTag(null);
        this.contentEdit = (android.widget.EditText) bindings[3];
        this.contentEdit.setTag(null);
        this.uploadImages.setTag(null);
        setRootTag(root);
        // This first invalidation makes the first executeBindings pass set every view and install
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x8 overlaps each mask executeBindings tests
                // (0xc, 0xd, 0xe), so a full rebind still follows.
                mDirtyFlags = 0x8L;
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
        // 11 is the id of the viewModel variable, the same id setViewModel notifies. Any other id
        // returns false to say it was not handled here.
        if (11 == variableId) {
            setViewModel((pacs.app.galmenix.com.conslulation.reply.feedback.FeedbackVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable pacs.app.galmenix.com.conslulation.reply.feedback.FeedbackVM ViewModel) {
        // Registers the view model under local id 2 in place of any earlier one, so its change
        // callbacks reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xc, 0xd and 0xe, so a new view model rebinds the click
            // listener, the visibility and the text, but does not reinstall the watcher, which is
            // tied to 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHaveContent((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMContent((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((pacs.app.galmenix.com.conslulation.reply.feedback.FeedbackVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHaveContent(ObservableBoolean ViewModelHaveContent, int fieldId) {
        // Only fieldId 0 marks the object dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMContent(ObservableField<java.lang.String> ViewModelMContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pacs.app.galmenix.com.conslulation.reply.feedback.FeedbackVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock, so a change that arrives while
            // views are updating sets new bits for the next pass and is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHaveContentGet = false;
        java.lang.String viewModelMContentGet = null;
        android.view.View.OnClickListener viewModelMCameraClick = null;
        int uploadImagesVisibility = 0;
        pacs.app.galmenix.com.conslulation.reply.feedback.FeedbackVM viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelMContent = null;
        ObservableBoolean viewModelHaveContent = null;
        int ViewModelHaveContentViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCameraClick
                        viewModelMCameraClick = viewModel.mCameraClick;
                    }
            }
            // 0xd means haveContent, the view model, or full invalidation. For example, a
            // haveContent change alone sets 0x1: 0x1 & 0xd is nonzero, so visibility is
            // recomputed, while 0x1 & 0xc and 0x1 & 0xe are zero, so the listener and text are
            // left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haveContent
                        viewModelHaveContent = viewModel.haveContent;
                    }
                    // This runs even when the value is null, which drops the listener on the
                    // previous view model's haveContent after a swap.
                    updateRegistration(0, viewModelHaveContent);

                    if (viewModelHaveContent != null) {
                        // read viewModel.haveContent.get()
                        viewModelHaveContentGet = viewModelHaveContent.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHaveContentGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.haveContent.get() ? View.VISIBLE : View.GONE
                    ViewModelHaveContentViewVISIBLEViewGONE = viewModelHaveContentGet ? View.VISIBLE : View.GONE;
                // With no view model or a null haveContent, the value stays false and the
                // thumbnail view is set to GONE.
                uploadImagesVisibility = ViewModelHaveContentViewVISIBLEViewGONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mContent
                        viewModelMContent = viewModel.mContent;
                    }
                    // Registers under local id 1, so a set on mContent lands in
                    // onChangeViewModelMContent and marks 0x2.
                    updateRegistration(1, viewModelMContent);


                    if (viewModelMContent != null) {
                        // read viewModel.mContent.get()
                        viewModelMContentGet = viewModelMContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.cameraButton.setOnClickListener(viewModelMCameraClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Typing leads back here: the inverse listener sets mContent, which marks 0x2, and 0x2
            // & 0xe is nonzero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelMContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is installed only when 0x8 is set. It reads mViewModel each time it
            // fires, so swapping the view model needs no reinstall.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditTextChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the VISIBLE or GONE value worked out above from haveContent.
            this.uploadImages.setVisibility(uploadImagesVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.haveContent
        flag 1 (0x2L): viewModel.mContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.haveContent.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.haveContent.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
