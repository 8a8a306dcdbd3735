/*
 * Two-way binds an EditText to the view model's mOrgan ObservableField<String>. In the forward
 * direction, executeBindings re-registers an observer on the current mOrgan field, reads its value
 * and sets the text when the model (0x1), the field (0x2) or a full invalidation (0x4) is dirty.
 * In the reverse direction, the text watcher is installed only on a full invalidation; it calls
 * mboundView1androidTextAttrChanged, which writes the typed text back into mOrgan. All flag reads
 * and writes are guarded by the object lock.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HhCreateGeneSimpleInfoBindingImpl extends HhCreateGeneSimpleInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views carry ids, so mapBindings finds the two views through their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mOrgan.get()
            //         is viewModel.mOrgan.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel viewModel = mViewModel;
            // viewModel.mOrgan
            androidx.databinding.ObservableField<java.lang.String> viewModelMOrgan = null;
            // viewModel.mOrgan != null
            boolean viewModelMOrganJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMOrgan = viewModel.mOrgan;

                viewModelMOrganJavaLangObjectNull = (viewModelMOrgan) != (null);
                if (viewModelMOrganJavaLangObjectNull) {




                    // Setting the field notifies the observer registered in executeBindings, so
                    // onChangeViewModelMOrgan sets bit 0x2 and a rebind follows.
                    viewModelMOrgan.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public HhCreateGeneSimpleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 is the root LinearLayout and 1 is the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HhCreateGeneSimpleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: 0 is the view model and 1 is its mOrgan field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the text watcher, so the watcher is set again
                // only after a full invalidation.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel ViewModel) {
        // Observes the new model as local field 0; any previous model is unregistered.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel) object, fieldId);
            case 1 :
                // Local field 1 is registered by executeBindings rather than by setViewModel.
                return onChangeViewModelMOrgan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel ViewModel, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOrgan(androidx.databinding.ObservableField<java.lang.String> ViewModelMOrgan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks mOrgan dirty so the next executeBindings reads the field's new value.
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMOrganGet = null;
        pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMOrgan = null;

        // Any of the three bits triggers a fresh read of mOrgan, because a new model, a new value
        // or a full rebind can each change the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mOrgan
                    viewModelMOrgan = viewModel.mOrgan;
                }
                // This runs even when the field is null, so swapping models unhooks the old mOrgan
                // field and hooks the new one (or none).
                updateRegistration(1, viewModelMOrgan);


                if (viewModelMOrgan != null) {
                    // read viewModel.mOrgan.get()
                    viewModelMOrganGet = viewModelMOrgan.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is set to null when the model or its mOrgan field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMOrganGet);
        }
        // setViewModel alone does not reinstall the watcher; the listener reads mViewModel at the
        // moment the text changes, so it always writes to the current model.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.mOrgan
        flag 2 (0x4L): null
    flag mapping end*/
}
