/*
 * Keeps an EditText two-way bound to a text view model: the hint follows mHold, the text follows
 * mContent, and text the user types is written back into mContent. The setters and the
 * observable-field callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose bits are set. The slots
 * passed to updateRegistration must match the cases in onFieldChange, because that is how each
 * change callback finds its flag: 0 is the view model, 1 is mHold and 2 is mContent.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class HhCreateTextInfoBindingImpl extends HhCreateTextInfoBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public HhCreateTextInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a three-slot array with the tagged views.
        // There are no included layouts and no id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HhCreateTextInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slot 0 is the root LinearLayout, slot 1 becomes textParent and slot
        // 2 becomes the EditText text. The 3 given to super is the number of observer slots this
        // binding registers: the view model, mHold and mContent.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to locate the views, so they are cleared once
        // the views are captured.
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.textParent.setTag(null);
        setRootTag(root);
        // Forces the first bind. invalidateAll is the only shown path that sets flag 0x8, so this
        // call is what installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which also replaces the all-ones starting value.
                // Masks 0xb, 0xd and 0x8 all contain 0x8, so this single bit refreshes the hint,
                // the text and the watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value the field starts with, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: variable id of textViewModel
        if (9 == variableId) {
            setTextViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextViewModel(@Nullable pacs.app.galmenix.com.conslulation.create.viewModel.HHTextViewModel TextViewModel) {
        // Moves the slot-0 observer onto the new model, or clears it for null, so a change notice
        // from the model reaches onFieldChange as local field 0. Flag 0x1 is in both 0xb and 0xd,
        // so a new model re-reads both of its fields.
        updateRegistration(0, TextViewModel);
        this.mTextViewModel = TextViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that variable 9 changed. The rebind is only scheduled
        // here, not run.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called back by the registered observers, where localFieldId is the slot given to
        // updateRegistration. Returning true means a flag was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeTextViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHTextViewModel) object, fieldId);
            case 1 :
                return onChangeTextViewModelMHold((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTextViewModelMContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeTextViewModel(pacs.app.galmenix.com.conslulation.create.viewModel.HHTextViewModel TextViewModel, int fieldId) {
        // Only fieldId 0 is acted on. A notice naming one particular property returns false and
        // leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextViewModelMHold(androidx.databinding.ObservableField<java.lang.String> MHold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextViewModelMContent(androidx.databinding.ObservableField<java.lang.String> MContent, int fieldId) {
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
        // The flags are taken and zeroed under the lock. A change that arrives while the views are
        // being set therefore raises a new bit and a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewModelMContent = null;
        java.lang.String textViewModelMHold = null;
        pacs.app.galmenix.com.conslulation.create.viewModel.HHTextViewModel textViewModel = mTextViewModel;
        androidx.databinding.ObservableField<java.lang.String> textViewModelMContent1 = null;
        androidx.databinding.ObservableField<java.lang.String> textViewModelMHold1 = null;

        // Example: typing ends in mContent.set, so only 0x4 is dirty. Since 0x4 & 0xb is 0, the
        // hint is left alone; since 0x4 & 0xd is nonzero, mContent is re-read and the text is set
        // again.
        if ((dirtyFlags & 0xfL) != 0) {

                if((dirtyFlags & 0xbL) != 0) {
                    if (textViewModel != null) {
                        // read textViewModel.mHold
                        textViewModelMHold1 = textViewModel.mHold;
                    }
                    // Re-registering on every pass keeps slot 1 on whichever mHold field the
                    // current model holds. With a null model or a null field, the slot is cleared
                    // and the hint becomes null.
                    updateRegistration(1, textViewModelMHold1);

                    if (textViewModelMHold1 != null) {
                        // read textViewModel.mHold.get()
                        textViewModelMHold = textViewModelMHold1.get();
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if (textViewModel != null) {
                        // read textViewModel.mContent
                        textViewModelMContent1 = textViewModel.mContent;
                    }
                    updateRegistration(2, textViewModelMContent1);

                    if (textViewModelMContent1 != null) {
                        // read textViewModel.mContent.get()
                        textViewModelMContent = textViewModelMContent1.get();
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.text.setHint(textViewModelMHold);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the content is
            // unchanged. This keeps the watcher's write-back from resetting the cursor on each
            // keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, textViewModelMContent);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on the 0x8 bit, that is, on the first bind and on later
            // invalidateAll calls, and never for model or field changes. Its listener reads
            // mTextViewModel on each change, so it follows a model swap without being reinstalled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textViewModel
        flag 1 (0x2L): textViewModel.mHold
        flag 2 (0x4L): textViewModel.mContent
        flag 3 (0x8L): null
    flag mapping end*/
    private InverseBindingListener textandroidTextAttrChanged = new InverseBindingListener() {
        // Runs for each text change the watcher reports and copies the current text into mContent.
        // If either the model or its mContent is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of textViewModel.mContent
            //         is textViewModel.mContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(text);
            // localize variables for thread safety
            pacs.app.galmenix.com.conslulation.create.viewModel.HHTextViewModel textViewModel = mTextViewModel;
            // textViewModel.mContent != null
            boolean textViewModelMContentJavaLangObjectNull = false;
            // textViewModel
            boolean textViewModelJavaLangObjectNull = false;
            // textViewModel.mContent
            androidx.databinding.ObservableField<java.lang.String> textViewModelMContent = null;



            textViewModelJavaLangObjectNull = (textViewModel) != (null);
            if (textViewModelJavaLangObjectNull) {


                textViewModelMContent = textViewModel.mContent;

                textViewModelMContentJavaLangObjectNull = (textViewModelMContent) != (null);
                if (textViewModelMContentJavaLangObjectNull) {




                    textViewModelMContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
