/*
 * Keeps an activity's four text fields and its button in two-way sync with an HHReceiptViewModel.
 * A 64-bit dirty-flag word records which of the view model and its four ObservableField<String>
 * values changed. setViewModel and onFieldChange set bits and ask for a rebind, and
 * executeBindings then takes and clears the flags under the lock and pushes only the affected
 * values into the views. Text the user types flows back through four InverseBindingListeners that
 * write into the matching ObservableField. The constructor must cast every view before
 * invalidateAll forces the first full pass, which also attaches those listeners.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.service.HHReceiptViewModel;

/**
 * Concrete binding for the receipt layout; field views are kept here, while the root layout and
 * toolbar are held by the superclass.
 */
public class ActivityHhreceiptBindingImpl extends ActivityHhreceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is located by resource id; mapBindings stores it at slot 6, which is
        // why the array is sized 7 and the constructor casts bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mTitle.get()
            //         is viewModel.mTitle.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            boolean viewModelMTitleJavaLangObjectNull = false;
            // viewModel.mTitle
            ObservableField<java.lang.String> viewModelMTitle = null;
            // viewModel
            HHReceiptViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelMTitleJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMTitleJavaLangObjectNull) {


                viewModelMTitle = viewModel.mTitle;

                // viewModel.mTitle != null
                viewModelMTitleJavaLangObjectNull = (viewModelMTitle) != (null);
                if (viewModelMTitleJavaLangObjectNull) {




                    viewModelMTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the title listener, from mboundView2 into viewModel.mReceiver; a change
     * here returns as flag 0x1.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mReceiver.get()
            //         is viewModel.mReceiver.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.mReceiver
            ObservableField<java.lang.String> viewModelMReceiver = null;
            boolean viewModelMReceiverJavaLangObjectNull = false;
            // viewModel
            HHReceiptViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelMReceiverJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMReceiverJavaLangObjectNull) {


                viewModelMReceiver = viewModel.mReceiver;

                // viewModel.mReceiver != null
                viewModelMReceiverJavaLangObjectNull = (viewModelMReceiver) != (null);
                if (viewModelMReceiverJavaLangObjectNull) {




                    viewModelMReceiver.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView3's text into viewModel.mPhone, skipped when either is null; the echo
     * arrives as flag 0x8.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhone.get()
            //         is viewModel.mPhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            boolean viewModelMPhoneJavaLangObjectNull = false;
            // viewModel.mPhone
            ObservableField<java.lang.String> viewModelMPhone = null;
            // viewModel
            HHReceiptViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelMPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMPhoneJavaLangObjectNull) {


                viewModelMPhone = viewModel.mPhone;

                // viewModel.mPhone != null
                viewModelMPhoneJavaLangObjectNull = (viewModelMPhone) != (null);
                if (viewModelMPhoneJavaLangObjectNull) {




                    viewModelMPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView4's text into viewModel.mAddress, skipped when either is null; the echo
     * arrives as flag 0x4.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mAddress.get()
            //         is viewModel.mAddress.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            boolean viewModelMAddressJavaLangObjectNull = false;
            // viewModel.mAddress
            ObservableField<java.lang.String> viewModelMAddress = null;
            // viewModel
            HHReceiptViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelMAddressJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMAddressJavaLangObjectNull) {


                viewModelMAddress = viewModel.mAddress;

                // viewModel.mAddress != null
                viewModelMAddressJavaLangObjectNull = (viewModelMAddress) != (null);
                if (viewModelMAddressJavaLangObjectNull) {




                    viewModelMAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityHhreceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for seven view slots: indexes 0 to 5 for the tagged views and 6 for the
        // toolbar found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHhreceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of observed slots, 0 to 4, that the updateRegistration calls
        // below use: mReceiver, mTitle, mAddress, mPhone and the view model itself.
        super(bindingComponent, root, 5
            , (RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Tags that mapBindings used to find views are cleared once each view has been cast and
        // stored.
        this.activityHhreceipt.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, since the pass it schedules writes into
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x20 alone already matches every mask tested in
                // executeBindings (0x3f, 0x31, 0x30, 0x32, 0x34, 0x38), so the next pass refreshes
                // everything. Only this method sets 0x20, the bit that attaches the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including flags raised by the write-back listeners, means a pass is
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
        // 11 is the variable id for viewModel, the same id announced through notifyPropertyChanged
        // in setViewModel; any other id is rejected with false.
        if (11 == variableId) {
            setViewModel((HHReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HHReceiptViewModel ViewModel) {
        // Slot 4 watches the view model object itself; registering a new object replaces the
        // observer on the previous one, and null leaves the slot unobserved.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is included in the 0x31, 0x30, 0x32, 0x34 and 0x38 masks, so every text
            // value, both hints and the click listener are re-read, but the watchers are not
            // attached again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and slot n maps to dirty
        // bit 1 << n, e.g. slot 2 (mAddress) to 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMReceiver((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMAddress((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMPhone((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((HHReceiptViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMReceiver(ObservableField<java.lang.String> ViewModelMReceiver, int fieldId) {
        // ObservableField.set reports its change with BR._all, so a set on mReceiver lands here
        // and marks bit 0x1; any other field id is ignored and returns false.
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTitle(ObservableField<java.lang.String> ViewModelMTitle, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAddress(ObservableField<java.lang.String> ViewModelMAddress, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhone(ObservableField<java.lang.String> ViewModelMPhone, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(HHReceiptViewModel ViewModel, int fieldId) {
        // Only a whole-object change notification on the view model counts; notifications for a
        // single property id return false and trigger no rebind.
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
        // The flags are copied and zeroed inside one lock, so a change that arrives mid-pass sets
        // fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.mTitle
        ObservableField<java.lang.String> viewModelMTitle = null;
        // viewModel.mTitle.get()
        java.lang.String viewModelMTitleGet = null;
        // viewModel.mReceiver
        ObservableField<java.lang.String> viewModelMReceiver = null;
        // viewModel.mReceiver != null
        boolean viewModelMReceiverJavaLangObjectNull = false;
        // viewModel.mReceiver.get()
        java.lang.String viewModelMReceiverGet = null;
        // viewModel.mSubmitClick
        android.view.View.OnClickListener viewModelMSubmitClick = null;
        // viewModel.mAddress
        ObservableField<java.lang.String> viewModelMAddress = null;
        // viewModel.mAddress != null
        boolean viewModelMAddressJavaLangObjectNull = false;
        // viewModel.mAddress.get()
        java.lang.String viewModelMAddressGet = null;
        // viewModel.mTitle != null
        boolean viewModelMTitleJavaLangObjectNull = false;
        // viewModel.mPhoneHint
        java.lang.String viewModelMPhoneHint = null;
        // viewModel.mPhone
        ObservableField<java.lang.String> viewModelMPhone = null;
        // viewModel.mPhone != null
        boolean viewModelMPhoneJavaLangObjectNull = false;
        // viewModel.mPhone.get()
        java.lang.String viewModelMPhoneGet = null;
        // viewModel.mReceiverHint
        java.lang.String viewModelMReceiverHint = null;
        // viewModel
        HHReceiptViewModel viewModel = mViewModel;

        // 0x3f covers all six flags, so with no pending bit nothing is read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is mReceiver (0x1), the view model (0x10) or a full pass (0x20). Example:
            // typing a receiver name sets only 0x1, so only this branch and the mboundView2
            // setText below run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mReceiver
                        viewModelMReceiver = viewModel.mReceiver;
                    }
                    // Called even when viewModel is null, so the registration in slot 0 is cleared
                    // and an old view model's field stops notifying this binding.
                    updateRegistration(0, viewModelMReceiver);

                // read viewModel.mReceiver != null
                viewModelMReceiverJavaLangObjectNull = (viewModelMReceiver) != (null);
                if (viewModelMReceiverJavaLangObjectNull) {


                    viewModelMReceiverGet = viewModelMReceiver.get();
                }
            }
            // Hints and the click listener are plain fields with no observer, so they are re-read
            // only when the view model is replaced or on a full pass; changing them later in place
            // is not picked up.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSubmitClick
                        viewModelMSubmitClick = viewModel.mSubmitClick;


                        // read viewModel.mReceiverHint
                        viewModelMReceiverHint = viewModel.mReceiverHint;
                        // read viewModel.mPhoneHint
                        viewModelMPhoneHint = viewModel.mPhoneHint;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTitle
                        viewModelMTitle = viewModel.mTitle;
                    }
                    // Slot 1 follows whatever mTitle object is current, re-registering when the
                    // view model changes.
                    updateRegistration(1, viewModelMTitle);

                // read viewModel.mTitle != null
                viewModelMTitleJavaLangObjectNull = (viewModelMTitle) != (null);
                if (viewModelMTitleJavaLangObjectNull) {


                    viewModelMTitleGet = viewModelMTitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAddress
                        viewModelMAddress = viewModel.mAddress;
                    }
                    // Slot 2 follows the current mAddress field; null clears the observer.
                    updateRegistration(2, viewModelMAddress);

                // read viewModel.mAddress != null
                viewModelMAddressJavaLangObjectNull = (viewModelMAddress) != (null);
                if (viewModelMAddressJavaLangObjectNull) {


                    viewModelMAddressGet = viewModelMAddress.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPhone
                        viewModelMPhone = viewModel.mPhone;
                    }
                    // Slot 3 follows the current mPhone field; null clears the observer.
                    updateRegistration(3, viewModelMPhone);

                // read viewModel.mPhone != null
                viewModelMPhoneJavaLangObjectNull = (viewModelMPhone) != (null);
                if (viewModelMPhoneJavaLangObjectNull) {


                    viewModelMPhoneGet = viewModelMPhone.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // With no view model or a null field, viewModelMTitleGet stays null and the field is
            // set to that.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMTitleGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a 0x20 pass; each watcher runs its listener after every text
            // change, which is how edits reach the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView2 shows the receiver value, written only when bit 0x1, 0x10 or 0x20 is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMReceiverGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // When the view model is null these get null, which removes both hints and leaves the
            // button without a click listener.
            this.mboundView2.setHint(viewModelMReceiverHint);
            this.mboundView3.setHint(viewModelMPhoneHint);
            this.mboundView5.setOnClickListener(viewModelMSubmitClick);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // mboundView3 shows the phone value; a phone change (0x8) rewrites only this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMPhoneGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView4 shows the address value; an address change (0x4) rewrites only this
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMAddressGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mReceiver
        flag 1 (0x2L): viewModel.mTitle
        flag 2 (0x4L): viewModel.mAddress
        flag 3 (0x8L): viewModel.mPhone
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
