/*
 * Keeps the two EditTexts, the two demo buttons and the included toolbar in step with a
 * DoctorAuthVM. A change to an observed object reaches onFieldChange, which turns it into one bit
 * in mDirtyFlags. requestRebind then leads to executeBindings, which takes and clears those bits
 * and updates only the views whose masks match. Text typed by the user flows the other way,
 * through the two InverseBindingListener fields into the view model's ObservableField values.
 * Every read and write of mDirtyFlags inside the methods is wrapped in synchronized(this). The
 * toolbar binding is invalidated, checked and executed together with this one.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.viewModel.DoctorAuthVM;

public class ActivityDoctorAuthBindingImpl extends ActivityDoctorAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots. Slot 0 is the root, which includes the toolbar layout at
        // slot 5, and the views found by id below take slots 6 to 10. That leaves slots 1 to 4 for
        // nameEdit, idCardEdit, doctorLicenseDemo and cardUrlDemo, matching the casts in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"hh_system_bind_toolbar_layout"},
            new int[] {5},
            new int[] {R.layout.hh_system_bind_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doctor_license, 6);
        sViewsWithIds.put(R.id.doctor_license_list, 7);
        sViewsWithIds.put(R.id.doctor_card, 8);
        sViewsWithIds.put(R.id.doctor_card_list, 9);
        sViewsWithIds.put(R.id.save, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private InverseBindingListener idCardEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getIdCard()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(idCardEdit);
            // localize variables for thread safety
            // viewModel
            DoctorAuthVM viewModel = mViewModel;
            // viewModel.getIdCard() != null
            boolean viewModelIdCardJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getIdCard()
            ObservableField<java.lang.String> viewModelIdCard = null;



            // If no view model is set, or its idCard field is null, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdCard = viewModel.getIdCard();

                viewModelIdCardJavaLangObjectNull = (viewModelIdCard) != (null);
                if (viewModelIdCardJavaLangObjectNull) {




                    viewModelIdCard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getName()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // viewModel.getName()
            ObservableField<java.lang.String> viewModelName = null;
            // viewModel
            DoctorAuthVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getName() != null
            boolean viewModelNameJavaLangObjectNull = false;



            // Same null chain as the idCard listener: without a view model or a name field, the
            // edit is not written anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityDoctorAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, which are ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[10]
            , (pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) bindings[5]
            );
        // Clears the tags on the views now held in fields, including the root below.
        this.cardUrlDemo.setTag(null);
        this.doctorLicenseDemo.setTag(null);
        this.idCardEdit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills both texts, sets the click
        // listeners and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone is enough, because every mask in
                // executeBindings includes it, so one bit forces all view updates, including the
                // watcher setup that only this bit triggers.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is refreshed in the same pass, since executeBindings ends with
        // executeBindingsOn(toolbarLayout).
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the included toolbar counts as pending for this binding too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled; any other id returns false, telling the caller this
        // layout has no such variable.
        if (11 == variableId) {
            setViewModel((pacs.app.galmenix.com.user.viewModel.DoctorAuthVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pacs.app.galmenix.com.user.viewModel.DoctorAuthVM ViewModel) {
        // Moves the observer from any previous view model to this one, or drops it when the new
        // value is null, so only the current object's changes set bit 0x8.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the watcher one, so a new view model refreshes the
            // click listeners and both texts. The watchers read mViewModel on each edit, so they
            // need no re-attaching.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 11 as setVariable, so observers of this binding's viewModel property
        // hear of the swap.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar's bindings follow the same lifecycle as this one.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the change as needing a rebind. An unknown local id, or a field id
        // other than 0, returns false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((pacs.app.galmenix.com.user.viewModel.DoctorAuthVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Bit 0x1 matches none of the masks in executeBindings. A toolbar change therefore only
        // leads to the executeBindingsOn call at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdCard(androidx.databinding.ObservableField<java.lang.String> ViewModelIdCard, int fieldId) {
        // Bit 0x2 is tested only by the idCard mask 0x1a and the outer guard 0x1e.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x4 is tested only by the name mask 0x1c and the outer guard 0x1e.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pacs.app.galmenix.com.user.viewModel.DoctorAuthVM ViewModel, int fieldId) {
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
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdCardGet = null;
        android.view.View.OnClickListener viewModelOnCardDemoClick = null;
        pacs.app.galmenix.com.user.viewModel.DoctorAuthVM viewModel = mViewModel;
        java.lang.String viewModelNameGet = null;
        android.view.View.OnClickListener viewModelOnLicenseDemoClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdCard = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        // Mask 0x1e covers bits 1 to 4. For example, dirtyFlags 0x1 gives 0x1 & 0x1e = 0, so no
        // view-model values are read.
        if ((dirtyFlags & 0x1eL) != 0) {


            // The click listeners are read only when the view model was swapped or everything was
            // invalidated. With a null view model both stay null, and the buttons lose their
            // listeners below.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCardDemoClick
                        viewModelOnCardDemoClick = viewModel.getOnCardDemoClick();
                        // read viewModel.onLicenseDemoClick
                        viewModelOnLicenseDemoClick = viewModel.getOnLicenseDemoClick();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.idCard
                        viewModelIdCard = viewModel.getIdCard();
                    }
                    // Called even with null, so after a view-model swap the old idCard field is no
                    // longer observed and its changes stop setting bit 0x2.
                    updateRegistration(1, viewModelIdCard);


                    if (viewModelIdCard != null) {
                        // read viewModel.idCard.get()
                        viewModelIdCardGet = viewModelIdCard.get();
                    }
            }
            // Example: name.set("A") sets 0x4. Then 0x4 & 0x1c = 0x4 re-reads the name here, while
            // 0x4 & 0x1a = 0 leaves idCardEdit untouched.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.cardUrlDemo.setOnClickListener(viewModelOnCardDemoClick);
            this.doctorLicenseDemo.setOnClickListener(viewModelOnLicenseDemoClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips text that is already equal, so the value the
            // inverse listener just wrote back does not reset the field being typed in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardEdit, viewModelIdCardGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only when bit 0x10 is set, that is after invalidateAll. The null callbacks
            // leave only the inverse listener to run on each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCardEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelNameGet);
        }
        // The included toolbar's pending bindings run at the end of every pass, whatever bits this
        // binding had.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.idCard
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
