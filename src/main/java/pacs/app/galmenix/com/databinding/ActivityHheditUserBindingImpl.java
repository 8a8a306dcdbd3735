/*
 * Keeps the views of an edit-user screen in step with an HHEditViewModel, in both directions for
 * four text views. When the view model is set, or any field it exposes changes, a bit is set in
 * the shared mDirtyFlags mask and a rebind is requested. Later, executeBindings takes a snapshot
 * of that mask and clears it. It then reads only the view-model values whose bits are set and
 * pushes them into the views. Text the user types flows back through four InverseBindingListeners,
 * each of which writes into its matching ObservableField. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import pacs.app.galmenix.com.R;

public class ActivityHheditUserBindingImpl extends ActivityHheditUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots hold every view the binding tracks. Slot 0 is the root, and it includes the
        // toolbar layout, whose binding is placed in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"hh_system_bind_toolbar_layout"},
            new int[] {11},
            new int[] {pacs.app.galmenix.com.R.layout.hh_system_bind_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // main_layout has no binding expression but needs a field, so its id is mapped to the
        // extra slot 12.
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.main_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener departEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when departEdit's text changes and copies that text into viewModel.mDepart.
        // mViewModel is read once into a local, so a setViewModel call on another thread cannot
        // make it null between the check and the use.
        @Override
        public void onChange() {
            // Inverse of viewModel.mDepart.get()
            //         is viewModel.mDepart.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(departEdit);
            // localize variables for thread safety
            // viewModel
            pacs.app.galmenix.com.user.viewModel.HHEditViewModel viewModel = mViewModel;
            // viewModel.mDepart
            ObservableField<java.lang.String> viewModelMDepart = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mDepart != null
            boolean viewModelMDepartJavaLangObjectNull = false;



            // If there is no view model, or mDepart is null, the typed text is dropped without
            // error and nothing is written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMDepart = viewModel.mDepart;
                viewModelMDepartJavaLangObjectNull = (viewModelMDepart) != (null);
                if (viewModelMDepartJavaLangObjectNull) {




                    // Setting the field notifies its observer, onChangeViewModelMDepart, which
                    // sets bit 0x1 and schedules a rebind of departEdit.
                    viewModelMDepart.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener introandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the departEdit listener, but it reads the intro view and writes
        // viewModel.mIntroduction. A null view model or a null field drops the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.mIntroduction.get()
            //         is viewModel.mIntroduction.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(intro);
            // localize variables for thread safety
            // viewModel.mIntroduction
            ObservableField<java.lang.String> viewModelMIntroduction = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mIntroduction != null
            boolean viewModelMIntroductionJavaLangObjectNull = false;
            // viewModel
            pacs.app.galmenix.com.user.viewModel.HHEditViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMIntroduction = viewModel.mIntroduction;
                viewModelMIntroductionJavaLangObjectNull = (viewModelMIntroduction) != (null);
                if (viewModelMIntroductionJavaLangObjectNull) {




                    viewModelMIntroduction.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of mboundView8 into viewModel.mOrientation. mboundView8 is a TextView
        // that executeBindings also fills from mOrientation, so the watcher also fires on text set
        // by code, not only on typing.
        @Override
        public void onChange() {
            // Inverse of viewModel.mOrientation.get()
            //         is viewModel.mOrientation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            pacs.app.galmenix.com.user.viewModel.HHEditViewModel viewModel = mViewModel;
            // viewModel.mOrientation != null
            boolean viewModelMOrientationJavaLangObjectNull = false;
            // viewModel.mOrientation
            ObservableField<java.lang.String> viewModelMOrientation = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMOrientation = viewModel.mOrientation;
                viewModelMOrientationJavaLangObjectNull = (viewModelMOrientation) != (null);
                if (viewModelMOrientationJavaLangObjectNull) {




                    viewModelMOrientation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener specialityandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of the speciality view into viewModel.mSpeciality. It skips the write
        // when the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mSpeciality.get()
            //         is viewModel.mSpeciality.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(speciality);
            // localize variables for thread safety
            // viewModel
            pacs.app.galmenix.com.user.viewModel.HHEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mSpeciality
            ObservableField<java.lang.String> viewModelMSpeciality = null;
            // viewModel.mSpeciality != null
            boolean viewModelMSpecialityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMSpeciality = viewModel.mSpeciality;
                viewModelMSpecialityJavaLangObjectNull = (viewModelMSpeciality) != (null);
                if (viewModelMSpecialityJavaLangObjectNull) {




                    viewModelMSpeciality.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 13-element array, using sIncludes for the
     * toolbar and sViewsWithIds for main_layout.
     */
    public ActivityHheditUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHheditUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 12 as the local field count, which matches the observed ids 0 to 11 in
        // onFieldChange. Slots 4, 3, 10, 12, 9 and 11 are handed to the base class's view fields
        // in its parameter order.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) bindings[11]
            );
        // Clears the tags that were used to locate each view, so the views no longer carry binding
        // markers.
        this.departBtn.setTag(null);
        this.departEdit.setTag(null);
        this.intro.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.speciality.setTag(null);
        // Links the root view to this binding so the binding can be found later from the view.
        setRootTag(root);
        // Schedules the first full bind. Until that runs, no text watcher is installed and no
        // field is observed.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 12 (0x1000) instead of OR-ing it in. Every section test in
     * executeBindings includes 0x1000, so the next pass refreshes all views. That pass is also the
     * only one that installs the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The toolbar has its own mask, so it has to be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask is nonzero or the included toolbar still has
     * bindings to run. For example, a mask of 0 with a dirty toolbar still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 11 is the only one accepted, and it is routed to setViewModel. Any other id
     * returns false, so the caller knows the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((pacs.app.galmenix.com.user.viewModel.HHEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pacs.app.galmenix.com.user.viewModel.HHEditViewModel ViewModel) {
        // Observes the view model itself as local field 11, so that a whole-object change reaches
        // onChangeViewModel. A later call replaces this registration.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every section mask in executeBindings. A new view model
            // therefore re-reads every field and re-registers the field observers on the new
            // objects.
            mDirtyFlags |= 0x800L;
        }
        // Tells anything observing this binding that its viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the toolbar so the included binding follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index given to updateRegistration. Each case sets that field's bit
     * through its handler, and returning true makes the base class request a rebind. Ids outside 0
     * to 11 return false. Every handler reacts only to fieldId 0, which is the id an
     * ObservableField or ObservableBoolean reports when its value is set. Any other fieldId leaves
     * the mask unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDepart((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEditDepart((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMSpeciality((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMIntroduction((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHaveTitle((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeToolbarLayout((pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) object, fieldId);
            case 6 :
                return onChangeViewModelMTitle((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMHospital((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMOrientation((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelHaveOrientation((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelHaveHospital((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModel((pacs.app.galmenix.com.user.viewModel.HHEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDepart(ObservableField<java.lang.String> ViewModelMDepart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditDepart(ObservableBoolean ViewModelEditDepart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSpeciality(ObservableField<java.lang.String> ViewModelMSpeciality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIntroduction(ObservableField<java.lang.String> ViewModelMIntroduction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveTitle(ObservableBoolean ViewModelHaveTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is outside the 0x1fdf test and no section checks it. A rebind caused only by this
     * bit therefore reaches just the executeBindingsOn call at the end.
     */
    private boolean onChangeToolbarLayout(pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTitle(ObservableField<java.lang.String> ViewModelMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMHospital(ObservableField<java.lang.String> ViewModelMHospital, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOrientation(ObservableField<java.lang.String> ViewModelMOrientation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveOrientation(ObservableBoolean ViewModelHaveOrientation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveHospital(ObservableBoolean ViewModelHaveHospital, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit, 0x800, that setViewModel sets, so a whole-object notification from the
     * view model re-reads every field.
     */
    private boolean onChangeViewModel(pacs.app.galmenix.com.user.viewModel.HHEditViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives during this pass
        // sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelHospitalClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMHospitalGet = null;
        java.lang.String viewModelMDepartGet = null;
        ObservableField<java.lang.String> viewModelMOrientation = null;
        java.lang.String viewModelMTitleGet = null;
        java.lang.String viewModelMOrientationGet = null;
        java.lang.String viewModelMSpecialityGet = null;
        int viewModelEditDepartViewGONEViewVISIBLE = 0;
        boolean viewModelEditDepartGet = false;
        boolean viewModelHaveTitleGet = false;
        ObservableBoolean viewModelHaveTitle = null;
        boolean viewModelHaveOrientationGet = false;
        ObservableBoolean viewModelHaveOrientation = null;
        boolean viewModelHaveHospitalGet = false;
        android.view.View.OnClickListener viewModelTitleClickAndroidViewViewOnClickListener = null;
        int viewModelHaveHospitalColorHintColorBlack = 0;
        int viewModelHaveOrientationTextColorHintColorBlack = 0;
        ObservableField<java.lang.String> viewModelMTitle = null;
        ObservableBoolean viewModelHaveHospital = null;
        // mViewModel is read once, so every section in this pass uses the same object even if
        // setViewModel runs on another thread.
        pacs.app.galmenix.com.user.viewModel.HHEditViewModel viewModel = mViewModel;
        java.lang.String viewModelMIntroductionGet = null;
        android.view.View.OnClickListener viewModelOrientationClickAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.String> viewModelMSpeciality = null;
        android.view.View.OnClickListener viewModelDepartClickAndroidViewViewOnClickListener = null;
        int viewModelHaveTitleTextColorHintColorBlack = 0;
        ObservableField<java.lang.String> viewModelMHospital = null;
        ObservableField<java.lang.String> viewModelMIntroduction = null;
        ObservableBoolean viewModelEditDepart = null;
        ObservableField<java.lang.String> viewModelMDepart = null;

        // 0x1fdf covers bits 0 to 4 and 6 to 12, which is every field bit except the toolbar's
        // 0x20. When only the toolbar changed, no view-model value is read.
        if ((dirtyFlags & 0x1fdfL) != 0) {


            // Each section mask is 0x1800 (invalidate-all or new view model) plus the field's own
            // bit. For example, setting mDepart leaves the mask at 0x1, and 0x1 & 0x1801 is
            // nonzero. So only this read and the departEdit setText run, while 0x1 & 0x1802 is
            // zero and the visibility section is skipped.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDepart
                        viewModelMDepart = viewModel.mDepart;
                    }
                    // This runs even when mDepart is null. Registering null drops the observer on
                    // the old field object, and a non-null value moves the observer to the current
                    // one.
                    updateRegistration(0, viewModelMDepart);


                    if (viewModelMDepart != null) {
                        // read viewModel.mDepart.get()
                        viewModelMDepartGet = viewModelMDepart.get();
                    }
            }
            // If the view model or editDepart is null, the flag stays false and departBtn ends up
            // VISIBLE.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editDepart
                        viewModelEditDepart = viewModel.editDepart;
                    }
                    updateRegistration(1, viewModelEditDepart);


                    if (viewModelEditDepart != null) {
                        // read viewModel.editDepart.get()
                        viewModelEditDepartGet = viewModelEditDepart.get();
                    }
                // Bits 16 and 15 record which branch of the visibility choice was taken. They go
                // only into the local snapshot and never back into mDirtyFlags.
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelEditDepartGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModelEditDepart.get() ? View.GONE : View.VISIBLE
                    viewModelEditDepartViewGONEViewVISIBLE = ((viewModelEditDepartGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSpeciality
                        viewModelMSpeciality = viewModel.mSpeciality;
                    }
                    updateRegistration(2, viewModelMSpeciality);


                    if (viewModelMSpeciality != null) {
                        // read viewModel.mSpeciality.get()
                        viewModelMSpecialityGet = viewModelMSpeciality.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIntroduction
                        viewModelMIntroduction = viewModel.mIntroduction;
                    }
                    updateRegistration(3, viewModelMIntroduction);


                    if (viewModelMIntroduction != null) {
                        // read viewModel.mIntroduction.get()
                        viewModelMIntroductionGet = viewModelMIntroduction.get();
                    }
            }
            // When haveTitle is true, mboundView6 gets black text. When it is false or missing, it
            // gets the hh_edit_hint color, looked up through the view's resources.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haveTitle
                        viewModelHaveTitle = viewModel.haveTitle;
                    }
                    updateRegistration(4, viewModelHaveTitle);


                    if (viewModelHaveTitle != null) {
                        // read viewModel.haveTitle.get()
                        viewModelHaveTitleGet = viewModelHaveTitle.get();
                    }
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelHaveTitleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.haveTitle.get() ? @android:color/black : @color/hh_edit_hint
                    viewModelHaveTitleTextColorHintColorBlack = ((viewModelHaveTitleGet) ? (getColorFromResource(mboundView6, android.R.color.black)) : (getColorFromResource(mboundView6, R.color.hh_edit_hint)));
            }
            // mTitle only supplies the text of mboundView6. Its color comes from the separate
            // haveTitle section.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTitle
                        viewModelMTitle = viewModel.mTitle;
                    }
                    updateRegistration(6, viewModelMTitle);


                    if (viewModelMTitle != null) {
                        // read viewModel.mTitle.get()
                        viewModelMTitleGet = viewModelMTitle.get();
                    }
            }
            // mHospital supplies the text of mboundView2, whose color comes from haveHospital.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mHospital
                        viewModelMHospital = viewModel.mHospital;
                    }
                    updateRegistration(7, viewModelMHospital);


                    if (viewModelMHospital != null) {
                        // read viewModel.mHospital.get()
                        viewModelMHospitalGet = viewModelMHospital.get();
                    }
            }
            // mOrientation fills mboundView8, the same view whose watcher writes back into
            // mOrientation.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOrientation
                        viewModelMOrientation = viewModel.mOrientation;
                    }
                    updateRegistration(8, viewModelMOrientation);


                    if (viewModelMOrientation != null) {
                        // read viewModel.mOrientation.get()
                        viewModelMOrientationGet = viewModelMOrientation.get();
                    }
            }
            // 0x1a00 is 0x1800 plus 0x200. When haveOrientation is set, mboundView8 turns black;
            // otherwise it uses the hint color.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haveOrientation
                        viewModelHaveOrientation = viewModel.haveOrientation;
                    }
                    updateRegistration(9, viewModelHaveOrientation);


                    if (viewModelHaveOrientation != null) {
                        // read viewModel.haveOrientation.get()
                        viewModelHaveOrientationGet = viewModelHaveOrientation.get();
                    }
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelHaveOrientationGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.haveOrientation.get() ? @android:color/black : @color/hh_edit_hint
                    viewModelHaveOrientationTextColorHintColorBlack = ((viewModelHaveOrientationGet) ? (getColorFromResource(mboundView8, android.R.color.black)) : (getColorFromResource(mboundView8, R.color.hh_edit_hint)));
            }
            // 0x1c00 is 0x1800 plus 0x400. haveHospital picks black or the hint color for
            // mboundView2.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haveHospital
                        viewModelHaveHospital = viewModel.haveHospital;
                    }
                    updateRegistration(10, viewModelHaveHospital);


                    if (viewModelHaveHospital != null) {
                        // read viewModel.haveHospital.get()
                        viewModelHaveHospitalGet = viewModelHaveHospital.get();
                    }
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(viewModelHaveHospitalGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.haveHospital.get() ? @android:color/black : @color/hh_edit_hint
                    viewModelHaveHospitalColorHintColorBlack = ((viewModelHaveHospitalGet) ? (getColorFromResource(mboundView2, android.R.color.black)) : (getColorFromResource(mboundView2, R.color.hh_edit_hint)));
            }
        }
        // The click listeners are plain fields, not observables. They are read only when the view
        // model is replaced or everything is invalidated. A listener swapped inside the view model
        // without notification does not reach the views until then.
        if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mDepartClick
                    viewModelDepartClickAndroidViewViewOnClickListener = viewModel.mDepartClick;
                    // read viewModel.mOrientationClick
                    viewModelOrientationClickAndroidViewViewOnClickListener = viewModel.mOrientationClick;
                    // read viewModel.mTitleClick
                    viewModelTitleClickAndroidViewViewOnClickListener = viewModel.mTitleClick;
                    // read viewModel.mHospitalClick
                    viewModelHospitalClickAndroidViewViewOnClickListener = viewModel.mHospitalClick;
                }
        }
        // editDepart true hides departBtn (GONE); false or missing shows it.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.departBtn.setVisibility(viewModelEditDepartViewGONEViewVISIBLE);
        }
        // departBtn gets mDepartClick, and the rows mboundView1, mboundView5 and mboundView7 get
        // the hospital, title and orientation clicks. With a null view model all four are set to
        // null.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.departBtn.setOnClickListener(viewModelDepartClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelHospitalClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelTitleClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOrientationClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.departEdit, viewModelMDepartGet);
        }
        // Watchers are attached only on a full invalidate. They read mViewModel when they fire, so
        // they keep working after the view model is replaced without being reattached.
        if ((dirtyFlags & 0x1000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.departEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, departEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.intro, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, introandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.speciality, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, specialityandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.intro, viewModelMIntroductionGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMHospitalGet);
        }
        // The text and the color of mboundView2 are set under separate masks, so a hospital text
        // change leaves its color alone.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView2.setTextColor(viewModelHaveHospitalColorHintColorBlack);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelMTitleGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.mboundView6.setTextColor(viewModelHaveTitleTextColorHintColorBlack);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelMOrientationGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView8.setTextColor(viewModelHaveOrientationTextColorHintColorBlack);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.speciality, viewModelMSpecialityGet);
        }
        // Runs the toolbar's own pending bindings last, in the same pass, so the two bindings are
        // flushed together.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDepart
        flag 1 (0x2L): viewModel.editDepart
        flag 2 (0x4L): viewModel.mSpeciality
        flag 3 (0x8L): viewModel.mIntroduction
        flag 4 (0x10L): viewModel.haveTitle
        flag 5 (0x20L): toolbarLayout
        flag 6 (0x40L): viewModel.mTitle
        flag 7 (0x80L): viewModel.mHospital
        flag 8 (0x100L): viewModel.mOrientation
        flag 9 (0x200L): viewModel.haveOrientation
        flag 10 (0x400L): viewModel.haveHospital
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): viewModel.haveOrientation.get() ? @android:color/black : @color/hh_edit_hint
        flag 14 (0x4000L): viewModel.haveOrientation.get() ? @android:color/black : @color/hh_edit_hint
        flag 15 (0x8000L): viewModel.editDepart.get() ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): viewModel.editDepart.get() ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): viewModel.haveHospital.get() ? @android:color/black : @color/hh_edit_hint
        flag 18 (0x40000L): viewModel.haveHospital.get() ? @android:color/black : @color/hh_edit_hint
        flag 19 (0x80000L): viewModel.haveTitle.get() ? @android:color/black : @color/hh_edit_hint
        flag 20 (0x100000L): viewModel.haveTitle.get() ? @android:color/black : @color/hh_edit_hint
    flag mapping end*/
}
