/*
 * Keeps the doctor signature screen's views in step with a SignVM. The view model and three of its
 * ObservableBoolean properties each own one bit of mDirtyFlags, and a fifth bit stands for a full
 * refresh. setViewModel and the onChange handlers only set bits and ask for a rebind.
 * executeBindings later takes the bits, rereads just the values those bits cover, and pushes them
 * into click listeners, visibility and enabled state. The registration slots 0 to 3 tie each
 * watched object to its bit, so onFieldChange, updateRegistration and the flag masks must all use
 * the same numbering.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.sign.SignVM;

public class ActivityDoctorSignLayoutBindingImpl extends ActivityDoctorSignLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build for this screen.
        sIncludes = null;
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // 13-entry bindings array; the constructor reads the other views from slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityDoctorSignLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 13-slot array, one entry per index read
        // below; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorSignLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 haveSign, 1 haveDraw, 2 enableSave, 3 the
        // view model) that onFieldChange switches on; the views passed here become fields of the
        // parent binding.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[8]
            , (com.byox.drawview.views.DrawView) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Clearing the tags that the mapping step relied on leaves each view's tag free for other
        // code.
        this.close.setTag(null);
        this.delBtn.setTag(null);
        this.draw.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.saveBtn.setTag(null);
        this.sign.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so every view gets a value even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask in executeBindings, so this
                // bit alone makes the next pass refresh everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a change that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (11 == variableId) {
            setViewModel((SignVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SignVM ViewModel) {
        // Moves the slot-3 listener to the new model so that a later whole-object change from it
        // (field id 0) reaches onChangeViewModel; passing null just drops the listener.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every read mask, so swapping models rereads all four groups of values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A fieldId of 0 is the whole-object
        // change an ObservableBoolean reports on set, so each handler marks only its own bit and
        // returns true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHaveSign((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHaveDraw((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEnableSave((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((SignVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHaveSign(androidx.databinding.ObservableBoolean ViewModelHaveSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveDraw(androidx.databinding.ObservableBoolean ViewModelHaveDraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableSave(androidx.databinding.ObservableBoolean ViewModelEnableSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SignVM ViewModel, int fieldId) {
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
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or false. With a null model they stay that way, which clears the
        // three listeners, hides close and sign, disables delBtn and saveBtn, and shows draw and
        // the views in slots 3 to 6.
        SignVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHaveDraw = null;
        androidx.databinding.ObservableBoolean viewModelEnableSave = null;
        android.view.View.OnClickListener viewModelOnSaveClick = null;
        boolean viewModelCanBack = false;
        int viewModelSignDataVisibility = 0;
        android.view.View.OnClickListener viewModelOnCloseClick = null;
        android.view.View.OnClickListener viewModelOnClearClick = null;
        int viewModelDrawSrcVisibility = 0;
        int viewModelSignSrcVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelHaveSign = null;
        boolean viewModelHaveSignGet = false;
        int viewModelCanBackVisibility = 0;
        boolean viewModelHaveDrawGet = false;
        boolean viewModelEnableSaveGet = false;

        // 0x18 means the model was replaced or everything is stale. Only then are the click
        // listeners and canBack reread, because a plain ObservableBoolean change cannot alter
        // them.
        if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onSaveClick
                    viewModelOnSaveClick = viewModel.getOnSaveClick();
                    // read viewModel.canBack
                    viewModelCanBack = viewModel.getCanBack();
                    // read viewModel.onCloseClick
                    viewModelOnCloseClick = viewModel.getOnCloseClick();
                    // read viewModel.onClearClick
                    viewModelOnClearClick = viewModel.getOnClearClick();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelCanBack) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read CanBack? VISIBLE : GONE
                viewModelCanBackVisibility = ((viewModelCanBack) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1a adds the haveDraw bit. For example, haveDraw flipping to true sets 0x2, which
        // passes only this mask: delBtn becomes enabled and the texts in slots 4 to 6 go GONE,
        // while listeners and sign state are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.haveDraw
                    viewModelHaveDraw = viewModel.getHaveDraw();
                }
                // Re-pointing slot 1 at the current haveDraw instance keeps change events flowing
                // if the model swapped in a new object; it runs even for null, so the old instance
                // stops reporting.
                updateRegistration(1, viewModelHaveDraw);


                if (viewModelHaveDraw != null) {
                    // read viewModel.haveDraw.get()
                    viewModelHaveDrawGet = viewModelHaveDraw.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelHaveDrawGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read HaveDrawGet? GONE : VISIBLE
                viewModelDrawSrcVisibility = ((viewModelHaveDrawGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // enableSave only drives saveBtn's enabled state, so this group has no visibility to work
        // out.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.enableSave
                    viewModelEnableSave = viewModel.getEnableSave();
                }
                updateRegistration(2, viewModelEnableSave);


                if (viewModelEnableSave != null) {
                    // read viewModel.enableSave.get()
                    viewModelEnableSaveGet = viewModelEnableSave.get();
                }
        }
        // haveSign true shows sign and hides draw and the layout in slot 3; false does the
        // opposite, so exactly one side is visible at a time.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.haveSign
                    viewModelHaveSign = viewModel.getHaveSign();
                }
                updateRegistration(0, viewModelHaveSign);


                if (viewModelHaveSign != null) {
                    // read viewModel.haveSign.get()
                    viewModelHaveSignGet = viewModelHaveSign.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelHaveSignGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read HaveSignGet? VISIBLE : GONE
                viewModelSignSrcVisibility = ((viewModelHaveSignGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read HaveSignGet? GONE : VISIBLE
                viewModelSignDataVisibility = ((viewModelHaveSignGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each write block uses the same mask as the read block that fed it, so a view is touched
        // only when its source values were just reread.
        if ((dirtyFlags & 0x18L) != 0) {

            this.close.setOnClickListener(viewModelOnCloseClick);
            this.close.setVisibility(viewModelCanBackVisibility);
            this.delBtn.setOnClickListener(viewModelOnClearClick);
            this.saveBtn.setOnClickListener(viewModelOnSaveClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // delBtn is usable only once haveDraw reports true.
            this.delBtn.setEnabled(viewModelHaveDrawGet);
            this.mboundView4.setVisibility(viewModelDrawSrcVisibility);
            this.mboundView5.setVisibility(viewModelDrawSrcVisibility);
            this.mboundView6.setVisibility(viewModelDrawSrcVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // draw and the layout in slot 3 share one value, so they always show and hide
            // together.
            this.draw.setVisibility(viewModelSignDataVisibility);
            this.mboundView3.setVisibility(viewModelSignDataVisibility);
            this.sign.setVisibility(viewModelSignSrcVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.saveBtn.setEnabled(viewModelEnableSaveGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.haveSign
        flag 1 (0x2L): viewModel.haveDraw
        flag 2 (0x4L): viewModel.enableSave
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.CanBack? VISIBLE : GONE
        flag 6 (0x40L): viewModel.CanBack? VISIBLE : GONE
        flag 7 (0x80L): viewModel.HaveDrawGet? GONE : VISIBLE
        flag 8 (0x100L): viewModel.HaveDrawGet? GONE : VISIBLE
        flag 9 (0x200L): viewModel.HaveSignGet? VISIBLE : GONE
        flag 10 (0x400L): viewModel.HaveSignGet? VISIBLE : GONE
        flag 11 (0x800L): viewModel.HaveSignGet? GONE : VISIBLE
        flag 12 (0x1000L): viewModel.HaveSignGet? GONE : VISIBLE
    flag mapping end*/
}
