/*
 * Binds the feidao info form: an EditText two-way bound to viewModel.mDate, and two
 * HHRadioButtons. Their checked states follow mAgree and mUnAgree, and their clicks go to
 * mClickAgree and mClickUnAgree. Four observable slots are tracked, mDate, mUnAgree and mAgree as
 * slots 0 to 2 and the view model itself as slot 3, each with its own dirty bit. executeBindings
 * re-reads only the fields whose bits are set and updates only the matching views. The inverse
 * listener carries typed text back into mDate.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HhCreateFeidaoInfoViewBindingImpl extends HhCreateFeidaoInfoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id; all four come from tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final pacs.app.galmenix.com.uikit.widget.HHRadioButton mboundView2;
    @NonNull
    private final pacs.app.galmenix.com.uikit.widget.HHRadioButton mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText text into viewModel.mDate only when both are non-null; with either
        // null the typed text is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.mDate.get()
            //         is viewModel.mDate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mDate != null
            boolean viewModelMDateJavaLangObjectNull = false;
            // viewModel
            pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfoViewModel viewModel = mViewModel;
            // viewModel.mDate
            androidx.databinding.ObservableField<java.lang.String> viewModelMDate = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMDate = viewModel.mDate;

                viewModelMDateJavaLangObjectNull = (viewModelMDate) != (null);
                if (viewModelMDateJavaLangObjectNull) {




                    // This set reports field 0 on slot 0, marking bit 0x1 so the text is rebound;
                    // the adapter's setText skips an equal string, so this does not loop.
                    viewModelMDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public HhCreateFeidaoInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3: the root layout, the EditText and the two radio buttons, all found
        // by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HhCreateFeidaoInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: slots 0 to 2 for mDate, mUnAgree and mAgree, and slot 3 for the
        // view model.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (pacs.app.galmenix.com.uikit.widget.HHRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (pacs.app.galmenix.com.uikit.widget.HHRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask tested in executeBindings, so this alone causes a full
                // bind, including the text watcher.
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
        if (11 == variableId) {
            setViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfoViewModel ViewModel) {
        // Observes the view model itself in slot 3, so its own change notifications set bit 0x8
        // just as this setter does; passing null drops that observation.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask that reads from the view model (0x18, 0x19, 0x1a, 0x1c), so
            // all fields and listeners are read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMUnAgree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMAgree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDate(androidx.databinding.ObservableField<java.lang.String> ViewModelMDate, int fieldId) {
        // Only field id 0 counts here and in the handlers below; other ids set no bit and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUnAgree(androidx.databinding.ObservableBoolean ViewModelMUnAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAgree(androidx.databinding.ObservableBoolean ViewModelMAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfoViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during the bind stay for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMDateGet = null;
        pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMDate = null;
        boolean viewModelMUnAgreeGet = false;
        boolean viewModelMAgreeGet = false;
        android.view.View.OnClickListener viewModelMClickAgree = null;
        android.view.View.OnClickListener viewModelMClickUnAgree = null;
        androidx.databinding.ObservableBoolean viewModelMUnAgree = null;
        androidx.databinding.ObservableBoolean viewModelMAgree = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The listeners depend only on the view model (0x8) or a full bind (0x10), never on an
            // observable field.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mClickAgree
                        viewModelMClickAgree = viewModel.mClickAgree;
                        // read viewModel.mClickUnAgree
                        viewModelMClickUnAgree = viewModel.mClickUnAgree;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDate
                        viewModelMDate = viewModel.mDate;
                    }
                    // Re-registered each pass so slot 0 follows the mDate of the current view
                    // model.
                    updateRegistration(0, viewModelMDate);


                    if (viewModelMDate != null) {
                        // read viewModel.mDate.get()
                        viewModelMDateGet = viewModelMDate.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mUnAgree
                        viewModelMUnAgree = viewModel.mUnAgree;
                    }
                    updateRegistration(1, viewModelMUnAgree);


                    if (viewModelMUnAgree != null) {
                        // read viewModel.mUnAgree.get()
                        viewModelMUnAgreeGet = viewModelMUnAgree.get();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelMUnAgreeGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAgree
                        viewModelMAgree = viewModel.mAgree;
                    }
                    updateRegistration(2, viewModelMAgree);


                    if (viewModelMAgree != null) {
                        // read viewModel.mAgree.get()
                        viewModelMAgreeGet = viewModelMAgree.get();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelMAgreeGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
            }
        }
        // Example: typing sets mDate, giving flags 0x1. 0x1 & 0x19 is non-zero, so the text is
        // set, while 0x18, 0x1c and 0x1a all give zero, so the listeners and checked states stay
        // as they are.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMDateGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full bind, since this listener instance is never reassigned.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null view model leaves both listeners null, clearing any earlier ones.
            this.mboundView2.setOnClickListener(viewModelMClickAgree);
            this.mboundView3.setOnClickListener(viewModelMClickUnAgree);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With a null view model or mAgree the value stays false, so the button is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelMAgreeGet);
        }
        // Example: a change to mUnAgree gives flags 0x2, which passes only this test among the
        // view updates, so only mboundView3's checked state changes.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelMUnAgreeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDate
        flag 1 (0x2L): viewModel.mUnAgree
        flag 2 (0x4L): viewModel.mAgree
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.mAgree.get() is false
        flag 6 (0x40L): viewModel.mAgree.get() is true
        flag 7 (0x80L): viewModel.mUnAgree.get() is false
        flag 8 (0x100L): viewModel.mUnAgree.get() is true
    flag mapping end*/
}
