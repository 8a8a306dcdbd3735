/*
 * Keeps the upload-info form and an HHDicomInfoViewModel in step in both directions. From model to
 * view, setViewModel and change notices from the model's five ObservableBoolean fields and its
 * mDicomBody string field set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits and pushes only the affected values into the check boxes and the EditText.
 * From view to model, listeners attached on a full pass copy each box's checked state and the
 * typed text back into the matching observable. Apart from its initial value, mDirtyFlags is only
 * read or written inside synchronized(this).
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomInfoViewModel;

public class HhSelectDicomUploadInfoBindingImpl extends HhSelectDicomUploadInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots after the bound ones:
        // type_title lands in bindings[8] and type_layout in bindings[9], which is why mapBindings
        // is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_title, 8);
        sViewsWithIds.put(R.id.type_layout, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * The EditText that shows and edits mDicomBody; the base class has no public field for it, so
     * it is reached only through this binding.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Fires when the ct box's checked state changes and copies isChecked() into viewModel.ct. When
     * there is no model or no ct observable it does nothing, and the tick then lives only in the
     * view. The write makes ct notify, which marks bit 0x10 and leads to a rebind that pushes the
     * same value back into the box.
     */
    private InverseBindingListener ctandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ct.get()
            boolean callbackArg_0 = ct.isChecked();
            // localize variables for thread safety
            // viewModel
            HHDicomInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.ct != null
                boolean viewModelCtJavaLangObjectNull = false;
                // viewModel.ct
                ObservableBoolean viewModelCt = null;

                viewModelCt = viewModel.ct;

                viewModelCtJavaLangObjectNull = (viewModelCt) != (null);
                if (viewModelCtJavaLangObjectNull) {




                    viewModelCt.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the dsa box: the value goes into viewModel.dsa, whose notice marks bit 0x2
     * on the way back.
     */
    private InverseBindingListener dsaandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dsa.get()
            boolean callbackArg_0 = dsa.isChecked();
            // localize variables for thread safety
            // viewModel
            HHDicomInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.dsa != null
                boolean viewModelDsaJavaLangObjectNull = false;
                // viewModel.dsa
                ObservableBoolean viewModelDsa = null;

                viewModelDsa = viewModel.dsa;

                viewModelDsaJavaLangObjectNull = (viewModelDsa) != (null);
                if (viewModelDsaJavaLangObjectNull) {




                    viewModelDsa.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Driven by the text watcher on the EditText. It reads the current text through getTextString
     * and stores it in viewModel.mDicomBody, but only when both the model and the field exist. The
     * write marks bit 0x8, and the following rebind sets the same text again.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mDicomBody.get()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.mDicomBody != null
            boolean viewModelMDicomBodyJavaLangObjectNull = false;
            // viewModel.mDicomBody
            ObservableField<String> viewModelMDicomBody = null;
            // viewModel
            HHDicomInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMDicomBody = viewModel.mDicomBody;

                viewModelMDicomBodyJavaLangObjectNull = (viewModelMDicomBody) != (null);
                if (viewModelMDicomBodyJavaLangObjectNull) {




                    viewModelMDicomBody.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the mr box; the write into viewModel.mr marks bit 0x1.
     */
    private InverseBindingListener mrandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mr.get()
            boolean callbackArg_0 = mr.isChecked();
            // localize variables for thread safety
            // viewModel
            HHDicomInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.mr != null
                boolean viewModelMrJavaLangObjectNull = false;
                // viewModel.mr
                ObservableBoolean viewModelMr = null;

                viewModelMr = viewModel.mr;

                viewModelMrJavaLangObjectNull = (viewModelMr) != (null);
                if (viewModelMrJavaLangObjectNull) {




                    viewModelMr.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the other box; the write into viewModel.other marks bit 0x4.
     */
    private InverseBindingListener otherandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.other.get()
            boolean callbackArg_0 = other.isChecked();
            // localize variables for thread safety
            // viewModel
            HHDicomInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.other != null
                boolean viewModelOtherJavaLangObjectNull = false;
                // viewModel.other
                ObservableBoolean viewModelOther = null;

                viewModelOther = viewModel.other;

                viewModelOtherJavaLangObjectNull = (viewModelOther) != (null);
                if (viewModelOtherJavaLangObjectNull) {




                    viewModelOther.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the pet box; the write into viewModel.pet marks bit 0x40.
     */
    private InverseBindingListener petandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pet.get()
            boolean callbackArg_0 = pet.isChecked();
            // localize variables for thread safety
            // viewModel
            HHDicomInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.pet != null
                boolean viewModelPetJavaLangObjectNull = false;
                // viewModel.pet
                ObservableBoolean viewModelPet = null;

                viewModelPet = viewModel.pet;

                viewModelPetJavaLangObjectNull = (viewModelPet) != (null);
                if (viewModelPetJavaLangObjectNull) {




                    viewModelPet.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit n stands for registration slot n: 0x1 mr, 0x2 dsa, 0x4 other, 0x8 mDicomBody, 0x10 ct,
     * 0x20 the view model itself, 0x40 pet, and 0x80 marks a full invalidation. The -1 start is
     * replaced by 0x80 in the constructor before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public HhSelectDicomUploadInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 10 views of the root's tree into the array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HhSelectDicomUploadInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, ids 0 to 6, that onFieldChange dispatches on.
        // bindings[0] is the root layout, and indexes 3 to 7 hold ct, mr, dsa, pet and other in
        // that order.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the view tags that mapBindings read to find these views; the root instead gets
        // this binding's own tag through setRootTag.
        this.ct.setTag(null);
        this.dicomInfo.setTag(null);
        this.dsa.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mr.setTag(null);
        this.other.setTag(null);
        this.pet.setTag(null);
        setRootTag(root);
        // Marks 0x80 and schedules the first executeBindings, which reads every field and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. 0x80 alone matches every mask in
                // executeBindings, so one pass refreshes every view and re-attaches all listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed; executeBindings is the only place that
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the view model's id. Any other id returns false and leaves the binding
        // unchanged, so callers setting variables by id can tell the value was not taken.
        boolean variableSet = true;
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((HHDicomInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HHDicomInfoViewModel ViewModel) {
        // Moves the slot-5 listener onto the new model so its whole-object notices mark 0x20;
        // passing null just removes the old listener.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every per-field mask, so the next pass re-reads and re-registers all
            // six fields of the new model. With a null model every box is unticked and the text is
            // set to null.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that variable 11 changed; the views themselves update
        // later, in the requested pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when the observable in slot localFieldId reports a change.
        // Returning true means a dirty bit was set and a rebind should follow; an unknown slot
        // falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMr(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeViewModelDsa(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 2 :
                return onChangeViewModelOther(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 3 :
                return onChangeViewModelMDicomBody(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeViewModelCt(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 5 :
                return onChangeViewModel(((pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomInfoViewModel) object), fieldId);
            case 6 :
                return onChangeViewModelPet(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMr(androidx.databinding.ObservableBoolean ViewModelMr, int fieldId) {
        // Only fieldId 0, which is what these observables report when their whole value changes,
        // marks the mr bit. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDsa(androidx.databinding.ObservableBoolean ViewModelDsa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOther(androidx.databinding.ObservableBoolean ViewModelOther, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDicomBody(androidx.databinding.ObservableField<java.lang.String> ViewModelMDicomBody, int fieldId) {
        // The string field follows the same rule as the boolean ones, with its own bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCt(androidx.databinding.ObservableBoolean ViewModelCt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomInfoViewModel ViewModel, int fieldId) {
        // For the model itself, fieldId 0 is a notice that all its properties changed, which leads
        // to every field being re-read. A notice carrying a single property id is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPet(androidx.databinding.ObservableBoolean ViewModelPet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.mr.get()
        boolean viewModelMrGet = false;
        // viewModel.dsa.get()
        boolean viewModelDsaGet = false;
        // viewModel.other.get()
        boolean viewModelOtherGet = false;
        // viewModel.mDicomBody.get()
        java.lang.String viewModelMDicomBodyGet = null;
        // viewModel.ct.get()
        boolean viewModelCtGet = false;
        // viewModel.pet.get()
        boolean viewModelPetGet = false;
        // viewModel.mr
        ObservableBoolean viewModelMr = null;
        // viewModel.dsa
        ObservableBoolean viewModelDsa = null;
        // viewModel.other
        ObservableBoolean viewModelOther = null;
        // viewModel.mDicomBody
        ObservableField<java.lang.String> viewModelMDicomBody = null;
        // viewModel.ct
        ObservableBoolean viewModelCt = null;
        // viewModel.pet
        ObservableBoolean viewModelPet = null;
        // viewModel
        HHDicomInfoViewModel viewModel = mViewModel;

        // 0xff covers every bit, so a pass with nothing dirty reads no field at all.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0x20 and 0x80. For mr, 0xa1 = 0x80 | 0x20 |
            // 0x1, so mr is re-read on a full pass, on a new model or on an mr change, and skipped
            // otherwise.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mr
                        viewModelMr = viewModel.mr;
                    }
                    // Registers on every read so the slot-0 listener follows whichever
                    // ObservableBoolean the model now holds, or is dropped when that is null.
                    updateRegistration(0, viewModelMr);


                    // A missing model or field leaves the default false, so the box will show
                    // unticked.
                    if (viewModelMr != null) {
                        // read viewModel.mr.get()
                        viewModelMrGet = viewModelMr.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dsa
                        viewModelDsa = viewModel.dsa;
                    }
                    updateRegistration(1, viewModelDsa);


                    if (viewModelDsa != null) {
                        // read viewModel.dsa.get()
                        viewModelDsaGet = viewModelDsa.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.other
                        viewModelOther = viewModel.other;
                    }
                    updateRegistration(2, viewModelOther);


                    if (viewModelOther != null) {
                        // read viewModel.other.get()
                        viewModelOtherGet = viewModelOther.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDicomBody
                        viewModelMDicomBody = viewModel.mDicomBody;
                    }
                    updateRegistration(3, viewModelMDicomBody);


                    // A null model or field leaves the text null, and that null is what the
                    // EditText receives.
                    if (viewModelMDicomBody != null) {
                        // read viewModel.mDicomBody.get()
                        viewModelMDicomBodyGet = viewModelMDicomBody.get();
                    }
            }
            // 0xb0 = 0x80 | 0x20 | 0x10, the mask for ct.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ct
                        viewModelCt = viewModel.ct;
                    }
                    updateRegistration(4, viewModelCt);


                    if (viewModelCt != null) {
                        // read viewModel.ct.get()
                        viewModelCtGet = viewModelCt.get();
                    }
            }
            // 0xe0 = 0x80 | 0x40 | 0x20, the mask for pet.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pet
                        viewModelPet = viewModel.pet;
                    }
                    updateRegistration(6, viewModelPet);


                    if (viewModelPet != null) {
                        // read viewModel.pet.get()
                        viewModelPetGet = viewModelPet.get();
                    }
            }
        }
        // Worked case: ticking pet sets viewModel.pet, which marks 0x40. That pass carries only
        // 0x40, so only the 0xe0 block reads pet and only pet's setChecked runs; every other view
        // is left untouched.
        if ((dirtyFlags & 0xb0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.ct, viewModelCtGet);
        }
        // Listeners are attached only on a full pass and not when the model changes, because each
        // one looks up mViewModel at the moment it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.ct, (CompoundButton.OnCheckedChangeListener)null, ctandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.dsa, (CompoundButton.OnCheckedChangeListener)null, dsaandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mr, (CompoundButton.OnCheckedChangeListener)null, mrandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.other, (CompoundButton.OnCheckedChangeListener)null, otherandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.pet, (CompoundButton.OnCheckedChangeListener)null, petandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.dsa, viewModelDsaGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Pushes the latest mDicomBody value into the EditText whenever 0x8, 0x20 or 0x80 is
            // set.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMDicomBodyGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mr, viewModelMrGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.other, viewModelOtherGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.pet, viewModelPetGet);
        }
    }
}
