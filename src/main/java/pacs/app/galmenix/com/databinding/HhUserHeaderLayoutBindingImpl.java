/*
 * Binds the user header views to an HHUserViewModel. The department-and-title and hospital
 * observable strings fill two text views, while name and mEditClick are plain reads that fill the
 * name view and the edit button's click listener. Setting the view model sets bit 0x4, and a
 * change in either observable string sets 0x1 or 0x2. executeBindings later takes those bits and
 * rewrites only the views whose mask matches. invalidateAll in the constructor sets 0x8, which is
 * in every mask, so the first pass fills all four targets.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class HhUserHeaderLayoutBindingImpl extends HhUserHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no bound value take slots 5 to 8. Slots 0 to 4 hold the root, name,
        // the edit button and the two bound text views.
        sViewsWithIds.put(R.id.icon_box, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.name_box, 7);
        sViewsWithIds.put(R.id.auth, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public HhUserHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 views, one per slot 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HhUserHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for mDepatAndTitle and 1 for mHospital.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (pacs.app.galmenix.com.uikit.widget.textView.HHBoldTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags of the views at slots 0 to 4, the ones that receive values.
        this.editBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags. 0x8 sits in the masks 0xc, 0xd and 0xe, so every bound view
                // is written on the next pass.
                mDirtyFlags = 0x8L;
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

    /**
     * Accepts only variable id 11; any other id returns false, and a value of the wrong type
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: id of the viewModel variable
        if (11 == variableId) {
            setViewModel((pacs.app.galmenix.com.user.viewModel.HHUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pacs.app.galmenix.com.user.viewModel.HHUserViewModel ViewModel) {
        // No updateRegistration is made for the view model itself. Only a new setViewModel call or
        // invalidateAll refreshes name and the click listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new view model re-reads every value and re-points
            // both observable slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all notifications from the two strings set bits. Any other slot or fieldId
        // returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDepatAndTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMHospital((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDepatAndTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMDepatAndTitle, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-pass schedules its own
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMDepatAndTitleGet = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelMHospitalGet = null;
        android.view.View.OnClickListener viewModelMEditClick = null;
        pacs.app.galmenix.com.user.viewModel.HHUserViewModel viewModel = mViewModel;
        // One local is reused for both observable fields. The hospital block overwrites it only
        // after the department block has already read its value out.
        androidx.databinding.ObservableField<java.lang.String> viewModelNameViewModelMDepatAndTitleViewModelMHospital = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines department 0x1, view model 0x4 and invalidateAll 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDepatAndTitle
                        viewModelNameViewModelMDepatAndTitleViewModelMHospital = viewModel.mDepatAndTitle;
                    }
                    // Runs even when viewModel is null, re-pointing slot 0 at null so no old field
                    // keeps driving this view.
                    updateRegistration(0, viewModelNameViewModelMDepatAndTitleViewModelMHospital);


                    if (viewModelNameViewModelMDepatAndTitleViewModelMHospital != null) {
                        // read viewModel.mDepatAndTitle.get()
                        viewModelMDepatAndTitleGet = viewModelNameViewModelMDepatAndTitleViewModelMHospital.get();
                    }
            }
            // 0xe combines hospital 0x2 with 0x4 and 0x8. Example: a hospital change sets only
            // 0x2, so this block and the mboundView4 write run while the department text is left
            // as it is.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mHospital
                        viewModelNameViewModelMDepatAndTitleViewModelMHospital = viewModel.mHospital;
                    }
                    updateRegistration(1, viewModelNameViewModelMDepatAndTitleViewModelMHospital);


                    if (viewModelNameViewModelMDepatAndTitleViewModelMHospital != null) {
                        // read viewModel.mHospital.get()
                        viewModelMHospitalGet = viewModelNameViewModelMDepatAndTitleViewModelMHospital.get();
                    }
            }
            // 0xc is only the view model and invalidateAll bits. name and mEditClick are not
            // observed, so changes to them in place show only after one of those bits is set.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEditClick
                        viewModelMEditClick = viewModel.mEditClick;
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model both values are null: the button's listener is replaced by
            // null and the name text is set from null.
            this.editBtn.setOnClickListener(viewModelMEditClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMDepatAndTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMHospitalGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDepatAndTitle
        flag 1 (0x2L): viewModel.mHospital
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
