/*
 * Binds one immuno item row to an HHImmunoItemViewModel in both directions: executeBindings writes
 * the mBody, mNumber and mCount strings into the three EditTexts and sets mAddAntibody as the
 * button's click listener, and three inverse listeners copy typed text back into those same
 * ObservableFields. Changes are recorded as bits in mDirtyFlags. setViewModel and the onChange
 * handlers set bits under the instance lock, and executeBindings takes and clears them, then
 * refreshes only the views whose bits are set. Local field ids 0 to 3 link the updateRegistration
 * calls to the cases in onFieldChange.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.immuno.HHImmunoItemViewModel;

public class HhCreateImmunoItemInfoViewBindingImpl extends HhCreateImmunoItemInfoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // select_item becomes binding index 5, which the private constructor casts to RecyclerView
        // and hands to the superclass; no expression in this class binds it.
        sViewsWithIds.put(R.id.select_item, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final Button mboundView4;

    /**
     * Runs on each text change in the first EditText once executeBindings has attached it, and
     * copies the text into viewModel.mBody; it does nothing when the view model or mBody is null.
     * The set fires onChangeViewModelMBody, so a rebind follows, and
     * TextViewBindingAdapter.setText leaves the view alone when its text already matches, which
     * stops the change from looping.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mBody.get()
            //         is viewModel.mBody.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            HHImmunoItemViewModel viewModel = mViewModel;
            // viewModel.mBody
            ObservableField<String> viewModelMBody = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mBody != null
            boolean viewModelMBodyJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMBody = viewModel.mBody;

                viewModelMBodyJavaLangObjectNull = (viewModelMBody) != (null);
                if (viewModelMBodyJavaLangObjectNull) {




                    viewModelMBody.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the mBody listener, but for the second EditText and viewModel.mNumber, which
     * reaches onChangeViewModelMNumber (bit 0x2).
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mNumber.get()
            //         is viewModel.mNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            HHImmunoItemViewModel viewModel = mViewModel;
            // viewModel.mNumber
            ObservableField<String> viewModelMNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mNumber != null
            boolean viewModelMNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMNumber = viewModel.mNumber;

                viewModelMNumberJavaLangObjectNull = (viewModelMNumber) != (null);
                if (viewModelMNumberJavaLangObjectNull) {




                    viewModelMNumber.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the third EditText and viewModel.mCount, which reaches
     * onChangeViewModelMCount (bit 0x1).
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCount.get()
            //         is viewModel.mCount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            HHImmunoItemViewModel viewModel = mViewModel;
            // viewModel.mCount
            ObservableField<String> viewModelMCount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mCount != null
            boolean viewModelMCountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMCount = viewModel.mCount;

                viewModelMCountJavaLangObjectNull = (viewModelMCount) != (null);
                if (viewModelMCountJavaLangObjectNull) {




                    viewModelMCount.set(((String) (callbackArg_0)));
                }
            }
        }
    };


    public HhCreateImmunoItemInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 6 views into an array: indices 0 to 4 are the tagged views and 5 is
        // found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HhCreateImmunoItemInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots; it must cover ids 0 to 3 used by
        // updateRegistration.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate the views leaves them free for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the initial-binding bit so the first executeBindings fills every view and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x10 is part of every mask tested in
                // executeBindings, so any other pending bits would add nothing.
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
        // 11 is the only variable id this binding takes; any other id returns false and leaves the
        // binding unchanged.
        if (11 == variableId) {
            setViewModel((HHImmunoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HHImmunoItemViewModel ViewModel) {
        // Observes the new view model under local id 2 so that its change notifications reach
        // onChangeViewModel; this replaces the registration of any earlier view model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of every field mask in executeBindings, so replacing the view model
            // rereads all three texts and the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the ids passed to updateRegistration: 0 is mCount, 1 is
        // mNumber, 2 is the view model and 3 is mBody.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMNumber((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModel((HHImmunoItemViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelMBody((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCount(ObservableField<String> ViewModelMCount, int fieldId) {
        // ObservableField.set reports a change with field id 0, so only that id marks mCount
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNumber(ObservableField<String> ViewModelMNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(HHImmunoItemViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (id 0) marks the view model dirty; notifications for a
        // single property return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBody(ObservableField<String> ViewModelMBody, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        HHImmunoItemViewModel viewModel = mViewModel;
        // viewModel.mAddAntibody
        View.OnClickListener viewModelMAddAntibody = null;
        // viewModel.mBody.get()
        String viewModelMBodyGet = null;
        // viewModel.mNumber.get()
        String viewModelMNumberGet = null;
        // viewModel.mCount.get()
        String viewModelMCountGet = null;
        // viewModel.mBody
        ObservableField<String> viewModelMBody = null;
        // viewModel.mNumber
        ObservableField<String> viewModelMNumber = null;
        // viewModel.mCount
        ObservableField<String> viewModelMCount = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1c is the initial bit, the view model bit and the mBody bit. For example,
            // mBody.set gives dirtyFlags 0x8, so only this block and the first EditText's setText
            // run.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mBody
                    viewModelMBody = viewModel.mBody;
                }
                // Registering again on each pass moves the observer onto the mBody of a new view
                // model; a null field drops the registration.
                updateRegistration(3, viewModelMBody);

                if (viewModelMBody != null) {
                    // read viewModel.mBody.get()
                    viewModelMBodyGet = viewModelMBody.get();
                }
            }
            // 0x16 combines the initial bit, the view model bit and the mNumber bit (0x2).
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mNumber
                    viewModelMNumber = viewModel.mNumber;
                }
                updateRegistration(1, viewModelMNumber);

                if (viewModelMNumber != null) {
                    // read viewModel.mNumber.get()
                    viewModelMNumberGet = viewModelMNumber.get();
                }
            }
            // 0x15 combines the initial bit, the view model bit and the mCount bit (0x1).
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mCount
                    viewModelMCount = viewModel.mCount;
                }
                updateRegistration(0, viewModelMCount);

                if (viewModelMCount != null) {
                    // read viewModel.mCount.get()
                    viewModelMCountGet = viewModelMCount.get();
                }
            }
            // mAddAntibody is a plain field and is not observed, so it is read again only on the
            // initial binding or when the view model is replaced.
            if ((dirtyFlags & 0x14L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mAddAntibody
                    viewModelMAddAntibody = viewModel.mAddAntibody;
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelMBodyGet);
        }
        // The watchers are attached once, on the initial binding, because each listener reads
        // mViewModel at the moment of the change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMNumberGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelMCountGet);
        }
        // When the view model is null, the button gets a null listener, which clears any earlier
        // click handler.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView4.setOnClickListener(viewModelMAddAntibody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.mCount
        0x2L: viewModel.mNumber
        0x4L: viewModel
        0x8L: viewModel.mBody
        0x10L: initial binding
    */
}
