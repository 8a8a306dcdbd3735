/*
 * Binds the edit-password screen both ways. The three text fields show the mOld, mNew and mConfirm
 * ObservableFields of an HHEditPasswordViewModel, and text typed into them is written back into
 * those same fields. Each field, plus the model itself, owns one bit of mDirtyFlags and one
 * registration slot. A change sets its bit, and executeBindings rereads only the values behind the
 * set bits before updating the texts and the button's click listener. Typed text reaches the model
 * through InverseBindingListeners installed on a full refresh, and the resulting field change
 * comes back as a rebind.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.more.HHEditPasswordViewModel;

public class ActivityEditPasswordBindingImpl extends ActivityEditPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, landing in slot 5 of the 6-entry bindings array; slots
        // 0 to 4 hold the root, the three edit texts and the button.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.xw.repo.XEditText mboundView1;
    @NonNull
    private final com.xw.repo.XEditText mboundView2;
    @NonNull
    private final com.xw.repo.XEditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mOld.get()
            //         is viewModel.mOld.set((java.lang.String) value)
            androidx.databinding.ObservableField<java.lang.String> viewModelMOld = null;
            // Inverse of mboundView1.getText()
            java.lang.String mboundView1androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            HHEditPasswordViewModel viewModel = mViewModel;
            // viewModel.mOld != null
            boolean viewModelMOldJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelMOld = viewModel.mOld;

                viewModelMOldJavaLangObjectNull = (viewModelMOld) != (null);
                if (viewModelMOldJavaLangObjectNull) {




                    viewModelMOld.set(((java.lang.String) (mboundView1androidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Same as above for the second field and viewModel.mNew.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mNew.get()
            //         is viewModel.mNew.set((java.lang.String) value)
            androidx.databinding.ObservableField<java.lang.String> viewModelMNew = null;
            // Inverse of mboundView2.getText()
            java.lang.String mboundView2androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            HHEditPasswordViewModel viewModel = mViewModel;
            // viewModel.mNew != null
            boolean viewModelMNewJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelMNew = viewModel.mNew;

                viewModelMNewJavaLangObjectNull = (viewModelMNew) != (null);
                if (viewModelMNewJavaLangObjectNull) {




                    viewModelMNew.set(((java.lang.String) (mboundView2androidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Same as above for the third field and viewModel.mConfirm.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mConfirm.get()
            //         is viewModel.mConfirm.set((java.lang.String) value)
            androidx.databinding.ObservableField<java.lang.String> viewModelMConfirm = null;
            // Inverse of mboundView3.getText()
            java.lang.String mboundView3androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            HHEditPasswordViewModel viewModel = mViewModel;
            // viewModel.mConfirm != null
            boolean viewModelMConfirmJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelMConfirm = viewModel.mConfirm;

                viewModelMConfirmJavaLangObjectNull = (viewModelMConfirm) != (null);
                if (viewModelMConfirmJavaLangObjectNull) {




                    viewModelMConfirm.set(((java.lang.String) (mboundView3androidTextAttrChanged)));
                }
            }
        }
    };

    public ActivityEditPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: the tagged views at 0 to 4 and the toolbar at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 mNew, 1 mOld, 2 the model, 3 mConfirm. onFieldChange and the
        // updateRegistration calls below depend on this numbering.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xw.repo.XEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.xw.repo.XEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.xw.repo.XEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This first full pass is also what installs the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every read and write mask below, and it is the only bit that installs
                // the text watchers.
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
        // Only id 11 is known here; other ids return false.
        if (11 == variableId) {
            setViewModel((HHEditPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HHEditPasswordViewModel ViewModel) {
        // Slot 2 watches the model itself, so a whole-object change from it (field id 0) marks
        // 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every mask except the watcher one, so a new model rereads all three texts
            // and the click listener without reinstalling the watchers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers do not follow screen order: slot 0 is mNew and slot 1 is mOld, matching
        // bits 0x1 and 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMNew((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMOld((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((HHEditPasswordViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelMConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMNew(androidx.databinding.ObservableField<java.lang.String> ViewModelMNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOld(androidx.databinding.ObservableField<java.lang.String> ViewModelMOld, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(HHEditPasswordViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMConfirm(androidx.databinding.ObservableField<java.lang.String> ViewModelMConfirm, int fieldId) {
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
        // Clears the bits under the lock before reading, so an edit made during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMNewGet = null;
        java.lang.String viewModelMOldGet = null;
        HHEditPasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMNew = null;
        android.view.View.OnClickListener viewModelMSubmitClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMOld = null;
        java.lang.String viewModelMConfirmGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMConfirm = null;

        // 0x1f covers any of the five bits. Each inner mask adds one field's own bit to 0x14,
        // which means the model was replaced or a full refresh is due.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mNew
                        viewModelMNew = viewModel.mNew;
                    }
                    // Moves slot 0 to the current mNew, so its set calls, including those made by
                    // the inverse listener, mark 0x1.
                    updateRegistration(0, viewModelMNew);


                    if (viewModelMNew != null) {
                        // read viewModel.mNew.get()
                        viewModelMNewGet = viewModelMNew.get();
                    }
            }
            // mSubmitClick is a plain field, not an observable, so it is reread only when the
            // model changes or everything is refreshed.
            if ((dirtyFlags & 0x14L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mSubmitClick
                        viewModelMSubmitClick = viewModel.mSubmitClick;
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOld
                        viewModelMOld = viewModel.mOld;
                    }
                    updateRegistration(1, viewModelMOld);


                    if (viewModelMOld != null) {
                        // read viewModel.mOld.get()
                        viewModelMOldGet = viewModelMOld.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mConfirm
                        viewModelMConfirm = viewModel.mConfirm;
                    }
                    updateRegistration(3, viewModelMConfirm);


                    if (viewModelMConfirm != null) {
                        // read viewModel.mConfirm.get()
                        viewModelMConfirmGet = viewModelMConfirm.get();
                    }
            }
        }
        // Typing in the first field runs its listener, which sets mOld, which sets 0x2 and lands
        // here. The adapter's setText leaves the field alone when the text already matches, so the
        // edit is not written back over itself.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMOldGet);
        }
        // The watchers look up mViewModel when an edit happens, so a model change does not require
        // them to be reinstalled.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMNewGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMConfirmGet);
        }
        // The listener is null when there is no model, which removes any earlier listener from the
        // button.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView4.setOnClickListener(viewModelMSubmitClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mNew
        flag 1 (0x2L): viewModel.mOld
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.mConfirm
        flag 4 (0x10L): null
    flag mapping end*/
}
