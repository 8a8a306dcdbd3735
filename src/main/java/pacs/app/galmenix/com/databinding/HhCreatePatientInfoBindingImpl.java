/*
 * Binds the patient-info form to an HHPatientInfoViewModel: a title TextView, a name EditText with
 * a hint, an age EditText, a male and a female HHRadioButton, and a layout plus view38 whose
 * visibility follows showName. The view model and each of its observable fields sit in their own
 * observer slot, and a change in a slot sets one bit in mDirtyFlags. executeBindings takes and
 * clears those bits, then updates only the views whose mask includes that bit, the view-model bit
 * or the full-rebind bit. Name and age flow back into the model through nameWatcher and
 * ageWatcher. The radios have no inverse path and instead receive the view model's mClickM and
 * mClickW click listeners.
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

import pacs.app.galmenix.com.conslulation.create.viewModel.HHPatientInfoViewModel;

public class HhCreatePatientInfoBindingImpl extends HhCreatePatientInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        // Copies nameEdit's text into mPatientName after each edit, reading mPatientViewModel when
        // the edit happens; with no view model or no mPatientName, the edit is dropped. The write
        // notifies slot 1, sets bit 0x2 and rebinds nameEdit, and TextViewBindingAdapter.setText
        // leaves the view alone when the text is unchanged, so the echo does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPatientName.get()
            //         is viewModelMPatientNameGet
            java.lang.String viewModelMPatientNameGet = null;
            // viewModel.mPatientName
            androidx.databinding.ObservableField<java.lang.String> viewModelMPatientName = null;
            // viewModel
            HHPatientInfoViewModel viewModel = mPatientViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPatientName != null
            boolean viewModelMPatientNameJavaLangObjectNull = false;



            viewModelMPatientNameGet = TextViewBindingAdapter.getTextString(nameEdit);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPatientName = viewModel.mPatientName;

                viewModelMPatientNameJavaLangObjectNull = (viewModelMPatientName) != (null);
                if (viewModelMPatientNameJavaLangObjectNull) {




                    viewModelMPatientName.set(((java.lang.String) (viewModelMPatientNameGet)));
                }
            }
        }
    };
    /**
     * Does the same round trip for ageEdit and mAge, whose write comes back as bit 0x40 through
     * slot 6.
     */
    private InverseBindingListener ageWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mAge.get()
            //         is viewModelMAgeGet
            java.lang.String viewModelMAgeGet = null;
            // viewModel.mAge
            androidx.databinding.ObservableField<java.lang.String> viewModelMAge = null;
            // viewModel
            HHPatientInfoViewModel viewModel = mPatientViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mAge != null
            boolean viewModelMAgeJavaLangObjectNull = false;



            viewModelMAgeGet = TextViewBindingAdapter.getTextString(ageEdit);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMAge = viewModel.mAge;

                viewModelMAgeJavaLangObjectNull = (viewModelMAge) != (null);
                if (viewModelMAgeJavaLangObjectNull) {




                    viewModelMAge.set(((java.lang.String) (viewModelMAgeGet)));
                }
            }
        }
    };
    @NonNull
    private final pacs.app.galmenix.com.uikit.widget.HHRadioButton femaleRadio;
    @NonNull
    private final android.widget.EditText ageEdit;
    @NonNull
    private final android.widget.EditText nameEdit;
    @NonNull
    private final pacs.app.galmenix.com.uikit.widget.HHRadioButton maleRadio;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.view.View view38;
    // bits 0x1-0x80: observed fields; 0x100: full rebind
    private long mDirtyFlags = -1L;

    public HhCreatePatientInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 8 tagged views, which the private constructor reads by index: 0
        // root, 1 contentLayout, 2 titleView, 3 nameEdit, 4 view38, 5 ageEdit, 6 maleRadio, 7
        // femaleRadio.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HhCreatePatientInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 8 is the number of observer slots: 0 for the view model and 1 to 7 for its
        // observable fields, matching the cases in onFieldChange.
        super(bindingComponent, root, 8
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.ageEdit = (android.widget.EditText) bindings[5];
        this.ageEdit.setTag(null);
        this.femaleRadio = (pacs.app.galmenix.com.uikit.widget.HHRadioButton) bindings[7];
        this.femaleRadio.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[3];
        this.nameEdit.setTag(null);
        this.maleRadio = (pacs.app.galmenix.com.uikit.widget.HHRadioButton) bindings[6];
        this.maleRadio.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.view38 = (android.view.View) bindings[4];
        this.view38.setTag(null);
        // Ties root to this binding, so a later DataBindingUtil lookup on that view returns this
        // object.
        setRootTag(root);
        // Schedules the first full pass, which loads every field, sets both click listeners and
        // attaches the two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 alone is enough, because every mask tested in executeBindings
                // includes 0x100.
                mDirtyFlags = 0x100L;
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
        // 13 is the only variable id accepted. Any other id changes nothing and returns false.
        if (13 == variableId) {
            setPatientViewModel((HHPatientInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPatientViewModel(@Nullable HHPatientInfoViewModel PatientViewModel) {
        // Slot 0 moves its observer to the new view model, or drops it for null. Bit 0x1 is in
        // every mask, so the next pass re-reads all seven fields and both listeners through the
        // new object. Each field slot then switches from the old object's field to the new one as
        // updateRegistration is called with the new value.
        updateRegistration(0, PatientViewModel);
        this.mPatientViewModel = PatientViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot to the dirty bit its handler sets: slot 0 view model 0x1, 1 mPatientName
        // 0x2, 2 mPatientHint 0x4, 3 mSexW 0x8, 4 mSexM 0x10, 5 showName 0x20, 6 mAge 0x40, 7
        // mPatientTitle 0x80. Each cast assumes a slot holds only the type registered for it.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePatientViewModel((HHPatientInfoViewModel) object, fieldId);
            case 1 :
                return onChangePatientViewModelMPatientName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePatientViewModelMPatientHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePatientViewModelMSexW((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePatientViewModelMSexM((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePatientViewModelShowName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePatientViewModelMAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePatientViewModelMPatientTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePatientViewModel(HHPatientInfoViewModel PatientViewModel, int fieldId) {
        // Here and in every handler below, only field id 0, the whole-value notification that set
        // on these observables sends, marks a bit. Returning true makes the framework schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePatientViewModelMPatientName(androidx.databinding.ObservableField<java.lang.String> PatientViewModelMPatientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePatientViewModelMPatientHint(androidx.databinding.ObservableField<java.lang.String> PatientViewModelMPatientHint, int fieldId) {
        // Bit 0x4 reaches only the hint of nameEdit, not its text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePatientViewModelMSexW(androidx.databinding.ObservableBoolean PatientViewModelMSexW, int fieldId) {
        // Bit 0x8 refreshes only femaleRadio's checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePatientViewModelMSexM(androidx.databinding.ObservableBoolean PatientViewModelMSexM, int fieldId) {
        // Bit 0x10 refreshes only maleRadio's checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePatientViewModelShowName(androidx.databinding.ObservableBoolean PatientViewModelShowName, int fieldId) {
        // Bit 0x20 refreshes the visibility of both contentLayout and view38.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePatientViewModelMAge(androidx.databinding.ObservableField<java.lang.String> PatientViewModelMAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePatientViewModelMPatientTitle(androidx.databinding.ObservableField<java.lang.String> PatientViewModelMPatientTitle, int fieldId) {
        // Bit 0x80 reaches only titleView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing mDirtyFlags under the lock lets a change that arrives mid-pass set
        // a fresh bit for its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // patientViewModel.mPatientName
        androidx.databinding.ObservableField<java.lang.String> patientViewModelMPatientName = null;
        // patientViewModel.showName.get()
        boolean patientViewModelShowNameGet = false;
        // patientViewModel.mAge
        androidx.databinding.ObservableField<java.lang.String> patientViewModelMAge = null;
        // patientViewModel
        HHPatientInfoViewModel patientViewModel = mPatientViewModel;
        // patientViewModel != null
        boolean patientViewModelJavaLangObjectNull = false;
        // patientViewModel.mSexM.get()
        boolean patientViewModelMSexMGet = false;
        // patientViewModel.mClickW
        android.view.View.OnClickListener patientViewModelMClickW = null;
        // patientViewModel.mSexW
        androidx.databinding.ObservableBoolean patientViewModelMSexW = null;
        // patientViewModel.mClickM
        android.view.View.OnClickListener patientViewModelMClickM = null;
        // patientViewModel != null
        boolean patientViewModelJavaLangObjectNull1 = false;
        // patientViewModel.mSexW.get()
        boolean patientViewModelMSexWGet = false;
        // patientViewModel.mPatientName.get()
        java.lang.String patientViewModelMPatientNameGet1 = null;
        // patientViewModel.mPatientHint.get()
        java.lang.String patientViewModelMPatientHintGet = null;
        // patientViewModel.mPatientHint
        androidx.databinding.ObservableField<java.lang.String> patientViewModelMPatientHint = null;
        // patientViewModel.showName
        androidx.databinding.ObservableBoolean patientViewModelShowName = null;
        // patientViewModel.mAge.get()
        java.lang.String patientViewModelMAgeGet1 = null;
        // patientViewModel.mPatientTitle.get()
        java.lang.String patientViewModelMPatientTitleGet = null;
        // patientViewModel.mSexM
        androidx.databinding.ObservableBoolean patientViewModelMSexM = null;
        // patientViewModel.mPatientTitle
        androidx.databinding.ObservableField<java.lang.String> patientViewModelMPatientTitle = null;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // mClickM and mClickW are plain fields with no slot of their own, so they are read
            // only under 0x101. A later assignment to either reaches the radios only through a
            // view-model swap, a whole-object notification from the view model, or a full rebind.
            if (((dirtyFlags & 0x101L) != 0)) {

                    // read patientViewModel != null
                    patientViewModelJavaLangObjectNull1 = (patientViewModel) != (null);
                if (patientViewModelJavaLangObjectNull1) {


                    // read patientViewModel.mClickM
                    patientViewModelMClickM = patientViewModel.mClickM;
                    // read patientViewModel.mClickW
                    patientViewModelMClickW = patientViewModel.mClickW;
                }
            }
            // 0x103 combines the full-rebind, view-model and name bits. For example, an
            // mPatientName write sets 0x2: 0x2 & 0x103 is nonzero, so the name is re-read, while
            // 0x2 & 0x105 is zero, so the hint is left untouched.
            if (((dirtyFlags & 0x103L) != 0)) {

                    // read patientViewModel != null
                    patientViewModelJavaLangObjectNull = (patientViewModel) != (null);
                if (patientViewModelJavaLangObjectNull) {


                    // read patientViewModel.mPatientName
                    patientViewModelMPatientName = patientViewModel.mPatientName;
                }

                // Runs even when the field is null, so slot 1 drops its observer on the previous
                // field instead of keeping it.
                updateRegistration(1, patientViewModelMPatientName);


                if (patientViewModelMPatientName != null) {
                    // read patientViewModel.mPatientName.get()
                    patientViewModelMPatientNameGet1 = patientViewModelMPatientName.get();
                }
            }
            if (((dirtyFlags & 0x105L) != 0)) {

                    // read patientViewModel != null
                    patientViewModelJavaLangObjectNull = (patientViewModel) != (null);
                if (patientViewModelJavaLangObjectNull) {


                    // read patientViewModel.mPatientHint
                    patientViewModelMPatientHint = patientViewModel.mPatientHint;
                }

                updateRegistration(2, patientViewModelMPatientHint);


                if (patientViewModelMPatientHint != null) {
                    // read patientViewModel.mPatientHint.get()
                    patientViewModelMPatientHintGet = patientViewModelMPatientHint.get();
                }
            }
            // The sections from here down follow the same pattern: the full-rebind bit, the
            // view-model bit and the field's own bit, here 0x8. The others use 0x10 for mSexM,
            // 0x20 for showName, 0x40 for mAge and 0x80 for mPatientTitle.
            if (((dirtyFlags & 0x109L) != 0)) {

                    // read patientViewModel != null
                    patientViewModelJavaLangObjectNull = (patientViewModel) != (null);
                if (patientViewModelJavaLangObjectNull) {


                    // read patientViewModel.mSexW
                    patientViewModelMSexW = patientViewModel.mSexW;
                }

                updateRegistration(3, patientViewModelMSexW);


                // With no view model or no field, the value stays false, so femaleRadio ends up
                // unchecked.
                if (patientViewModelMSexW != null) {
                    // read patientViewModel.mSexW.get()
                    patientViewModelMSexWGet = patientViewModelMSexW.get();
                }
                if((dirtyFlags & 0x109L) != 0) {
                    if(patientViewModelMSexWGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if (((dirtyFlags & 0x111L) != 0)) {

                    // read patientViewModel != null
                    patientViewModelJavaLangObjectNull = (patientViewModel) != (null);
                if (patientViewModelJavaLangObjectNull) {


                    // read patientViewModel.mSexM
                    patientViewModelMSexM = patientViewModel.mSexM;
                }

                updateRegistration(4, patientViewModelMSexM);


                if (patientViewModelMSexM != null) {
                    // read patientViewModel.mSexM.get()
                    patientViewModelMSexMGet = patientViewModelMSexM.get();
                }
                if((dirtyFlags & 0x111L) != 0) {
                    if(patientViewModelMSexMGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if (((dirtyFlags & 0x121L) != 0)) {

                    // read patientViewModel != null
                    patientViewModelJavaLangObjectNull = (patientViewModel) != (null);
                if (patientViewModelJavaLangObjectNull) {


                    // read patientViewModel.showName
                    patientViewModelShowName = patientViewModel.showName;
                }

                updateRegistration(5, patientViewModelShowName);


                // With no view model or no showName, the value stays false, which hides both views
                // below.
                if (patientViewModelShowName != null) {
                    // read patientViewModel.showName.get()
                    patientViewModelShowNameGet = patientViewModelShowName.get();
                }
                if((dirtyFlags & 0x121L) != 0) {
                    if(patientViewModelShowNameGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if (((dirtyFlags & 0x141L) != 0)) {

                    // read patientViewModel != null
                    patientViewModelJavaLangObjectNull = (patientViewModel) != (null);
                if (patientViewModelJavaLangObjectNull) {


                    // read patientViewModel.mAge
                    patientViewModelMAge = patientViewModel.mAge;
                }

                updateRegistration(6, patientViewModelMAge);


                if (patientViewModelMAge != null) {
                    // read patientViewModel.mAge.get()
                    patientViewModelMAgeGet1 = patientViewModelMAge.get();
                }
            }
            if (((dirtyFlags & 0x181L) != 0)) {

                    // read patientViewModel != null
                    patientViewModelJavaLangObjectNull = (patientViewModel) != (null);
                if (patientViewModelJavaLangObjectNull) {


                    // read patientViewModel.mPatientTitle
                    patientViewModelMPatientTitle = patientViewModel.mPatientTitle;
                }

                updateRegistration(7, patientViewModelMPatientTitle);


                if (patientViewModelMPatientTitle != null) {
                    // read patientViewModel.mPatientTitle.get()
                    patientViewModelMPatientTitleGet = patientViewModelMPatientTitle.get();
                }
            }
        }
        // contentLayout and view38 share one flag. true gives VISIBLE, and false gives GONE, which
        // takes them out of the layout entirely rather than leaving blank space.
        if ((dirtyFlags & 0x121L) != 0) {

            this.contentLayout.setVisibility(((boolean) patientViewModelShowNameGet) ? (int) android.view.View.VISIBLE : (int) android.view.View.GONE);
            this.view38.setVisibility(((boolean) patientViewModelShowNameGet) ? (int) android.view.View.VISIBLE : (int) android.view.View.GONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, patientViewModelMPatientTitleGet);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, patientViewModelMPatientNameGet1);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The hint is passed as read, so a null mPatientHint, or no view model, clears any
            // hint nameEdit had.
            this.nameEdit.setHint(patientViewModelMPatientHintGet);
        }
        // Watchers are attached only on a full rebind. Because each one reads mPatientViewModel
        // when it fires, they keep working after setPatientViewModel swaps the model.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ageEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ageWatcher);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageEdit, patientViewModelMAgeGet1);
        }
        // With no view model both listeners are null, which clears whatever click listener the
        // radios had before.
        if ((dirtyFlags & 0x101L) != 0) {

            this.maleRadio.setOnClickListener(patientViewModelMClickM);
            this.femaleRadio.setOnClickListener(patientViewModelMClickW);
        }
        // maleRadio's checked state follows mSexM and is false when there is no view model or no
        // field; femaleRadio follows mSexW in the same way.
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.maleRadio, patientViewModelMSexMGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.femaleRadio, patientViewModelMSexWGet);
        }
    }
}
