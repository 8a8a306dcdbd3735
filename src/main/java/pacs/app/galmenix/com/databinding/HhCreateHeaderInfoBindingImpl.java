/*
 * Connects a header view model's observable fields to the views of a layout. It sets the text of
 * the expert name, price, pay button title and money notice, shows or hides the change button, the
 * price label, the pay area, a divider and a notice, sets the click listeners, and enables or
 * disables the pay button. Setting the model, or a change in any watched observable, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes a copy of the flags, re-reads only
 * the properties whose bits are set, moves its listeners to the current observables and writes the
 * values to the views. mDirtyFlags is shared between threads and is guarded by synchronized(this).
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Each local slot 0 to 9 and each dirty bit 0x1 to 0x200 stands for one source: the model itself
 * or one of its observables. Bit 0x400 is a catch-all that forces every view to refresh.
 */
public class HhCreateHeaderInfoBindingImpl extends HhCreateHeaderInfoBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views.
     * mapBindings receives them and finds every view it needs by its binding index alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views sit at fixed indexes in the bindings array (0, 10, 3, 4, 5, 6, 7). The base
     * class does not expose them, so only executeBindings writes to them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;

    /**
     * mapBindings walks the view tree under root and collects 11 views into an array. The count of
     * 11 must match the highest index used below, which is bindings[10].
     */
    public HhCreateHeaderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HhCreateHeaderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 10 is the number of observable slots, one for each case 0 to 9 in
        // onFieldChange. The four views passed here become the base class's public fields
        // changeBtn, expertName, line and notifyPay.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Each tag is cleared after the view has been located, so the marker the lookup used is
        // not left on the view.
        this.changeBtn.setTag(null);
        this.expertName.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.notifyPay.setTag(null);
        // setRootTag links this binding to root so the binding can be found from the view later.
        // invalidateAll schedules the first full bind. Without it the views would show only the
        // layout's static content until something changed.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x400, which every mask in executeBindings contains, so the next pass
     * refreshes every view. It assigns rather than ORs. Any bits already pending are covered
     * anyway, because 0x400 selects every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set. Once executeBindings has cleared the
     * flags, this returns false until the next change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 4 (headerModel) is handled. A value of the wrong type for id 4 makes the cast fail.
     * Any other id returns false so the caller knows this binding does not own that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of headerModel
        if (4 == variableId) {
            setHeaderModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the slot-0 listener from the old model to the new one, or
     * drops it when the model is null. Bit 0x1 is part of every mask in executeBindings, so
     * replacing the model re-reads all of its properties. notifyPropertyChanged(4) informs anyone
     * observing this binding, and requestRebind schedules the pass.
     */
    @Override
    public void setHeaderModel(@Nullable pacs.app.galmenix.com.conslulation.create.viewModel.HHeaderViewModel HeaderModel) {
        updateRegistration(0, HeaderModel);
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that was passed to updateRegistration. Each case casts the
     * object back to the type registered in that slot and sets its dirty bit. Returning true makes
     * the base class request a rebind. An unknown slot returns false and nothing is redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHeaderViewModel) object, fieldId);
            case 1 :
                return onChangeHeaderModelHidePrice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHeaderModelHiddenChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHeaderModelMExpertName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHeaderModelHiddenPayBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeHeaderModelIsSameMoney((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeHeaderModelMPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeHeaderModelMPayBtnTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeHeaderModelMMoneyNotify((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeHeaderModelIsPaySuccess((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, marks the model dirty. Notifications about a
     * single named property of the model return false and cause no rebind. The handlers below
     * follow the same rule for their own bit.
     */
    private boolean onChangeHeaderModel(pacs.app.galmenix.com.conslulation.create.viewModel.HHeaderViewModel HeaderModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the hidePrice observable sets bit 0x2. Only the branches whose mask includes 0x2
     * then run, which is the price label's visibility.
     */
    private boolean onChangeHeaderModelHidePrice(androidx.databinding.ObservableBoolean HeaderModelHidePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderModelHiddenChange(androidx.databinding.ObservableBoolean HeaderModelHiddenChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderModelMExpertName(androidx.databinding.ObservableField<java.lang.String> HeaderModelMExpertName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderModelHiddenPayBtn(androidx.databinding.ObservableBoolean HeaderModelHiddenPayBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderModelIsSameMoney(androidx.databinding.ObservableBoolean HeaderModelIsSameMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderModelMPrice(androidx.databinding.ObservableField<java.lang.String> HeaderModelMPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderModelMPayBtnTitle(androidx.databinding.ObservableField<java.lang.String> HeaderModelMPayBtnTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderModelMMoneyNotify(androidx.databinding.ObservableField<java.lang.String> HeaderModelMMoneyNotify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderModelIsPaySuccess(androidx.databinding.ObservableBoolean HeaderModelIsPaySuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any view is touched. A change that
     * arrives during this pass sets fresh bits and triggers another pass instead of being lost or
     * wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // headerModel
        pacs.app.galmenix.com.conslulation.create.viewModel.HHeaderViewModel headerModel = mHeaderModel;
        // headerModel.mChangeExpertClick
        android.view.View.OnClickListener headerModelChangeExpertClick = null;
        // headerModel.hidePrice
        androidx.databinding.ObservableBoolean headerModelHidePrice = null;
        // headerModel.mExpertName
        androidx.databinding.ObservableField<java.lang.String> headerModelMExpertName = null;
        // headerModel.hiddenPayBtn
        androidx.databinding.ObservableBoolean headerModelHiddenPayBtn = null;
        // headerModel.mPayClick
        android.view.View.OnClickListener headerModelMPayClick = null;
        // headerModel.mPrice
        androidx.databinding.ObservableField<java.lang.String> headerModelMPrice = null;
        // headerModel.mPayBtnTitle
        androidx.databinding.ObservableField<java.lang.String> headerModelMPayBtnTitle = null;
        // headerModel.isPaySuccess
        androidx.databinding.ObservableBoolean headerModelIsPaySuccess = null;
        // headerModel.hiddenChange
        androidx.databinding.ObservableBoolean headerModelHiddenChange = null;
        // headerModel.mMoneyNotify
        androidx.databinding.ObservableField<java.lang.String> headerModelMMoneyNotify = null;
        // headerModel.isSameMoney
        androidx.databinding.ObservableBoolean headerModelIsSameMoney = null;
        int headerModelHiddenPayBtnViewGONEViewVISIBLE = 0;
        int headerModelHidePriceViewGONEViewVISIBLE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHeaderModelMExpertName = null;
        boolean headerModelHiddenPayBtnGet = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHeaderModelMPayBtnTitle = null;
        boolean headerModelHidePriceGet = false;
        int headerModelHiddenChangeViewGONEViewVISIBLE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHeaderModelMMoneyNotify = null;
        boolean headerModelHiddenChangeGet = false;
        int headerModelIsSameMoneyViewGONEViewVISIBLE = 0;
        boolean headerModelIsSameMoneyGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHeaderModelIsPaySuccess = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHeaderModelMPrice = null;

        // 0x7ff covers bits 0 to 10, every source bit. When none is set, no property is read and
        // every values block below is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The mask 0x403 is the model (0x1), hidePrice (0x2) and the full refresh (0x400). For
            // example, a flip of hidePrice alone gives dirtyFlags 0x2, which enters this block and
            // the update of mboundView6 but none of the text blocks.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (headerModel != null) {
                        // read headerModel.hidePrice
                        headerModelHidePrice = headerModel.hidePrice;
                    }
                    // The slot-1 listener is re-pointed at whatever hidePrice object the model
                    // holds now, so a replaced observable is watched from then on. A null value
                    // removes the listener.
                    updateRegistration(1, headerModelHidePrice);


                    // If the model or its observable is null, the value stays false, so the label
                    // stays VISIBLE.
                    if (headerModelHidePrice != null) {
                        // read headerModel.hidePrice.get()
                        headerModelHidePriceGet = headerModelHidePrice.get();
                    }
                    // The bits 0x2000 and 0x4000 record which way the branch went. They are set
                    // only in the local copy, never in mDirtyFlags.
                    if((dirtyFlags & 0x403L) != 0) {
                        if(headerModelHidePriceGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read headerModel.hidePrice.get() ? View.GONE : View.VISIBLE
                    headerModelHidePriceViewGONEViewVISIBLE = ((headerModelHidePriceGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The mask 0x405 is the model, hiddenChange (0x4) and the full refresh. true hides the
            // change button (GONE) and false or null shows it.
            if ((dirtyFlags & 0x405L) != 0) {

                    if (headerModel != null) {
                        // read headerModel.hiddenChange
                        headerModelHiddenChange = headerModel.hiddenChange;
                    }
                    updateRegistration(2, headerModelHiddenChange);


                    if (headerModelHiddenChange != null) {
                        // read headerModel.hiddenChange.get()
                        headerModelHiddenChangeGet = headerModelHiddenChange.get();
                    }
                    if((dirtyFlags & 0x405L) != 0) {
                        if(headerModelHiddenChangeGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read headerModel.hiddenChange.get() ? View.GONE : View.VISIBLE
                    headerModelHiddenChangeViewGONEViewVISIBLE = ((headerModelHiddenChangeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The two click listeners are plain fields, not observables, so nothing watches them.
            // Only a new model or a full refresh (0x401) re-reads them. Assigning a new listener
            // on the same model does not reach the buttons until setHeaderModel or invalidateAll
            // runs.
            if ((dirtyFlags & 0x401L) != 0) {

                    if (headerModel != null) {
                        // read headerModel.mChangeExpertClick
                        headerModelChangeExpertClick = headerModel.mChangeExpertClick;
                        // read headerModel.mPayClick
                        headerModelMPayClick = headerModel.mPayClick;
                    }
            }
            // The mask 0x409 is the model, mExpertName (0x8) and the full refresh. A null model or
            // field leaves the text null.
            if ((dirtyFlags & 0x409L) != 0) {

                    if (headerModel != null) {
                        // read headerModel.mExpertName
                        headerModelMExpertName = headerModel.mExpertName;
                    }
                    updateRegistration(3, headerModelMExpertName);


                    if (headerModelMExpertName != null) {
                        // read headerModel.mExpertName.get()
                        androidxDatabindingViewDataBindingSafeUnboxHeaderModelMExpertName = headerModelMExpertName.get();
                    }
            }
            // The mask 0x411 is the model, hiddenPayBtn (0x10) and the full refresh. The one
            // visibility value computed here is applied to both mboundView3 and mboundView4.
            if ((dirtyFlags & 0x411L) != 0) {

                    if (headerModel != null) {
                        // read headerModel.hiddenPayBtn
                        headerModelHiddenPayBtn = headerModel.hiddenPayBtn;
                    }
                    updateRegistration(4, headerModelHiddenPayBtn);


                    if (headerModelHiddenPayBtn != null) {
                        // read headerModel.hiddenPayBtn.get()
                        headerModelHiddenPayBtnGet = headerModelHiddenPayBtn.get();
                    }
                    if((dirtyFlags & 0x411L) != 0) {
                        if(headerModelHiddenPayBtnGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read headerModel.hiddenPayBtn.get() ? View.GONE : View.VISIBLE
                    headerModelHiddenPayBtnViewGONEViewVISIBLE = ((headerModelHiddenPayBtnGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The mask 0x421 is the model, isSameMoney (0x20) and the full refresh. true hides
            // both the line and notifyPay.
            if ((dirtyFlags & 0x421L) != 0) {

                    if (headerModel != null) {
                        // read headerModel.isSameMoney
                        headerModelIsSameMoney = headerModel.isSameMoney;
                    }
                    updateRegistration(5, headerModelIsSameMoney);


                    if (headerModelIsSameMoney != null) {
                        // read headerModel.isSameMoney.get()
                        headerModelIsSameMoneyGet = headerModelIsSameMoney.get();
                    }
                    if((dirtyFlags & 0x421L) != 0) {
                        if(headerModelIsSameMoneyGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read headerModel.isSameMoney.get() ? View.GONE : View.VISIBLE
                    headerModelIsSameMoneyViewGONEViewVISIBLE = ((headerModelIsSameMoneyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The mask 0x441 is the model, mPrice (0x40) and the full refresh. The string read
            // here becomes the text of mboundView5.
            if ((dirtyFlags & 0x441L) != 0) {

                    if (headerModel != null) {
                        // read headerModel.mPrice
                        headerModelMPrice = headerModel.mPrice;
                    }
                    updateRegistration(6, headerModelMPrice);


                    if (headerModelMPrice != null) {
                        // read headerModel.mPrice.get()
                        androidxDatabindingViewDataBindingSafeUnboxHeaderModelMPrice = headerModelMPrice.get();
                    }
            }
            // The mask 0x481 is the model, mPayBtnTitle (0x80) and the full refresh. The string
            // becomes the pay button's label.
            if ((dirtyFlags & 0x481L) != 0) {

                    if (headerModel != null) {
                        // read headerModel.mPayBtnTitle
                        headerModelMPayBtnTitle = headerModel.mPayBtnTitle;
                    }
                    updateRegistration(7, headerModelMPayBtnTitle);


                    if (headerModelMPayBtnTitle != null) {
                        // read headerModel.mPayBtnTitle.get()
                        androidxDatabindingViewDataBindingSafeUnboxHeaderModelMPayBtnTitle = headerModelMPayBtnTitle.get();
                    }
            }
            // The mask 0x501 is the model, mMoneyNotify (0x100) and the full refresh. The string
            // becomes the text of mboundView10.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (headerModel != null) {
                        // read headerModel.mMoneyNotify
                        headerModelMMoneyNotify = headerModel.mMoneyNotify;
                    }
                    updateRegistration(8, headerModelMMoneyNotify);


                    if (headerModelMMoneyNotify != null) {
                        // read headerModel.mMoneyNotify.get()
                        androidxDatabindingViewDataBindingSafeUnboxHeaderModelMMoneyNotify = headerModelMMoneyNotify.get();
                    }
            }
            // The mask 0x601 is the model, isPaySuccess (0x200) and the full refresh. After it is
            // read, the value is negated and stored in the same local. From then on it means "pay
            // button enabled": with a null model it becomes true.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (headerModel != null) {
                        // read headerModel.isPaySuccess
                        headerModelIsPaySuccess = headerModel.isPaySuccess;
                    }
                    updateRegistration(9, headerModelIsPaySuccess);


                    if (headerModelIsPaySuccess != null) {
                        // read headerModel.isPaySuccess.get()
                        androidxDatabindingViewDataBindingSafeUnboxHeaderModelIsPaySuccess = headerModelIsPaySuccess.get();
                    }
                    if((dirtyFlags & 0x601L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxHeaderModelIsPaySuccess) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read !headerModel.isPaySuccess.get()
                    androidxDatabindingViewDataBindingSafeUnboxHeaderModelIsPaySuccess = !androidxDatabindingViewDataBindingSafeUnboxHeaderModelIsPaySuccess;
            }
        }
        // Listeners are set only on the 0x401 condition, matching the block that read them.
        // Passing null clears a listener that was set before.
        if ((dirtyFlags & 0x401L) != 0) {

            this.changeBtn.setOnClickListener(headerModelChangeExpertClick);
            this.mboundView7.setOnClickListener(headerModelMPayClick);
        }
        // This uses the value computed under the same 0x405 mask. With a null model it is VISIBLE.
        if ((dirtyFlags & 0x405L) != 0) {

            this.changeBtn.setVisibility(headerModelHiddenChangeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertName, androidxDatabindingViewDataBindingSafeUnboxHeaderModelMExpertName);
        }
        // Both views share the one isSameMoney result, so they always appear and disappear
        // together.
        if ((dirtyFlags & 0x421L) != 0) {

            this.line.setVisibility(headerModelIsSameMoneyViewGONEViewVISIBLE);
            this.notifyPay.setVisibility(headerModelIsSameMoneyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxHeaderModelMMoneyNotify);
        }
        // The pay area's two views share the hiddenPayBtn result.
        if ((dirtyFlags & 0x411L) != 0) {

            this.mboundView3.setVisibility(headerModelHiddenPayBtnViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(headerModelHiddenPayBtnViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxHeaderModelMPrice);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            this.mboundView6.setVisibility(headerModelHidePriceViewGONEViewVISIBLE);
        }
        // This receives the negated value. For example, isPaySuccess true gives false, so the pay
        // button is disabled, while false or null leaves it enabled.
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView7.setEnabled(androidxDatabindingViewDataBindingSafeUnboxHeaderModelIsPaySuccess);
        }
        // mboundView7 is the same button whose listener and enabled state are set above, so all
        // three of its bindings depend on bit 0x1.
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxHeaderModelMPayBtnTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerModel
        flag 1 (0x2L): headerModel.hidePrice
        flag 2 (0x4L): headerModel.hiddenChange
        flag 3 (0x8L): headerModel.mExpertName
        flag 4 (0x10L): headerModel.hiddenPayBtn
        flag 5 (0x20L): headerModel.isSameMoney
        flag 6 (0x40L): headerModel.mPrice
        flag 7 (0x80L): headerModel.mPayBtnTitle
        flag 8 (0x100L): headerModel.mMoneyNotify
        flag 9 (0x200L): headerModel.isPaySuccess
        flag 10 (0x400L): null
    flag mapping end*/
}
