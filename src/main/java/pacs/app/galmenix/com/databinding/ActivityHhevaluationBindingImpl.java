/*
 * Binds an evaluation screen's view model to its views: two text views, the visibility of a
 * RecyclerView and the submit button's click listener. Setting the view model registers it and two
 * of its observable fields under local ids 0 to 2. Their change callbacks set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock, reads
 * only the view-model values whose bits are set, and writes them to the views. The constructor
 * calls invalidateAll, which sets the catch-all bit so that the first pass writes every view.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class ActivityHhevaluationBindingImpl extends ActivityHhevaluationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 5 to 7 in the 8-slot array
        // that mapBindings fills. Slots 0 to 4 hold the root and the views with bound expressions,
        // and the private constructor casts each of them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.star_layout, 6);
        sViewsWithIds.put(R.id.rating, 7);
    }
    /**
     * mboundView1 shows mNotifyText and mboundView2 shows the rating title; neither view has an
     * id, so this binding is the only place that holds them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityHhevaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHhevaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local ids: 0 is mRatingTitle, 1 is mShowTag and 2 is
        // the view model itself. onFieldChange switches on these same ids.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // The tags were needed only so mapBindings could find the views; setRootTag then marks
        // root with this binding.
        this.activityHhevaluation.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recycler.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, and every mask in executeBindings (0xf, 0xd, 0xe, 0xc)
                // contains it, so the next pass re-reads and rewrites all views. Plain assignment
                // is enough because the catch-all covers every other bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is routed to setViewModel; any other id returns false and changes
        // nothing.
        if (11 == variableId) {
            setViewModel((pacs.app.galmenix.com.conslulation.evaluation.HHEvaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pacs.app.galmenix.com.conslulation.evaluation.HHEvaViewModel ViewModel) {
        // Registering at local id 2 replaces any earlier registration, so the previous view model
        // no longer notifies this binding; passing null only unregisters.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Sets bit 0x4, which falls inside every mask, so a new view model refreshes all bound
        // views; notifyPropertyChanged(11) tells listeners on this binding that the variable
        // changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The value returned is true only when a dirty bit was set, which is what makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMRatingTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMShowTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((pacs.app.galmenix.com.conslulation.evaluation.HHEvaViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMRatingTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMRatingTitle, int fieldId) {
        // ObservableField.set notifies with field id 0, so only that id marks the title dirty; any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShowTag(androidx.databinding.ObservableBoolean ViewModelMShowTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pacs.app.galmenix.com.conslulation.evaluation.HHEvaViewModel ViewModel, int fieldId) {
        // The view model counts as changed only on a whole-object notification (id 0); a
        // notification for a single property returns false and triggers no rebind.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelMRatingTitleGet = null;
        int ViewModelMShowTagViewGONEViewVISIBLE = 0;
        java.lang.String ViewModelMNotifyText = null;
        pacs.app.galmenix.com.conslulation.evaluation.HHEvaViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableBoolean ViewModelMShowTag = null;
        android.view.View.OnClickListener ViewModelSubmitClick = null;
        boolean ViewModelMShowTagBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMRatingTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // mNotifyText is a plain field. It is read under any bit but written to its view
                // only under 0xc, so changing it on the current view model does not refresh the
                // text until setViewModel or invalidateAll runs.
                if (ViewModel != null) {
                    // read ViewModel.mNotifyText
                    ViewModelMNotifyText = ViewModel.mNotifyText;
                }
            // 0xd is the title bit 0x1 | view model 0x4 | catch-all 0x8. For example, a title
            // change sets only 0x1, so this block runs and the show-tag block (0xe) is skipped.
            // Registering a null field still drops the listener on the old field.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mRatingTitle
                        ViewModelMRatingTitle = ViewModel.mRatingTitle;
                    }
                    updateRegistration(0, ViewModelMRatingTitle);


                    if (ViewModelMRatingTitle != null) {
                        // read ViewModel.mRatingTitle.get()
                        ViewModelMRatingTitleGet = ViewModelMRatingTitle.get();
                    }
            }
            // 0xe is show-tag 0x2 | 0x4 | 0x8. If the view model or mShowTag is null, the boolean
            // stays false and the list is set to GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mShowTag
                        ViewModelMShowTag = ViewModel.mShowTag;
                    }
                    updateRegistration(1, ViewModelMShowTag);


                    if (ViewModelMShowTag != null) {
                        // read ViewModel.mShowTag.get()
                        ViewModelMShowTagBoolean = ViewModelMShowTag.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(ViewModelMShowTagBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read ViewModel.mShowTag.get() ? View.VISIBLE : View.GONE
                ViewModelMShowTagViewGONEViewVISIBLE = ViewModelMShowTagBoolean? android.view.View.VISIBLE : android.view.View.GONE;
            }

        }
        // 0xc is 0x4 | 0x8, so the click listener is re-read only for a new view model or a full
        // invalidation; a null view model clears it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel::mSubmitClick
                    ViewModelSubmitClick = ViewModel.mSubmitClick;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelMNotifyText);
            this.submit.setOnClickListener(ViewModelSubmitClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView2 gets null, and so shows empty text, whenever the view model or its title
            // field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelMRatingTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // VISIBLE when mShowTag holds true; GONE otherwise, including when the view model is
            // null.
            this.recycler.setVisibility(ViewModelMShowTagViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mRatingTitle
        flag 1 (0x2L): viewModel.mShowTag
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.mShowTag ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.mShowTag ? View.VISIBLE : View.GONE
    flag mapping end*/
}
