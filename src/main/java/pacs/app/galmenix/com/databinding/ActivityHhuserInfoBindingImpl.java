/*
 * Connects the user-info screen's views to an HHUserInfoViewModel: four text rows showing
 * hospital, department, title and orientation with a colour per row, a name edit field, four
 * clickable row layouts and a submit button. Changes in the view model's observable fields reach
 * onFieldChange, which sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the flags, re-reads only the dirty fields and pushes them into the views. Two inverse
 * listeners copy text from the name field and the orientation view back into the view model. The
 * constructor's invalidateAll call is what makes the first pass bind everything, including the
 * text watchers.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class ActivityHhuserInfoBindingImpl extends ActivityHhuserInfoBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found by resource id rather than by binding tag, mapped to their slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 and 12 sit after the bound views 0..10, which is why the mapBindings call asks
        // for 13 slots.
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.card_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Edit field whose text is two-way bound to viewModel.mName: it is written in executeBindings
     * and read back by mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final com.xw.repo.XEditText mboundView1;
    /**
     * Submit button; it receives viewModel.mSubmitClick.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * The layouts 2, 4, 6 and 8 are the clickable rows for hospital, department, title and
     * orientation, and each receives the matching click listener from the view model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The text views 3, 5, 7 and 9 show hospital, department, title and orientation; each one's
     * colour follows the matching have* flag.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the name field. It copies the current text into
        // viewModel.mName only when both the view model and mName are non-null; otherwise the
        // typed text is dropped. Setting mName notifies slot 5, which marks bit 0x20 and leads to
        // another pass that sets the field's text.
        @Override
        public void onChange() {
            // Inverse of viewModel.mName.get()
            //         is viewModel.mName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            pacs.app.galmenix.com.user.viewModel.HHUserInfoViewModel viewModel = mViewModel;
            // viewModel.mName != null
            boolean viewModelMNameJavaLangObjectNull = false;

            // mViewModel is read once into a local so a concurrent setViewModel cannot switch
            // objects between the null check and the set.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMName = viewModel.mName;

                if (viewModelMName != null) {
                    viewModelMNameJavaLangObjectNull = true;
                }
            }
            if (viewModelMNameJavaLangObjectNull) {
                viewModel.mName.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the orientation view into viewModel.mOrientation. The watcher fires for
     * any change to that view's text, including text that executeBindings sets from mOrientation.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mOrientation.get()
            //         is viewModel.mOrientation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel.mOrientation != null
            boolean viewModelMOrientationJavaLangObjectNull = false;
            // viewModel.mOrientation
            androidx.databinding.ObservableField<java.lang.String> viewModelMOrientation = null;
            // viewModel
            pacs.app.galmenix.com.user.viewModel.HHUserInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Either null (no view model, or no mOrientation field object) skips the write, so the
            // view's text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMOrientation = viewModel.mOrientation;

                viewModelMOrientationJavaLangObjectNull = (viewModelMOrientation) != (null);
                if (viewModelMOrientationJavaLangObjectNull) {

                    viewModel.mOrientation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills 13 slots: the tagged views 0..10 and the
     * two id-mapped views 11 and 12.
     */
    public ActivityHhuserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHhuserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots (0..9) that updateRegistration uses in this
        // class. The card view and toolbar are passed up to the abstract parent, which owns them
        // as fields.
        super(bindingComponent, root, 10
            , (pacs.app.galmenix.com.user.widget.HHUserCardView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xw.repo.XEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Forces a full first pass; without it nothing would be bound until the view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned, not OR-ed, with flag 10 (0x400). Every mask in executeBindings
        // includes 0x400, so a pass with only this bit still re-reads every field and also
        // installs the text watchers. For example, 0x400 & 0x601 is non-zero, so the title block
        // runs.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a colour-branch bit, means a pass is still owed.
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
            setViewModel((pacs.app.galmenix.com.user.viewModel.HHUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pacs.app.galmenix.com.user.viewModel.HHUserInfoViewModel ViewModel) {
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every read mask (0x601, 0x602, ... 0x700), so a new view model
            // re-reads every field, listener and flag on the next pass.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMHospital((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMDepart((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHaveDepart((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMOrientation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHaveOrientation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelHaveHospital((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelHaveTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModel((pacs.app.galmenix.com.user.viewModel.HHUserInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMTitle, int fieldId) {
        // Only a whole-object notification (BR._all, which an observable field's set produces)
        // marks the bit. A notification naming a specific field id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMHospital(androidx.databinding.ObservableField<java.lang.String> ViewModelMHospital, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDepart(androidx.databinding.ObservableField<java.lang.String> ViewModelMDepart, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveDepart(androidx.databinding.ObservableBoolean ViewModelHaveDepart, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOrientation(androidx.databinding.ObservableField<java.lang.String> ViewModelMOrientation, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMName(androidx.databinding.ObservableField<java.lang.String> ViewModelMName, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveOrientation(androidx.databinding.ObservableBoolean ViewModelHaveOrientation, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveHospital(androidx.databinding.ObservableBoolean ViewModelHaveHospital, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveTitle(androidx.databinding.ObservableBoolean ViewModelHaveTitle, int fieldId) {
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pacs.app.galmenix.com.user.viewModel.HHUserInfoViewModel ViewModel, int fieldId) {
        // Same rule for the view model object: only a BR._all notify marks 0x200. A
        // notifyPropertyChanged for a single property of the view model does not trigger a rebind.
        if (fieldId == pacs.app.galmenix.com.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults apply when the view model or a field is null: null text, a null click
        // listener that clears the old one, and false flags that select the hint colour.
        java.lang.String viewModelMTitleGet = null;
        pacs.app.galmenix.com.user.viewModel.HHUserInfoViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelDepartClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMHospital = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMDepart = null;
        android.view.View.OnClickListener viewModelOrientationClick = null;
        int viewModelHaveDepartViewBindingColor = 0;
        boolean viewModelHaveOrientationGet = false;
        java.lang.String viewModelMHospitalGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMName = null;
        java.lang.String viewModelMOrientationGet = null;
        android.view.View.OnClickListener viewModelSubmitClick = null;
        boolean viewModelHaveDepartGet = false;
        boolean viewModelHaveTitleGet = false;
        boolean viewModelHaveHospitalGet = false;
        int viewModelHaveTitleViewBindingColor = 0;
        android.view.View.OnClickListener viewModelHospitalClick = null;
        int viewModelHaveHospitalViewBindingColor1 = 0;
        int viewModelHaveOrientationViewBindingColor = 0;
        android.view.View.OnClickListener viewModelTitleClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMOrientation = null;
        java.lang.String viewModelMDepartGet = null;
        java.lang.String viewModelMNameGet = null;
        androidx.databinding.ObservableBoolean viewModelHaveDepart = null;
        androidx.databinding.ObservableBoolean viewModelHaveOrientation = null;
        androidx.databinding.ObservableBoolean viewModelHaveHospital = null;
        androidx.databinding.ObservableBoolean viewModelHaveTitle = null;

        // 0x7ff covers bits 0..10, meaning the view model, any of its nine observables, or the
        // initial pass. Colour-branch bits alone do not trigger any reads.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 is the title bit plus the view-model bit plus the initial bit. For
            // example, after setViewModel the flags are 0x200; 0x200 & 0x601 is non-zero, so
            // mTitle is read again.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTitle
                        viewModelMTitle = viewModel.mTitle;
                    }
                    // The registration runs even when viewModelMTitle is null. This drops the
                    // observer on a previous field object, and if mTitle now refers to a new
                    // ObservableField, that new one is observed.
                    updateRegistration(0, viewModelMTitle);


                    if (viewModelMTitle != null) {
                        // read viewModel.mTitle.get()
                        viewModelMTitleGet = viewModelMTitle.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mHospital
                        viewModelMHospital = viewModel.mHospital;
                    }
                    updateRegistration(1, viewModelMHospital);


                    if (viewModelMHospital != null) {
                        // read viewModel.mHospital.get()
                        viewModelMHospitalGet = viewModelMHospital.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDepart
                        viewModelMDepart = viewModel.mDepart;
                    }
                    updateRegistration(2, viewModelMDepart);


                    if (viewModelMDepart != null) {
                        // read viewModel.mDepart.get()
                        viewModelMDepartGet = viewModelMDepart.get();
                    }
            }
            // The click listeners are plain fields, not observables. Replacing them in the view
            // model takes effect only after the view model is set again or everything is
            // invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDepartClick
                        viewModelDepartClick = viewModel.mDepartClick;
                        // read viewModel.mOrientationClick
                        viewModelOrientationClick = viewModel.mOrientationClick;
                        // read viewModel.mSubmitClick
                        viewModelSubmitClick = viewModel.mSubmitClick;
                        // read viewModel.mTitleClick
                        viewModelTitleClick = viewModel.mTitleClick;
                        // read viewModel.mHospitalClick
                        viewModelHospitalClick = viewModel.mHospitalClick;
                    }
            }
            // Reading haveDepart both re-registers slot 3 and picks the department row's colour.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haveDepart
                        viewModelHaveDepart = viewModel.haveDepart;
                    }
                    updateRegistration(3, viewModelHaveDepart);


                    if (viewModelHaveDepart != null) {
                        // read viewModel.haveDepart.get()
                        viewModelHaveDepartGet = viewModelHaveDepart.get();
                    }
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelHaveDepartGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.haveDepart.get() ? @android:color/black : @color/hh_edit_hint
                    viewModelHaveDepartViewBindingColor = viewModelHaveDepartGet ? getColorFromResource(mboundView5, android.R.color.black) : getColorFromResource(mboundView5, R.color.hh_edit_hint);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOrientation
                        viewModelMOrientation = viewModel.mOrientation;
                    }
                    updateRegistration(4, viewModelMOrientation);


                    if (viewModelMOrientation != null) {
                        // read viewModel.mOrientation.get()
                        viewModelMOrientationGet = viewModelMOrientation.get();
                    }
            }
            // Mask 0x620 covers name bit 0x20. Typing in the name field sets mName, which sets
            // 0x20, which comes back here.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mName
                        viewModelMName = viewModel.mName;
                    }
                    updateRegistration(5, viewModelMName);


                    if (viewModelMName != null) {
                        // read viewModel.mName.get()
                        viewModelMNameGet = viewModelMName.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haveOrientation
                        viewModelHaveOrientation = viewModel.haveOrientation;
                    }
                    updateRegistration(6, viewModelHaveOrientation);


                    if (viewModelHaveOrientation != null) {
                        // read viewModel.haveOrientation.get()
                        viewModelHaveOrientationGet = viewModelHaveOrientation.get();
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelHaveOrientationGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.haveOrientation.get() ? @android:color/black : @color/hh_edit_hint
                    viewModelHaveOrientationViewBindingColor = viewModelHaveOrientationGet ? getColorFromResource(mboundView9, android.R.color.black) : getColorFromResource(mboundView9, R.color.hh_edit_hint);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haveHospital
                        viewModelHaveHospital = viewModel.haveHospital;
                    }
                    updateRegistration(7, viewModelHaveHospital);


                    if (viewModelHaveHospital != null) {
                        // read viewModel.haveHospital.get()
                        viewModelHaveHospitalGet = viewModelHaveHospital.get();
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelHaveHospitalGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.haveHospital.get() ? @android:color/black : @color/hh_edit_hint
                    viewModelHaveHospitalViewBindingColor1 = viewModelHaveHospitalGet ? getColorFromResource(mboundView3, android.R.color.black) : getColorFromResource(mboundView3, R.color.hh_edit_hint);
            }
            // Mask 0x700 is the haveTitle bit 0x100 plus the view-model and initial bits.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haveTitle
                        viewModelHaveTitle = viewModel.haveTitle;
                    }
                    updateRegistration(8, viewModelHaveTitle);


                    if (viewModelHaveTitle != null) {
                        // read viewModel.haveTitle.get()
                        viewModelHaveTitleGet = viewModelHaveTitle.get();
                    }
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelHaveTitleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.haveTitle.get() ? @android:color/black : @color/hh_edit_hint
                    viewModelHaveTitleViewBindingColor = viewModelHaveTitleGet ? getColorFromResource(mboundView7, android.R.color.black) : getColorFromResource(mboundView7, R.color.hh_edit_hint);
            }
        }
        // The name text is set here, before the watcher is attached further down. On the first
        // pass this means the initial text is not echoed back through the inverse listener.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMNameGet);
        }
        // The text watchers are attached only when bit 0x400 is set, which only invalidateAll
        // does. They stay on the views across later passes and are not re-added.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // All five listeners are updated together whenever the view model changes. A null view
        // model clears them.
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView10.setOnClickListener(viewModelSubmitClick);
            this.mboundView2.setOnClickListener(viewModelHospitalClick);
            this.mboundView4.setOnClickListener(viewModelDepartClick);
            this.mboundView6.setOnClickListener(viewModelTitleClick);
            this.mboundView8.setOnClickListener(viewModelOrientationClick);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The hospital row's colour follows haveHospital: black when it is true, hh_edit_hint
            // otherwise.
            this.mboundView3.setTextColor(viewModelHaveHospitalViewBindingColor1);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The hospital text is updated only when mHospital or the view model changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMHospitalGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView5.setTextColor(viewModelHaveDepartViewBindingColor);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMDepartGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView7.setTextColor(viewModelHaveTitleViewBindingColor);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMTitleGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // For the orientation view, the colour is set here and the text is set just below,
            // where the attached watcher then copies that text into mOrientation.
            this.mboundView9.setTextColor(viewModelHaveOrientationViewBindingColor);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMOrientationGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mTitle
        flag 1 (0x2L): viewModel.mHospital
        flag 2 (0x4L): viewModel.mDepart
        flag 3 (0x8L): viewModel.haveDepart
        flag 4 (0x10L): viewModel.mOrientation
        flag 5 (0x20L): viewModel.mName
        flag 6 (0x40L): viewModel.haveOrientation
        flag 7 (0x80L): viewModel.haveHospital
        flag 8 (0x100L): viewModel.haveTitle
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.haveHospital.get() ? @android:color/black : @color/hh_edit_hint
        flag 12 (0x1000L): viewModel.haveHospital.get() ? @android:color/black : @color/hh_edit_hint
        flag 13 (0x2000L): viewModel.haveOrientation.get() ? @android:color/black : @color/hh_edit_hint
        flag 14 (0x4000L): viewModel.haveOrientation.get() ? @android:color/black : @color/hh_edit_hint
        flag 15 (0x8000L): viewModel.haveDepart.get() ? @android:color/black : @color/hh_edit_hint
        flag 16 (0x10000L): viewModel.haveDepart.get() ? @android:color/black : @color/hh_edit_hint
        flag 17 (0x20000L): viewModel.haveTitle.get() ? @android:color/black : @color/hh_edit_hint
        flag 18 (0x40000L): viewModel.haveTitle.get() ? @android:color/black : @color/hh_edit_hint
    flag mapping end*/
}
