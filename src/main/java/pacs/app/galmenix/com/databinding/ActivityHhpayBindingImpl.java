/*
 * Connects the activity_hhpay views to an HHPayViewModel in both directions. Each observable model
 * field is watched through onFieldChange, which sets one bit in mDirtyFlags, and setViewModel sets
 * another bit. executeBindings takes and clears those bits under the lock, then refreshes only the
 * views those bits touch: prices, coupon text, phone text, the protocol checkbox, sign-related
 * visibility and click listeners. User edits flow back through two InverseBindingListeners that
 * write the phone text and checkbox state into the model. The constructor calls invalidateAll, so
 * the first executeBindings writes every view.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class ActivityHhpayBindingImpl extends ActivityHhpayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to slots 12 to 19 of the array that
        // mapBindings fills. Slots 0 to 11 hold views that mapBindings finds through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_hhpat, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.pay_info, 15);
        sViewsWithIds.put(R.id.coupon_title, 16);
        sViewsWithIds.put(R.id.phone_layout, 17);
        sViewsWithIds.put(R.id.draw_view, 18);
        sViewsWithIds.put(R.id.protocol_layout, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.CheckBox mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once executeBindings has installed the watcher. It copies the
        // EditText's current text into viewModel.mPhone. When set changes the value, the field's
        // notification reaches onChangeViewModelMPhone and marks bit 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhone.mPhone
            //         is viewModel.mPhone.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelMPhone = null;
            // viewModel.mPhone != null
            boolean viewModelMPhoneJavaLangObjectNull = false;
            // viewModel
            pacs.app.galmenix.com.pay.HHPayViewModel viewModel = mViewModel;



            // Because of these null checks, text typed while no model, or no mPhone field, is
            // attached is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPhone = viewModel.mPhone;

                viewModelMPhoneJavaLangObjectNull = (viewModelMPhone) != (null);
                if (viewModelMPhoneJavaLangObjectNull) {




                    viewModelMPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the CheckBox: its checked state goes into viewModel.mCheckProtocol. That
     * field also drives payBtn's enabled state on the next rebind.
     */
    private InverseBindingListener mboundView9androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCheckProtocol.mCheckProtocol
            //         is viewModel.mCheckProtocol.set(callbackArg_0)
            boolean callbackArg_0 = mboundView9.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mCheckProtocol != null
            boolean viewModelMCheckProtocolJavaLangObjectNull = false;
            // viewModel.mCheckProtocol
            androidx.databinding.ObservableBoolean viewModelMCheckProtocol = null;
            // viewModel
            pacs.app.galmenix.com.pay.HHPayViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMCheckProtocol = viewModel.mCheckProtocol;

                viewModelMCheckProtocolJavaLangObjectNull = (viewModelMCheckProtocol) != (null);
                if (viewModelMCheckProtocolJavaLangObjectNull) {




                    viewModelMCheckProtocol.set(callbackArg_0);
                }
            }
        }
    };
    // runtime flag
    private long mDirtyFlags = -0x1L;

    /**
     * mapBindings walks root and fills a 20-slot array, slots 0 to 19. Tagged views land at their
     * tag index, and other views land through the ids in sViewsWithIds.
     */
    public ActivityHhpayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityHhpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed model fields, local ids 0 to 6, that updateRegistration
        // and onFieldChange use. Slot 0 is the BottomSheetLayout passed as bottom.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[12]
            , (com.flipboard.bottomsheet.BottomSheetLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (com.byox.drawview.views.DrawView) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // Each view is now held in a field, so its binding tag is cleared.
        this.bottom.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.payBtn.setTag(null);
        this.signImage.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can return it
        // instead of creating another.
        setRootTag(root);
        // Marks every update as pending so that the first executeBindings refreshes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, which has no model field. Every mask tested in executeBindings
                // includes 0x100, so this single bit runs every block, including the one that
                // installs the two inverse listeners. It replaces the flags rather than ORing
                // because it already selects everything.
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
        if (11 == variableId) {
            setViewModel((pacs.app.galmenix.com.pay.HHPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pacs.app.galmenix.com.pay.HHPayViewModel ViewModel) {
        // Bit 0x80 is in every field mask, so the next executeBindings re-reads all seven
        // observables, moves the observers onto the new model's fields and rebinds the click
        // listeners. It does not reinstall the inverse listeners, which read mViewModel again on
        // each change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCheckProtocol((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMPayPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMCouponInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHaveSignUrl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMOrderPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMSign((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelMPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object id that ObservableBoolean and ObservableField send from set,
     * and other property ids are ignored. The six handlers below share this shape, each setting
     * its own bit from 0x2 through 0x40.
     */
    private boolean onChangeViewModelMCheckProtocol(androidx.databinding.ObservableBoolean ViewModelMCheckProtocol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPayPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelMPayPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCouponInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelMCouponInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveSignUrl(androidx.databinding.ObservableBoolean ViewModelHaveSignUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOrderPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelMOrderPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSign(androidx.databinding.ObservableBoolean ViewModelMSign, int fieldId) {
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
     * Works in two passes. First, for each dirty field it reads the model value and refreshes the
     * observer registration. Then it writes only the views whose masks meet dirtyFlags. Each mask
     * ORs a field's own bit with 0x80 (model replaced) and 0x100 (everything invalidated); for
     * example, mPayPrice bit 0x2 gives 0x182.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change reported while views
            // are being written sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMPhoneGet = null;
        java.lang.String viewModelMOrderPriceGet = null;
        boolean viewModelMCheckProtocolGet = false;
        java.lang.String viewModelMPayPriceGet = null;
        androidx.databinding.ObservableBoolean viewModelMSign = null;
        int viewModelHaveSignUrlJavaLangObjectNullViewStatusVisibleViewStatusGone = 0;
        pacs.app.galmenix.com.pay.HHPayViewModel viewModel = mViewModel;
        int viewModelMSignViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPayPrice = null;
        java.lang.String viewModelMCouponInfoGet = null;
        androidx.databinding.ObservableBoolean viewModelMCheckProtocol = null;
        androidx.databinding.ObservableBoolean viewModelHaveSignUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMOrderPrice = null;
        boolean viewModelMSignGet = false;
        android.view.View.OnClickListener viewModelSelectCoupon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCouponInfo = null;
        android.view.View.OnClickListener viewModelReSignClick = null;
        boolean viewModelHaveSignUrlGet = false;
        int viewModelMSignViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelProtocolClick = null;
        android.view.View.OnClickListener viewModelPayClick = null;

        // 0x1ff covers flags 0 through 8, so any pending update enters the read pass.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCheckProtocol
                        viewModelMCheckProtocol = viewModel.mCheckProtocol;
                    }
                    // Moves slot 0's observer onto the current model's field, or drops it when
                    // that field is null. A replaced model's old field therefore no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelMCheckProtocol);


                    // With no model or no field the value stays false, so the box is unchecked and
                    // payBtn is disabled.
                    if (viewModelMCheckProtocol != null) {
                        // read viewModel.mCheckProtocol.mCheckProtocol
                        viewModelMCheckProtocolGet = viewModelMCheckProtocol.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPayPrice
                        viewModelMPayPrice = viewModel.mPayPrice;
                    }
                    updateRegistration(1, viewModelMPayPrice);


                    // A null model or field leaves the price null, which clears mboundView4's
                    // text.
                    if (viewModelMPayPrice != null) {
                        // read viewModel.mPayPrice.mPayPrice
                        viewModelMPayPriceGet = viewModelMPayPrice.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCouponInfo
                        viewModelMCouponInfo = viewModel.mCouponInfo;
                    }
                    updateRegistration(2, viewModelMCouponInfo);


                    if (viewModelMCouponInfo != null) {
                        // read viewModel.mCouponInfo.mCouponInfo
                        viewModelMCouponInfoGet = viewModelMCouponInfo.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haveSignUrl
                        viewModelHaveSignUrl = viewModel.haveSignUrl;
                    }
                    updateRegistration(3, viewModelHaveSignUrl);


                    // With haveSignUrl missing or false, signImage becomes GONE; only a true value
                    // makes it VISIBLE.
                    if (viewModelHaveSignUrl != null) {
                        // read viewModel.haveSignUrl.haveSignUrl
                        viewModelHaveSignUrlGet = viewModelHaveSignUrl.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelHaveSignUrlGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.haveSignUrl.haveSignUrl ? View.VISIBLE : View.GONE
                    viewModelHaveSignUrlJavaLangObjectNullViewStatusVisibleViewStatusGone = ((viewModelHaveSignUrlGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOrderPrice
                        viewModelMOrderPrice = viewModel.mOrderPrice;
                    }
                    updateRegistration(4, viewModelMOrderPrice);


                    if (viewModelMOrderPrice != null) {
                        // read viewModel.mOrderPrice.mOrderPrice
                        viewModelMOrderPriceGet = viewModelMOrderPrice.get();
                    }
            }
            // mSign true shows mboundView8, which carries mReSignClick, and hides mboundView6;
            // false does the reverse, so exactly one of the two is visible.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSign
                        viewModelMSign = viewModel.mSign;
                    }
                    updateRegistration(5, viewModelMSign);


                    if (viewModelMSign != null) {
                        // read viewModel.mSign.mSign
                        viewModelMSignGet = viewModelMSign.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelMSignGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.mSign.mSign ? View.VISIBLE : View.GONE
                    viewModelMSignViewVISIBLEViewGONE = ((viewModelMSignGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read viewModel.mSign.mSign ? View.GONE : View.VISIBLE
                    viewModelMSignViewGONEViewVISIBLE = ((viewModelMSignGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPhone
                        viewModelMPhone = viewModel.mPhone;
                    }
                    updateRegistration(6, viewModelMPhone);


                    if (viewModelMPhone != null) {
                        // read viewModel.mPhone.mPhone
                        viewModelMPhoneGet = viewModelMPhone.get();
                    }
            }
            // The mask 0x180 has no field bit because the four click listeners are plain model
            // fields, not observables. They are re-read only when the model is replaced or
            // everything is invalidated, so a listener assigned to the model later does not reach
            // the views until then.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mReSignClick
                        viewModelReSignClick = viewModel.mReSignClick;
                        // read viewModel.mSelectCoupon
                        viewModelSelectCoupon = viewModel.mSelectCoupon;
                        // read viewModel.mProtocolClick
                        viewModelProtocolClick = viewModel.mProtocolClick;
                        // read viewModel.mPayClick
                        viewModelPayClick = viewModel.mPayClick;
                    }
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMOrderPriceGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView10.setOnClickListener(viewModelProtocolClick);
            this.mboundView2.setOnClickListener(viewModelSelectCoupon);
            this.mboundView8.setOnClickListener(viewModelReSignClick);
            this.payBtn.setOnClickListener(viewModelPayClick);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMCouponInfoGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMPayPriceGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMPhoneGet);
        }
        // Runs only when everything is invalidated, as at construction. It hooks the EditText
        // watcher and the CheckBox listener to the two inverse listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView9androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView6.setVisibility(viewModelMSignViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelMSignViewVISIBLEViewGONE);
        }
        // One checked state feeds both the CheckBox and payBtn.setEnabled, so after each rebind
        // payBtn is enabled exactly when mCheckProtocol is true.
        if ((dirtyFlags & 0x181L) != 0) {

            // The adapter leaves the box alone when it is already in that state, so a value the
            // inverse listener just wrote does not echo back as another change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModelMCheckProtocolGet);
            this.payBtn.setEnabled(viewModelMCheckProtocolGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.signImage.setVisibility(viewModelHaveSignUrlJavaLangObjectNullViewStatusVisibleViewStatusGone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mCheckProtocol
        flag 1 (0x2L): viewModel.mPayPrice
        flag 2 (0x4L): viewModel.mCouponInfo
        flag 3 (0x8L): viewModel.haveSignUrl
        flag 4 (0x10L): viewModel.mOrderPrice
        flag 5 (0x20L): viewModel.mSign
        flag 6 (0x40L): viewModel.mPhone
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
