/*
 * Drives the summary bar with a five-bit dirty mask. setViewModel and invalidateAll set bits and
 * request a rebind. Changes in the three observables arrive through onFieldChange, which sets one
 * bit for each. executeBindings takes and clears the mask under the lock, reads only the values
 * whose bits are set, re-registers those observables under local field ids 0 to 2, and then writes
 * each view whose mask matches. Every mask includes the viewModel bit and the invalidate-all bit,
 * so replacing the model refreshes all views.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.conslulation.immuno.widget.ImmunoSelectedViewModel;

/**
 * Binds the immuno picker's summary bar to ImmunoSelectedViewModel: the picked count, the total
 * price and the base service note follow their observables, and the icon opens the picked list.
 */
public class HhImmunoSelectedViewBindingImpl extends HhImmunoSelectedViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view of this layout carries an expression and is found by its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows String.valueOf of the picked count; mboundView3 below shows the price text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCount
        flag 1 (0x2L): viewModel.mPrice
        flag 2 (0x4L): viewModel.mBaseServicePrice
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public HhImmunoSelectedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the four tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 4 and 1 go to the base class; slots 0, 2 and 3 are kept in this class's own fields.
     */
    private HhImmunoSelectedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: mCount, mPrice and mBaseServicePrice.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag each view carried for mapBindings; setRootTag later puts this binding on
        // the root.
        this.baseServicePrice.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after every field is set. mViewModel is still null at this point, so the first pass
        // shows the defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x10; every mask in executeBindings contains
                // it, so all views are rewritten.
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
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((ImmunoSelectedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImmunoSelectedViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all four view masks, so a new model rewrites the count, price, note and
            // click listener and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration indices in executeBindings.
        switch (localFieldId) {
            case 0 :
                // The casts hold because executeBindings always registers mCount's ObservableInt
                // in slot 0, mPrice in slot 1 and the String field in slot 2.
                return onChangeViewModelMCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMPrice((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMBaseServicePrice((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCount(androidx.databinding.ObservableInt ViewModelMCount, int fieldId) {
        // fieldId 0 is what an observable sends when its whole value changes, as ObservableInt.set
        // does. Other ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the count bit, so the next pass updates just mboundView2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPrice(androidx.databinding.ObservableInt ViewModelMPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a price change to 25 sets 0x2. With mask 0x2, only the 0x1a branch
                    // runs, and mboundView3 becomes ￥25.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBaseServicePrice(androidx.databinding.ObservableField<String> ViewModelMBaseServicePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask in one locked step means changes that arrive during this
        // pass set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        ImmunoSelectedViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelMCount = null;
        int viewModelMCountGet = 0;
        java.lang.String stringValueOfViewModelMCountGet = null;
        androidx.databinding.ObservableInt viewModelMPrice = null;
        int viewModelMPriceGet = 0;
        java.lang.String javaLangStringViewModelMPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMBaseServicePrice = null;
        java.lang.String viewModelMBaseServicePriceGet = null;
        android.view.View.OnClickListener viewModelMDetailClick = null;

        // 0x1f matches any bit; with none set, nothing is read, and the write steps below are
        // skipped too.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the count bit plus the viewModel and invalidate-all bits.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCount
                        viewModelMCount = viewModel.mCount;
                    }
                    // Registers even when the model is null. That drops any earlier observable
                    // from slot 0, so an old model's changes no longer reach this binding.
                    updateRegistration(0, viewModelMCount);


                    if (viewModelMCount != null) {
                        // read viewModel.mCount.get()
                        viewModelMCountGet = viewModelMCount.get();
                    }


                    // read String.valueOf(viewModel.mCount.get())
                    stringValueOfViewModelMCountGet = java.lang.String.valueOf(viewModelMCountGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPrice
                        viewModelMPrice = viewModel.mPrice;
                    }
                    updateRegistration(1, viewModelMPrice);


                    // The text is the ￥ sign joined to the int: 25 gives ￥25, and a missing model
                    // gives ￥0.
                    if (viewModelMPrice != null) {
                        // read viewModel.mPrice.get()
                        viewModelMPriceGet = viewModelMPrice.get();
                    }


                    // read ("￥") + (viewModel.mPrice.get())
                    javaLangStringViewModelMPriceGet = ("￥") + (viewModelMPriceGet);
            }
            // 0x1c is the note bit plus the viewModel and invalidate-all bits; with no model, the
            // note text is set to null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBaseServicePrice
                        viewModelMBaseServicePrice = viewModel.mBaseServicePrice;
                    }
                    updateRegistration(2, viewModelMBaseServicePrice);


                    if (viewModelMBaseServicePrice != null) {
                        // read viewModel.mBaseServicePrice.get()
                        viewModelMBaseServicePriceGet = viewModelMBaseServicePrice.get();
                    }
            }
            // The listener only changes when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    // mDetailClick is read without registration, so changing it on the same model
                    // does not reach the icon.
                    if (viewModel != null) {
                        // read viewModel.mDetailClick
                        viewModelMDetailClick = viewModel.mDetailClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseServicePrice, viewModelMBaseServicePriceGet);
        }
        // A null model gives a null listener, which removes any earlier click handler from the
        // icon.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.icon.setOnClickListener(viewModelMDetailClick);
        }
        // Each write uses the same mask as its read above, so a value is never written unless it
        // was computed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfViewModelMCountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringViewModelMPriceGet);
        }
    }
}
