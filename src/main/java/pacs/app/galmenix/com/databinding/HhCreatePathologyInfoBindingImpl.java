/*
 * Keeps three EditText fields on a LinearLayout in two-way sync with the mNumber, mBody and mCount
 * string fields of an HHBingliViewModel. A change to a registered field reaches onFieldChange,
 * which ORs one bit into mDirtyFlags and returns true so the framework schedules executeBindings.
 * That pass copies and clears the flags, re-reads only the fields whose bits are set and pushes
 * their values into the matching EditText. Edits flow the other way through three
 * InverseBindingListener fields that copy the EditText text back into the view model. Those
 * listeners are attached only on a full rebind, so invalidateAll must run, as the constructor
 * does, before any edit can reach the model.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHBingliViewModel;

public class HhCreatePathologyInfoBindingImpl extends HhCreatePathologyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener numberWatcher = new InverseBindingListener() {
        // Copies numberEdit's text into viewModel.mNumber after each edit. It reads mViewModel
        // when the edit happens, so it follows whichever view model is bound at that moment. If
        // the view model or its mNumber is null, the typed text is dropped. The write fires the
        // field's notification, which sets bit 0x2 and leads back to setText on numberEdit.
        // TextViewBindingAdapter.setText returns without touching the view when the text is
        // unchanged, so this echo neither loops nor resets the cursor.
        @Override
        public void onChange() {
            // Inverse of viewModel.mNumber.get()
            //         is viewModelMNumberGet
            java.lang.String viewModelMNumberGet = null;
            // viewModel.mNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelMNumber = null;
            // viewModel
            HHBingliViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mNumber != null
            boolean viewModelMNumberJavaLangObjectNull = false;



            viewModelMNumberGet = TextViewBindingAdapter.getTextString(numberEdit);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMNumber = viewModel.mNumber;

                viewModelMNumberJavaLangObjectNull = (viewModelMNumber) != (null);
                if (viewModelMNumberJavaLangObjectNull) {




                    viewModelMNumber.set(((java.lang.String) (viewModelMNumberGet)));
                }
            }
        }
    };
    /**
     * Does the same round trip for bodyEdit and viewModel.mBody. A null view model or null mBody
     * drops the edit.
     */
    private InverseBindingListener bodyWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mBody.get()
            //         is viewModelMBodyGet
            java.lang.String viewModelMBodyGet = null;
            // viewModel.mBody
            androidx.databinding.ObservableField<java.lang.String> viewModelMBody = null;
            // viewModel
            HHBingliViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mBody != null
            boolean viewModelMBodyJavaLangObjectNull = false;



            viewModelMBodyGet = TextViewBindingAdapter.getTextString(bodyEdit);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMBody = viewModel.mBody;

                viewModelMBodyJavaLangObjectNull = (viewModelMBody) != (null);
                if (viewModelMBodyJavaLangObjectNull) {




                    viewModelMBody.set(((java.lang.String) (viewModelMBodyGet)));
                }
            }
        }
    };
    /**
     * Does the same round trip for countEdit and viewModel.mCount. The write comes back as bit 0x1
     * through onChangeViewModelMCount.
     */
    private InverseBindingListener countWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCount.get()
            //         is viewModelMCountGet
            java.lang.String viewModelMCountGet = null;
            // viewModel.mCount
            androidx.databinding.ObservableField<java.lang.String> viewModelMCount = null;
            // viewModel
            HHBingliViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mCount != null
            boolean viewModelMCountJavaLangObjectNull = false;



            viewModelMCountGet = TextViewBindingAdapter.getTextString(countEdit);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMCount = viewModel.mCount;

                viewModelMCountJavaLangObjectNull = (viewModelMCount) != (null);
                if (viewModelMCountJavaLangObjectNull) {




                    viewModelMCount.set(((java.lang.String) (viewModelMCountGet)));
                }
            }
        }
    };
    @NonNull
    private final android.widget.EditText numberEdit;
    @NonNull
    private final android.widget.EditText bodyEdit;
    @NonNull
    private final android.widget.EditText countEdit;
    // bits 0x1-0x8: observed fields (mCount, mNumber, viewModel, mBody); 0x10: full rebind
    private long mDirtyFlags = -1L;

    public HhCreatePathologyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 4 tagged views into an array that the private constructor reads
        // by index: 0 is the root layout, 1 numberEdit, 2 bodyEdit and 3 countEdit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HhCreatePathologyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the number of observer slots, one per id used with updateRegistration: 0 for
        // mCount, 1 for mNumber, 2 for the view model and 3 for mBody.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberEdit = (android.widget.EditText) bindings[1];
        this.numberEdit.setTag(null);
        this.bodyEdit = (android.widget.EditText) bindings[2];
        this.bodyEdit.setTag(null);
        this.countEdit = (android.widget.EditText) bindings[3];
        this.countEdit.setTag(null);
        // Ties root to this binding, so a later DataBindingUtil lookup on that view returns this
        // object.
        setRootTag(root);
        // Schedules the first full pass. Without it no text watcher is attached and no model value
        // is ever shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing it in is enough, because every section of
                // executeBindings also runs when 0x10 is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id this binding accepts. Any other id changes nothing and
        // returns false, so the caller can tell that the variable does not belong to this layout.
        if (11 == variableId) {
            setViewModel((HHBingliViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HHBingliViewModel ViewModel) {
        // Registering slot 2 moves its observer off the previous view model, or drops it when the
        // argument is null. Whole-object notifications from the new view model then set bit 0x4
        // through onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that variable 11 changed, then asks for a rebind. Bit
        // 0x4 is in all three field masks, so every field is re-read through the new object.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so these cases must stay in
        // step with those calls. Each cast relies on a slot only ever holding the type registered
        // for it. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((HHBingliViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelMBody((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCount(androidx.databinding.ObservableField<java.lang.String> ViewModelMCount, int fieldId) {
        // Only field id 0, the whole-value notification that ObservableField.set sends, marks the
        // field dirty. Returning true makes the framework request a rebind, and false ignores the
        // event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMNumber, int fieldId) {
        // Follows the same rule and sets bit 0x2 for mNumber.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(HHBingliViewModel ViewModel, int fieldId) {
        // Whole-object notifications from the view model set bit 0x4, which re-runs all three
        // field reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBody(androidx.databinding.ObservableField<java.lang.String> ViewModelMBody, int fieldId) {
        // Follows the same rule and sets bit 0x8 for mBody.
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
        // Copying and clearing mDirtyFlags under the lock means a change that arrives while the
        // views are being updated sets a fresh bit and gets its own pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        HHBingliViewModel viewModel = mViewModel;
        // viewModel.mNumber.get()
        java.lang.String viewModelMNumberGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.mBody.get()
        java.lang.String viewModelMBodyGet = null;
        // viewModel.mCount.get()
        java.lang.String viewModelMCountGet = null;
        // viewModel.mNumber
        androidx.databinding.ObservableField<java.lang.String> viewModelMNumber = null;
        // viewModel.mCount
        androidx.databinding.ObservableField<java.lang.String> viewModelMCount = null;
        // viewModel.mBody
        androidx.databinding.ObservableField<java.lang.String> viewModelMBody = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 combines the full-rebind, view-model and mCount bits. For example,
            // mCount.set("3") sets only 0x1: 0x1 & 0x15 is nonzero, so this section runs, while
            // 0x1 & 0x16 and 0x1 & 0x1c are zero, so the other two fields are neither read nor
            // written.
            if (((dirtyFlags & 0x15L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.mCount
                    viewModelMCount = viewModel.mCount;
                }

                // Runs even when viewModelMCount is null, so slot 0 lets go of the old field. A
                // non-null field is observed from now on, which is what routes later mCount writes
                // back here.
                updateRegistration(0, viewModelMCount);


                // With no view model or no field, viewModelMCountGet stays null and countEdit
                // receives null text.
                if (viewModelMCount != null) {
                    // read viewModel.mCount.get()
                    viewModelMCountGet = viewModelMCount.get();
                }
            }
            // 0x16 combines the full-rebind, view-model and mNumber bits.
            if (((dirtyFlags & 0x16L) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.mNumber
                    viewModelMNumber = viewModel.mNumber;
                }

                updateRegistration(1, viewModelMNumber);


                if (viewModelMNumber != null) {
                    // read viewModel.mNumber.get()
                    viewModelMNumberGet = viewModelMNumber.get();
                }
            }
            // 0x1c combines the full-rebind, view-model and mBody bits.
            if (((dirtyFlags & 0x1cL) != 0)) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.mBody
                    viewModelMBody = viewModel.mBody;
                }

                updateRegistration(3, viewModelMBody);


                if (viewModelMBody != null) {
                    // read viewModel.mBody.get()
                    viewModelMBodyGet = viewModelMBody.get();
                }
            }
        }
        // Each EditText is written under the same mask that read its value, so a view is only
        // touched when its value was re-read in this pass.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberEdit, viewModelMNumberGet);
        }
        // Watchers are attached only on a full rebind, never on a field change or a view-model
        // swap. Because each watcher looks up mViewModel when it fires, it keeps working after the
        // view model is replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bodyEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bodyWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyEdit, viewModelMBodyGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countEdit, viewModelMCountGet);
        }
    }
}
