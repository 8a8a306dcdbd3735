/*
 * Binds one detection item row: an EditText two-way bound to the view model's mPart text, a Button
 * whose click listener comes from mAddItemClick, and a RecyclerView handed to the superclass.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, then refreshes just the views whose bits are
 * set. Typed text flows back through the inverse listener, which writes it into mPart.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionGroupVM;

public class HhCreateDetectionItemLayoutBindingImpl extends HhCreateDetectionItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of the bindings array is found by this view id rather than by tag, so the
        // RecyclerView passed to the superclass comes from here.
        sViewsWithIds.put(R.id.select_item, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText text into viewModel.mPart only when both the view model and mPart
        // are non-null; otherwise the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPart.get()
            //         is viewModel.mPart.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            HHDetectionGroupVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPart != null
            boolean viewModelMPartJavaLangObjectNull = false;
            // viewModel.mPart
            androidx.databinding.ObservableField<java.lang.String> viewModelMPart = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPart = viewModel.getMPart();

                viewModelMPartJavaLangObjectNull = (viewModelMPart) != (null);
                if (viewModelMPartJavaLangObjectNull) {




                    // This set reports field 0 on slot 0, so onChangeViewModelMPart marks bit 0x1
                    // and the text is rebound; the adapter's setText skips an equal string, so the
                    // round trip does not loop.
                    viewModelMPart.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public HhCreateDetectionItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 to 2 are the tagged root, EditText and Button, and 3 is the RecyclerView
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HhCreateDetectionItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone gives a full bind, since every mask tested in executeBindings
                // (0x7, 0x6, 0x4) contains it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false and changes nothing.
        if (11 == variableId) {
            setViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionGroupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionGroupVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the text and the button listener but not the watcher; the view
            // model itself is not registered as an observable, so only this setter takes this
            // path.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPart((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPart(androidx.databinding.ObservableField<java.lang.String> ViewModelMPart, int fieldId) {
        // Field id 0 is what a set on the ObservableField reports; other ids return false and mark
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The bits are copied and cleared under the lock, so a change during the bind sets
            // fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMPartGet = null;
        pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionGroupVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPart = null;
        android.view.View.OnClickListener viewModelMAddItemClick = null;

        // Example: after mPart changes the flags are 0x1; 0x1 & 0x7 is non-zero so mPart is
        // re-read, but 0x1 & 0x6 is zero, so the click listener is neither read nor reassigned.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mPart
                    viewModelMPart = viewModel.getMPart();
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.mAddItemClick
                        viewModelMAddItemClick = viewModel.getMAddItemClick();
                    }
                }
                // Re-registered on every pass so slot 0 follows the mPart of the current view
                // model; with a null view model the registration is dropped.
                updateRegistration(0, viewModelMPart);


                if (viewModelMPart != null) {
                    // read viewModel.mPart.get()
                    viewModelMPartGet = viewModelMPart.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMPartGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full bind (0x4), since this listener instance is never
            // reassigned.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model leaves viewModelMAddItemClick null, which clears any earlier
            // listener.
            this.mboundView2.setOnClickListener(viewModelMAddItemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPart
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
