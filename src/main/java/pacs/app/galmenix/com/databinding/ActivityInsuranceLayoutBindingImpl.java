/*
 * Keeps the insurance form's views in step with an InsuranceVM in both directions. Values from the
 * view model's observables fill the text fields, the radio buttons and the checkbox, decide which
 * sections are shown, and enable or disable the next button. Four inverse listeners copy checkbox
 * and text edits back into the same observables. A new view model, an observable change or
 * invalidateAll only ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits in one step and updates only the views whose mask overlaps them. The
 * constructor must call invalidateAll so that the first pass sets every view and installs the
 * listeners.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pacs.app.galmenix.com.R;

/**
 * Holds the views of the layout that have no public field in the parent binding; each view is
 * picked out once in the constructor by its slot in the bindings array.
 */
public class ActivityInsuranceLayoutBindingImpl extends ActivityInsuranceLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by its view id; it goes into slot 14, the last of the 15 slots
        // given to mapBindings, which matches the cast in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view mapped to slot N, so the number in the name is the array
     * index used in the private constructor.
     */
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView10androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on each checked-state change of the checkbox; it pushes the view's state into the
        // view model, the reverse of the normal binding direction.
        @Override
        public void onChange() {
            // Inverse of ViewModel.mProtocol.get()
            //         is viewModel.mProtocol.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView10.isChecked();
            // Reads mViewModel once into a local, so the null check and the write below use the
            // same reference even if setViewModel runs in between.
            pacs.app.galmenix.com.insurance.InsuranceVM viewModel = mViewModel;
            // viewModel.mProtocol
            androidx.databinding.ObservableBoolean viewModelMProtocol = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, the click is dropped: the checkbox keeps its own state and
            // nothing is stored.
            if (viewModelJavaLangObjectNull) {


                viewModelMProtocol = viewModel.mProtocol;

                // viewModelMProtocol != null
                boolean viewModelMProtocolJavaLangObjectNull = false;
                viewModelMProtocolJavaLangObjectNull = (viewModelMProtocol) != (null);
                if (viewModelMProtocolJavaLangObjectNull) {



                    // If the value differs, setting the observable notifies its listeners, which
                    // marks bit 0x20 through onChangeViewModelMProtocol and schedules a pass that
                    // re-applies the checked state and the next button's enabled flag.
                    viewModelMProtocol.set((callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the text watcher on mboundView5 after an edit; it copies the current text into
        // viewModel.mFeidaoName.
        @Override
        public void onChange() {
            // Inverse of ViewModel.mFeidaoName.get()
            //         is viewModel.mFeidaoName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            pacs.app.galmenix.com.insurance.InsuranceVM viewModel = mViewModel;
            // viewModel.mFeidaoName
            androidx.databinding.ObservableField<java.lang.String> viewModelMFeidaoName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model is missing or its mFeidaoName field is null, the edit is not
            // stored anywhere.
            if (viewModelJavaLangObjectNull) {


                viewModelMFeidaoName = viewModel.mFeidaoName;

                // viewModelMFeidaoName != null
                boolean viewModelMFeidaoNameJavaLangObjectNull = false;
                viewModelMFeidaoNameJavaLangObjectNull = (viewModelMFeidaoName) != (null);
                if (viewModelMFeidaoNameJavaLangObjectNull) {




                    // When the value changed, this set reaches onChangeViewModelMFeidaoName, which
                    // marks bit 0x10, so the next pass writes the same text back into mboundView5.
                    viewModelMFeidaoName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for mboundView7 and viewModel.mCardId; its write-back is driven by bit 0x2.
        @Override
        public void onChange() {
            // Inverse of ViewModel.mCardId.get()
            //         is viewModel.mCardId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            pacs.app.galmenix.com.insurance.InsuranceVM viewModel = mViewModel;
            // viewModel.mCardId
            androidx.databinding.ObservableField<java.lang.String> viewModelMCardId = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMCardId = viewModel.mCardId;

                // viewModelMCardId != null
                boolean viewModelMCardIdJavaLangObjectNull = false;
                viewModelMCardIdJavaLangObjectNull = (viewModelMCardId) != (null);
                if (viewModelMCardIdJavaLangObjectNull) {




                    viewModelMCardId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for mboundView8 and viewModel.mPhone, tied to bit 0x40.
        @Override
        public void onChange() {
            // Inverse of ViewModel.mPhone.get()
            //         is viewModel.mPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            pacs.app.galmenix.com.insurance.InsuranceVM viewModel = mViewModel;
            // viewModel.mPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelMPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPhone = viewModel.mPhone;

                // viewModelMPhone != null
                boolean viewModelMPhoneJavaLangObjectNull = false;
                viewModelMPhoneJavaLangObjectNull = (viewModelMPhone) != (null);
                if (viewModelMPhoneJavaLangObjectNull) {




                    viewModelMPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 15-slot array with the tagged views plus the toolbar
     * found by id; the private constructor then picks them out by index.
     */
    public ActivityInsuranceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityInsuranceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local observable slots (0 to 7) are reserved, matching the cases in onFieldChange;
        // slots 13, 9 and 14 become the parent's next, protocolLayout and toolbar fields.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked this view for lookup, leaving the view's tag free once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.next.setTag(null);
        this.protocolLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with only the invalidate bit and
        // requests the first pass, which sets every view and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100 is part of every mask in executeBindings, so
                // on its own it forces every group to re-read and rebind, including the listener
                // setup that only this bit triggers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the check takes the same lock that
            // the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (11 == variableId) {
            setViewModel((pacs.app.galmenix.com.insurance.InsuranceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pacs.app.galmenix.com.insurance.InsuranceVM ViewModel) {
        // Moves the listener in slot 7 from the old view model to the new one; a null argument
        // just drops the old registration.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in every mask, so a new view model makes the next pass re-read all
            // seven observables and re-register their slots.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the variable with id 11 changed, then schedules the
        // rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateRegistration for that observable in
        // executeBindings, so the two must stay in the same order; an unknown slot returns false
        // and nothing rebinds.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMCardId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMUnCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMFeidaoName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMProtocol((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelMPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModel((pacs.app.galmenix.com.insurance.InsuranceVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 sets the bit and returns true, which asks for a
     * rebind; any other field id is ignored. The onChange methods below follow the same rule, each
     * with its own bit.
     */
    private boolean onChangeViewModelMDate(androidx.databinding.ObservableField<java.lang.String> ViewModelMDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCardId(androidx.databinding.ObservableField<java.lang.String> ViewModelMCardId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCheck(androidx.databinding.ObservableBoolean ViewModelMCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUnCheck(androidx.databinding.ObservableBoolean ViewModelMUnCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFeidaoName(androidx.databinding.ObservableField<java.lang.String> ViewModelMFeidaoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMProtocol(androidx.databinding.ObservableBoolean ViewModelMProtocol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelMPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself, a change reported with field id 0 sets 0x80, which makes the next
     * pass re-read every observable rather than just one.
     */
    private boolean onChangeViewModel(pacs.app.galmenix.com.insurance.InsuranceVM ViewModel, int fieldId) {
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
        // Snapshots the flags and clears them under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep null or false when the view model or a field is missing, so the views
        // are cleared rather than left showing old values.
        java.lang.String viewModelMPhoneGet = null;
        java.lang.String viewModelMDateGet = null;
        androidx.databinding.ObservableBoolean viewModelMCheck = null;
        boolean viewModelMCheckGet = false;
        pacs.app.galmenix.com.insurance.InsuranceVM viewModel = mViewModel;
        java.lang.String viewModelMCardIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPhone = null;
        int viewModelMCheckViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMDate = null;
        java.lang.String viewModelMFeidaoNameGet = null;
        int viewModelMUnCheckViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelMProtocol = null;
        boolean viewModelMUnCheckGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMFeidaoName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCardId = null;
        boolean viewModelMProtocolGet = false;
        androidx.databinding.ObservableBoolean viewModelMUnCheck = null;
        android.view.View.OnClickListener viewModelCheckClick = null;
        android.view.View.OnClickListener viewModelUnCheckClick = null;
        android.view.View.OnClickListener viewModelProtocolClick = null;
        android.view.View.OnClickListener viewModelDateClick = null;
        android.view.View.OnClickListener viewModelPmClick = null;
        android.view.View.OnClickListener viewModelNextClick = null;

        // 0x1ff covers bits 0 to 8; the view writes further down still test their own masks.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 = 0x100 | 0x80 | 0x1, so mDate is re-read on invalidate-all, on a new view
            // model or on a change to mDate itself. The other groups use the same form with their
            // own bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDate
                        viewModelMDate = viewModel.mDate;
                    }
                    // Registers slot 0 on the current mDate and replaces any earlier observable;
                    // when there is no view model this passes null and stops listening.
                    updateRegistration(0, viewModelMDate);


                    if (viewModelMDate != null) {
                        // read viewModel.mDate.get()
                        viewModelMDateGet = viewModelMDate.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCardId
                        viewModelMCardId = viewModel.mCardId;
                    }
                    updateRegistration(1, viewModelMCardId);


                    if (viewModelMCardId != null) {
                        // read viewModel.mCardId.get()
                        viewModelMCardIdGet = viewModelMCardId.get();
                    }
            }
            // Worked case: when mCheck is true the visibility is VISIBLE, so mboundView4 and
            // protocolLayout show; when it is false the visibility is GONE and both are removed
            // from the layout flow.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCheck
                        viewModelMCheck = viewModel.mCheck;
                    }
                    updateRegistration(2, viewModelMCheck);


                    if (viewModelMCheck != null) {
                        // read viewModel.mCheck.get()
                        viewModelMCheckGet = viewModelMCheck.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelMCheckGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.mCheck.get() ? View.VISIBLE : View.GONE
                    viewModelMCheckViewVISIBLEViewGONE = ((viewModelMCheckGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // mUnCheck drives both the checked state of the mboundView1 radio button and whether
            // mboundView3 is shown.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mUnCheck
                        viewModelMUnCheck = viewModel.mUnCheck;
                    }
                    updateRegistration(3, viewModelMUnCheck);


                    if (viewModelMUnCheck != null) {
                        // read viewModel.mUnCheck.get()
                        viewModelMUnCheckGet = viewModelMUnCheck.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelMUnCheckGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.mUnCheck.get() ? View.VISIBLE : View.GONE
                    viewModelMUnCheckViewVISIBLEViewGONE = ((viewModelMUnCheckGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mFeidaoName
                        viewModelMFeidaoName = viewModel.mFeidaoName;
                    }
                    updateRegistration(4, viewModelMFeidaoName);


                    if (viewModelMFeidaoName != null) {
                        // read viewModel.mFeidaoName.get()
                        viewModelMFeidaoNameGet = viewModelMFeidaoName.get();
                    }
            }
            // mProtocol is read once and feeds both the checkbox state and the next button's
            // enabled flag.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mProtocol
                        viewModelMProtocol = viewModel.mProtocol;
                    }
                    updateRegistration(5, viewModelMProtocol);


                    if (viewModelMProtocol != null) {
                        // read viewModel.mProtocol.get()
                        viewModelMProtocolGet = viewModelMProtocol.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPhone
                        viewModelMPhone = viewModel.mPhone;
                    }
                    updateRegistration(6, viewModelMPhone);


                    if (viewModelMPhone != null) {
                        // read viewModel.mPhone.get()
                        viewModelMPhoneGet = viewModelMPhone.get();
                    }
            }
            // The click handlers are plain fields, not observables, so they are read only when the
            // view model is new or everything is invalidated; reassigning them on the same view
            // model has no effect until one of those happens.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mCheckClick
                        viewModelCheckClick = viewModel.mCheckClick;
                        // read viewModel.mUnCheckClick
                        viewModelUnCheckClick = viewModel.mUnCheckClick;
                        // read viewModel.mProtocolClick
                        viewModelProtocolClick = viewModel.mProtocolClick;
                        // read viewModel.mDateClick
                        viewModelDateClick = viewModel.mDateClick;
                        // read viewModel.mPmClick
                        viewModelPmClick = viewModel.mPmClick;
                        // read viewModel.mNextClick
                        viewModelNextClick = viewModel.mNextClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // With no view model all six handlers are null, which removes the click listeners.
            this.mboundView1.setOnClickListener(viewModelUnCheckClick);
            this.mboundView11.setOnClickListener(viewModelProtocolClick);
            this.mboundView12.setOnClickListener(viewModelPmClick);
            this.mboundView2.setOnClickListener(viewModelCheckClick);
            this.mboundView6.setOnClickListener(viewModelDateClick);
            this.next.setOnClickListener(viewModelNextClick);
        }
        // These are applied only when mUnCheck or the view model changed, so unrelated edits do
        // not rewrite these views.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelMUnCheckGet);
            this.mboundView3.setVisibility(viewModelMUnCheckViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelMProtocolGet);
            // The next button is enabled exactly when mProtocol is true; with no view model it
            // stays disabled.
            this.next.setEnabled(viewModelMProtocolGet);
        }
        // Listeners are installed only under the invalidate bit: once on the first pass and again
        // on any later invalidateAll, not on every change.
        if ((dirtyFlags & 0x100L) != 0) {

            // The checkbox gets only the inverse listener; no plain change listener is passed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView10androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // One visibility value from mCheck governs both mboundView4 and protocolLayout, so they
        // always show or hide together.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelMCheckGet);
            this.mboundView4.setVisibility(viewModelMCheckViewVISIBLEViewGONE);
            this.protocolLayout.setVisibility(viewModelMCheckViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // No view model or a null mFeidaoName value passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMFeidaoNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // mboundView6 only shows mDate. Unlike the edit fields it has no inverse listener, and
            // its click handler comes from mDateClick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMDateGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMCardIdGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMPhoneGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDate
        flag 1 (0x2L): viewModel.mCardId
        flag 2 (0x4L): viewModel.mCheck
        flag 3 (0x8L): viewModel.mUnCheck
        flag 4 (0x10L): viewModel.mFeidaoName
        flag 5 (0x20L): viewModel.mProtocol
        flag 6 (0x40L): viewModel.mPhone
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
