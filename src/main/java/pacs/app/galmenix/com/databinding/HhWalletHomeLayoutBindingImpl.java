/*
 * Binds the wallet home screen's views to an HHWalletHomeViewModel. Three text views show the
 * model's points, total and can-take strings, and a checkbox mirrors the privacy flag in both
 * directions. Five buttons take their click listeners from the model, and one button's visibility
 * follows the scoreStore flag. Changes are recorded as bits in mDirtyFlags: setViewModel and the
 * observable callbacks set bits, and executeBindings takes and clears them, then reads and writes
 * only what those bits select. Each observable is subscribed under a local id 0–5 through
 * updateRegistration, which sends its change notices back through onFieldChange to the matching
 * bit.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.wallet.HHWalletHomeViewModel;

public class HhWalletHomeLayoutBindingImpl extends HhWalletHomeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Toolbar and broadcast_view are found by resource id and placed at slots 10 and 11 of the
        // array built by mapBindings; slots 0–9 are filled from the views' own tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.broadcast_view, 11);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView pointsText;
    @NonNull
    private final TextView canTakeText;
    /**
     * Read by the inverse listener below to copy the user's choice back into the model.
     */
    @NonNull
    private final CheckBox privacyCheckBox;
    // Inverse Binding Event Handlers
    private InverseBindingListener privacyCheckedListener = new InverseBindingListener() {
        // Runs when the user toggles the checkbox, after executeBindings has installed this
        // listener. It copies isChecked into viewModel.mCheckPrivacy and silently does nothing
        // when the model or that field is null. The set fires onChangeViewModelMCheckPrivacy,
        // which marks bit 0x4, so the next pass writes the same value back to the checkbox.
        @Override
        public void onChange() {
            // Inverse of viewModel.mCheckPrivacy.get()
            //         is viewModel.mCheckPrivacy.set((boolean) callbackArg_0)
            boolean callbackArg0;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HHWalletHomeViewModel viewModel = mViewModel;
            // viewModel.mCheckPrivacy != null
            boolean viewModelMCheckPrivacyJavaLangObjectNull = false;
            // viewModel.mCheckPrivacy.set((boolean) callbackArg_0)
            ObservableBoolean viewModelMCheckPrivacy = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // callbackArg_0
            callbackArg0 = privacyCheckBox.isChecked();
            if (viewModelJavaLangObjectNull) {

                // viewModel.mCheckPrivacy != null
                viewModelMCheckPrivacyJavaLangObjectNull = (viewModel.mCheckPrivacy) != (null);
                if (viewModelMCheckPrivacyJavaLangObjectNull) {

                    // viewModel.mCheckPrivacy.set((boolean) callbackArg_0)
                    viewModelMCheckPrivacy = viewModel.mCheckPrivacy;

                    viewModelMCheckPrivacy.set(((boolean) (callbackArg0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll immediately narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    public HhWalletHomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the inflated view tree into a 12-slot array (indices 0–11), which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HhWalletHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the local ids 0–5 handled in
        // onFieldChange. The eight views are passed in the order the parent constructor declares
        // them, so the indices here must stay paired with the right parameter.
        super(bindingComponent, root, 6
            , (Button) bindings[8]
            , (pacs.app.galmenix.com.uikit.widget.HHBroadcastView) bindings[11]
            , (Button) bindings[5]
            , (TextView) bindings[1]
            , (Button) bindings[4]
            , (TextView) bindings[7]
            , (Button) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Each view's tag is cleared once it has been placed in its slot.
        this.addUserInfo.setTag(null);
        this.getMoney.setTag(null);
        this.mNumber.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointsText = (TextView) bindings[2];
        this.pointsText.setTag(null);
        this.canTakeText = (TextView) bindings[3];
        this.canTakeText.setTag(null);
        this.privacyCheckBox = (CheckBox) bindings[6];
        this.privacyCheckBox.setTag(null);
        this.pointBuy.setTag(null);
        this.protocolTip.setTag(null);
        this.qa.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit. That pass installs the checkbox
        // listener and pulls every value from the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask tested in executeBindings (0x50, 0x51,
                // 0x52, 0x54, 0x58, 0x70) contains it, so all views are refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; executeBindings resets the flags to 0 when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted, the same id notifyPropertyChanged uses for the model. Any other
        // id returns false and changes nothing.
        if (11 == variableId) {
            setViewModel((pacs.app.galmenix.com.user.wallet.HHWalletHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pacs.app.galmenix.com.user.wallet.HHWalletHomeViewModel ViewModel) {
        // Subscribes to the new model as local field 4, so whole-model change notices reach
        // onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every field mask (for example 0x51 = 0x40|0x10|0x1), so a new
            // model makes the next pass re-read all of its fields and listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A true result means a bit was
        // set, and the base class then schedules a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMCheckPrivacy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelScoreStore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((pacs.app.galmenix.com.user.wallet.HHWalletHomeViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelMCanTake((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPoints(androidx.databinding.ObservableField<java.lang.String> ViewModelMPoints, int fieldId) {
        // fieldId 0 is the notice ObservableField.set sends. Any other field id is ignored and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelMTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCheckPrivacy(androidx.databinding.ObservableBoolean ViewModelMCheckPrivacy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreStore(androidx.databinding.ObservableBoolean ViewModelScoreStore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pacs.app.galmenix.com.user.wallet.HHWalletHomeViewModel ViewModel, int fieldId) {
        // Only a whole-object notice (field id 0) on the model counts. A change reported for a
        // single property id on the model sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCanTake(androidx.databinding.ObservableField<java.lang.String> ViewModelMCanTake, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMPointsGet = null;
        int viewModelScoreStoreViewGONEViewVISIBLE = 0;
        boolean viewModelMCheckPrivacyGet = false;
        java.lang.String viewModelMTotalGet = null;
        java.lang.String viewModelMCanTakeGet = null;
        android.view.View.OnClickListener viewModelCashProtocolViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPoints = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTotal = null;
        androidx.databinding.ObservableBoolean viewModelScoreStore = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCanTake = null;
        pacs.app.galmenix.com.user.wallet.HHWalletHomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelMCheckPrivacy = null;
        boolean viewModelScoreStoreGet = false;
        android.view.View.OnClickListener viewModelAddUserInfoClickViewOnClickListener = null;
        android.view.View.OnClickListener viewModelStoreViewOnClickListener = null;
        android.view.View.OnClickListener viewModelQAViewOnClickListener = null;
        android.view.View.OnClickListener viewModelTakeClickViewOnClickListener = null;

        // 0x7f covers bits 0x1 through 0x40; with none set, no model field is read.
        if ((dirtyFlags & 0x7fL) != 0) {



                // Listeners are read only when the model was replaced or a full refresh is
                // pending. Assigning a new mTakeClick on the same model therefore reaches the
                // buttons only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0x50L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mCashProtocol
                            viewModelCashProtocolViewOnClickListener = viewModel.mCashProtocol;
                            // read viewModel.mAddUserInfoClick
                            viewModelAddUserInfoClickViewOnClickListener = viewModel.mAddUserInfoClick;
                            // read viewModel.mStore
                            viewModelStoreViewOnClickListener = viewModel.mStore;
                            // read viewModel.mQA
                            viewModelQAViewOnClickListener = viewModel.mQA;
                            // read viewModel.mTakeClick
                            viewModelTakeClickViewOnClickListener = viewModel.mTakeClick;
                        }
                }
                // Example: mPoints.set("120") sets bit 0x1. dirtyFlags is then 0x1, so among the
                // field masks only 0x51 matches, and only pointsText receives "120".
                if ((dirtyFlags & 0x51L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.mPoints
                            viewModelMPoints = viewModel.mPoints;
                        }
                        // Re-subscribes slot 0 to whatever mPoints object the model holds now, so
                        // a replaced field instance is followed. With no model it passes null, and
                        // the view then gets null text.
                        updateRegistration(0, viewModelMPoints);


                        if (viewModelMPoints != null) {
                            // read viewModel.mPoints.get()
                            viewModelMPointsGet = viewModelMPoints.get();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.mTotal
                            viewModelMTotal = viewModel.mTotal;
                        }
                        // Same pattern as slot 0, for mTotal in slot 1.
                        updateRegistration(1, viewModelMTotal);


                        if (viewModelMTotal != null) {
                            // read viewModel.mTotal.get()
                            viewModelMTotalGet = viewModelMTotal.get();
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.mCheckPrivacy
                            viewModelMCheckPrivacy = viewModel.mCheckPrivacy;
                        }
                        // Slot 2 follows mCheckPrivacy, the same field the inverse listener writes
                        // to.
                        updateRegistration(2, viewModelMCheckPrivacy);


                        if (viewModelMCheckPrivacy != null) {
                            // read viewModel.mCheckPrivacy.get()
                            viewModelMCheckPrivacyGet = viewModelMCheckPrivacy.get();
                        }
                }
                if ((dirtyFlags & 0x58L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.scoreStore
                            viewModelScoreStore = viewModel.scoreStore;
                        }
                        // Slot 3 follows scoreStore, whose value decides pointBuy's visibility
                        // below.
                        updateRegistration(3, viewModelScoreStore);


                        if (viewModelScoreStore != null) {
                            // read viewModel.scoreStore.get()
                            viewModelScoreStoreGet = viewModelScoreStore.get();
                        }
                    if((dirtyFlags & 0x58L) != 0) {
                        if(viewModelScoreStoreGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.scoreStore.get() ? View.VISIBLE : View.GONE
                        viewModelScoreStoreViewGONEViewVISIBLE = ((viewModelScoreStoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x70L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.mCanTake
                            viewModelMCanTake = viewModel.mCanTake;
                        }
                        // Slot 5 follows mCanTake; mask 0x70 combines its bit 0x20 with the model
                        // and full-refresh bits.
                        updateRegistration(5, viewModelMCanTake);


                        if (viewModelMCanTake != null) {
                            // read viewModel.mCanTake.get()
                            viewModelMCanTakeGet = viewModelMCanTake.get();
                        }
                }
        }

        // Each view update below uses the same mask as the read that produced its value, so a view
        // is written only with a value read in this pass.
        if ((dirtyFlags & 0x50L) != 0) {

            this.addUserInfo.setOnClickListener(viewModelAddUserInfoClickViewOnClickListener);
            this.getMoney.setOnClickListener(viewModelTakeClickViewOnClickListener);
            this.pointBuy.setOnClickListener(viewModelStoreViewOnClickListener);
            this.protocolTip.setOnClickListener(viewModelCashProtocolViewOnClickListener);
            this.qa.setOnClickListener(viewModelQAViewOnClickListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The total string goes to mNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNumber, viewModelMTotalGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, viewModelMPointsGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.canTakeText, viewModelMCanTakeGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The library adapter only changes the checkbox when its state differs, which keeps
            // this write from looping through the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.privacyCheckBox, viewModelMCheckPrivacyGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only on a full refresh (bit 0x40), that is after construction or an
            // explicit invalidateAll. Model changes alone never re-install it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.privacyCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, privacyCheckedListener);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Applies the VISIBLE/GONE value computed from scoreStore.
            this.pointBuy.setVisibility(viewModelScoreStoreViewGONEViewVISIBLE);
        }
    }
}
