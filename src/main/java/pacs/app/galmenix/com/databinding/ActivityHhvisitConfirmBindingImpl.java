/*
 * Binds a visit-confirmation screen to an HHConfirmViewModel. It shows a date text whose colour
 * depends on haveDate, two-way binds three EditTexts to mWay, mPrice and mDescn, and attaches the
 * model's date and submit click listeners. A change to any observed observable sets a bit in
 * mDirtyFlags through onFieldChange and schedules a rebind. executeBindings then takes and clears
 * those bits, reads only the affected properties, re-registers their observers and pushes the
 * values to the views. Edits typed into the EditTexts travel back through the
 * InverseBindingListeners, and every access to mDirtyFlags is guarded by synchronized(this).
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.visit.HHConfirmViewModel;

public class ActivityHhvisitConfirmBindingImpl extends ActivityHhvisitConfirmBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar carries no binding expressions, so it is found by its view id and placed in
        // slot 7 of the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.mWay
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView3);
            HHConfirmViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelMWay = viewModel.mWay;
                if (viewModelMWay != null) {
                    viewModelMWay.set(text);
                }
            }
        }
    };
    /**
     * Same path as the listener for EditText 3, but for EditText 4 into viewModel.mPrice; the
     * write-back marks flag 0x10.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.mPrice
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView4);
            HHConfirmViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelMPrice = viewModel.mPrice;
                if (viewModelMPrice != null) {
                    viewModelMPrice.set(text);
                }
            }
        }
    };
    /**
     * Same path for EditText 5 into viewModel.mDescn; the write-back marks flag 0x8.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.mDescn
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView5);
            HHConfirmViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelMDescn = viewModel.mDescn;
                if (viewModelMDescn != null) {
                    viewModelMDescn.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree and fills an array of 8 slots: indices 0–6 for the tagged
     * views and 7 for the toolbar.
     */
    public ActivityHhvisitConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the base is the number of observer slots, one for each localFieldId 0–5
     * handled in onFieldChange.
     */
    private ActivityHhvisitConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every mask tested in executeBindings (0x60, 0x61, 0x62,
                // 0x64, 0x68, 0x70) contains 0x40. This one bit therefore forces every property to
                // be read and every view written, and it is the only bit that attaches the text
                // watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any change has not yet been applied by executeBindings.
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
                setViewModel((HHConfirmViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HHConfirmViewModel ViewModel) {
        // Moves observer slot 5 from the old model to the new one, so the new model's
        // notifications reach onFieldChange case 5.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every per-property mask, so all properties are re-read from the new
            // model on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHaveDate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMWay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMDescn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((HHConfirmViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableField.set sends for a whole-value change; it marks flag 0x1
     * (mDate).
     */
    private boolean onChangeViewModelMDate(androidx.databinding.ObservableField<java.lang.String> ViewModelMDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-value change of haveDate marks 0x2, which selects both the date text colour block
     * and its write.
     */
    private boolean onChangeViewModelHaveDate(androidx.databinding.ObservableBoolean ViewModelHaveDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, so only the mWay read and mboundView3 text write run on the next pass.
     */
    private boolean onChangeViewModelMWay(androidx.databinding.ObservableField<java.lang.String> ViewModelMWay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8 for mDescn and mboundView5.
     */
    private boolean onChangeViewModelMDescn(androidx.databinding.ObservableField<java.lang.String> ViewModelMDescn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10 for mPrice and mboundView4.
     */
    private boolean onChangeViewModelMPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelMPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change rebinds; notifications for a single property of the model return
     * false and are ignored.
     */
    private boolean onChangeViewModel(HHConfirmViewModel ViewModel, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null viewModel produces: null texts and listeners, and
        // haveDate false, which selects the hint colour.
        java.lang.String viewModelMDateGet = null;
        android.view.View.OnClickListener viewModelSubmitClick = null;
        HHConfirmViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMDate = null;
        int boundView2AndroidColorColorBlackViewModelHaveDateInt1ViewModelHaveDateGetInt1Int0 = 0;
        androidx.databinding.ObservableBoolean viewModelHaveDate = null;
        boolean viewModelHaveDateGet = false;
        android.view.View.OnClickListener viewModelDateClick = null;
        java.lang.String viewModelMDescnGet = null;
        java.lang.String viewModelMWayGet = null;
        java.lang.String viewModelMPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMWay = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMDescn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPrice = null;

        // 0x7f covers flags 0–6; when none of them is set, no property is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 combines mDate (0x1), viewModel (0x20) and initial bind (0x40).
            if ((dirtyFlags & 0x61L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mDate
                        viewModelMDate = viewModel.mDate;
                    }
                    // Points slot 0 at the current mDate object, or drops it when null, so a
                    // replaced field instance is still observed.
                    updateRegistration(0, viewModelMDate);


                    if (viewModelMDate != null) {
                        // read viewModel.mDate.get()
                        viewModelMDateGet = viewModelMDate.get();
                    }
            }
            // The click listeners are plain fields rather than observables, so they are re-read
            // only on a new model or the initial pass.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mSubmitClick
                        viewModelSubmitClick = viewModel.mSubmitClick;
                        // read viewModel.mDateClick
                        viewModelDateClick = viewModel.mDateClick;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.haveDate
                        viewModelHaveDate = viewModel.haveDate;
                    }
                    // Slot 1 observes haveDate so that toggling it recolours the date text.
                    updateRegistration(1, viewModelHaveDate);


                    if (viewModelHaveDate != null) {
                        // read viewModel.haveDate.get()
                        viewModelHaveDateGet = viewModelHaveDate.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelHaveDateGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.haveDate.get() ? @android:color/black : @color/hh_edit_hint
                    boundView2AndroidColorColorBlackViewModelHaveDateInt1ViewModelHaveDateGetInt1Int0 = ((viewModelHaveDateGet) ? (getColorFromResource(mboundView2, android.R.color.black)) : (getColorFromResource(mboundView2, R.color.hh_edit_hint)));
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mWay
                        viewModelMWay = viewModel.mWay;
                    }
                    updateRegistration(2, viewModelMWay);


                    if (viewModelMWay != null) {
                        // read viewModel.mWay.get()
                        viewModelMWayGet = viewModelMWay.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mDescn
                        viewModelMDescn = viewModel.mDescn;
                    }
                    updateRegistration(3, viewModelMDescn);


                    if (viewModelMDescn != null) {
                        // read viewModel.mDescn.get()
                        viewModelMDescnGet = viewModelMDescn.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mPrice
                        viewModelMPrice = viewModel.mPrice;
                    }
                    updateRegistration(4, viewModelMPrice);


                    if (viewModelMPrice != null) {
                        // read viewModel.mPrice.get()
                        viewModelMPriceGet = viewModelMPrice.get();
                    }
            }
        }
        // Write phase. Example: mPrice.set("20") goes through case 4 and sets 0x10; only the 0x70
        // read block and the mboundView4 write match, and every other view is left untouched.
        if ((dirtyFlags & 0x60L) != 0) {

            // The whole LinearLayout row opens date selection, and the Button submits.
            this.mboundView1.setOnClickListener(viewModelDateClick);
            this.mboundView6.setOnClickListener(viewModelSubmitClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Black when haveDate is true, otherwise hh_edit_hint.
            this.mboundView2.setTextColor(boundView2AndroidColorColorBlackViewModelHaveDateInt1ViewModelHaveDateGetInt1Int0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMDateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMWayGet);
        }
        // The watchers are attached only on the initial pass. They read mViewModel when a change
        // happens, so swapping the model needs no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMPriceGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMDescnGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDate
        flag 1 (0x2L): viewModel.haveDate
        flag 2 (0x4L): viewModel.mWay
        flag 3 (0x8L): viewModel.mDescn
        flag 4 (0x10L): viewModel.mPrice
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): @color/hh_edit_hint
        flag 8 (0x100L): android.R.color.black
    flag mapping end*/
}
