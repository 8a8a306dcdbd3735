/*
 * Binds an item-detail screen to an ItemDetailVM. Four text views, plus the text and click
 * listener of the start button, follow observable fields on the view model, and an included
 * toolbar binding is driven alongside. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and updates just the views whose masks match. Each observable sits in a numbered
 * registration slot (0 toolbar, 1 to 5 the view model's fields, 6 the view model itself) whose bit
 * is 1 shifted left by the slot number, and bit 0x80 forces every binding.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityItemDetailLayoutBindingImpl extends ActivityItemDetailLayoutBinding  {

    /**
     * Describes the 13 binding slots: slot 0, the root, includes the toolbar layout, whose binding
     * is placed in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices 7 to 12; slots 1 to 5 are views without ids, and the
     * constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen matches the slot count the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"hh_system_bind_toolbar_layout"},
            new int[] {6},
            new int[] {pacs.app.galmenix.com.R.layout.hh_system_bind_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.loading_layout, 7);
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.scroll, 8);
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.expert_layout, 9);
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.recycler, 10);
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.bottom_line, 11);
        sViewsWithIds.put(pacs.app.galmenix.com.R.id.bottom_menu_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 1 to 4 show, in order, the item name, brief, group and description, as executeBindings
     * writes them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityItemDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 13-element array that the private
        // constructor unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityItemDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observable registration slots (0 to 6) that onFieldChange
        // handles; the views follow by slot, with slot 5 the start button and slot 6 the toolbar
        // binding.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (pacs.app.galmenix.com.uikit.satusView.ProgressRelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view has its tag cleared after mapping, and setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.start.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation, so the first executeBindings writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x80 alone rather than OR-ing it in; every mask in
                // executeBindings includes 0x80, so the next pass re-reads and rewrites
                // everything.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 belongs to this layout; any other id returns false and changes
        // nothing, while a value of the wrong type for id 11 fails the cast with
        // ClassCastException.
        if (11 == variableId) {
            setViewModel((pacs.app.galmenix.com.item.vm.ItemDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pacs.app.galmenix.com.item.vm.ItemDetailVM ViewModel) {
        // Registers the new view model in slot 6 so its own change callbacks reach
        // onChangeViewModel; the 0x40 bit set next is in every view-model mask, so all five fields
        // and the click listener are re-read from the new model.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMItemName((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeViewModelMItemGroup((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMItemDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMBottomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMBrief((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModel((pacs.app.galmenix.com.item.vm.ItemDetailVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(pacs.app.galmenix.com.databinding.HhSystemBindToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only a change reported with field id 0 marks the toolbar bit 0x1; other field ids return
        // false and schedule nothing. The handlers below follow the same rule with bits 0x2 to
        // 0x40 for slots 1 to 6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMItemName(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelMItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMItemGroup(androidx.databinding.ObservableField<java.lang.String> ViewModelMItemGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMItemDes(androidx.databinding.ObservableField<java.lang.String> ViewModelMItemDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomText(androidx.databinding.ObservableField<java.lang.String> ViewModelMBottomText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBrief(androidx.databinding.ObservableField<java.lang.String> ViewModelMBrief, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change on the view model object itself sets 0x40, the same bit setViewModel uses, so every
     * field is re-read.
     */
    private boolean onChangeViewModel(pacs.app.galmenix.com.item.vm.ItemDetailVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during the update
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString viewModelMItemNameGet = null;
        pacs.app.galmenix.com.item.vm.ItemDetailVM viewModel = mViewModel;
        java.lang.String viewModelMBriefGet = null;
        java.lang.String viewModelMItemGroupGet = null;
        java.lang.String viewModelMBottomTextGet = null;
        java.lang.String viewModelMItemDesGet = null;
        android.view.View.OnClickListener viewModelOnSubmitClick = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelMItemName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMItemGroup = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMItemDes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMBottomText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMBrief = null;

        // 0xfe is every bit except the toolbar bit; when only the toolbar changed, nothing is read
        // from the view model and only executeBindingsOn at the end does work.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Example: a change to mItemDes sets 0x8; 0x8 ANDed with 0xc2, 0xc4, 0xd0, 0xc0 or
            // 0xe0 gives 0, while 0x8 & 0xc8 is nonzero, so only the description is re-read and
            // only mboundView4 is written.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mItemName
                        viewModelMItemName = viewModel.getMItemName();
                    }
                    // Points slot 1 at the current mItemName field, so a replaced field object is
                    // the one observed; with a null viewModel the field stays null and mboundView1
                    // gets null text.
                    updateRegistration(1, viewModelMItemName);


                    if (viewModelMItemName != null) {
                        // read viewModel.mItemName.get()
                        viewModelMItemNameGet = viewModelMItemName.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mItemGroup
                        viewModelMItemGroup = viewModel.getMItemGroup();
                    }
                    updateRegistration(2, viewModelMItemGroup);


                    if (viewModelMItemGroup != null) {
                        // read viewModel.mItemGroup.get()
                        viewModelMItemGroupGet = viewModelMItemGroup.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mItemDes
                        viewModelMItemDes = viewModel.getMItemDes();
                    }
                    updateRegistration(3, viewModelMItemDes);


                    if (viewModelMItemDes != null) {
                        // read viewModel.mItemDes.get()
                        viewModelMItemDesGet = viewModelMItemDes.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBottomText
                        viewModelMBottomText = viewModel.getMBottomText();
                    }
                    updateRegistration(4, viewModelMBottomText);


                    if (viewModelMBottomText != null) {
                        // read viewModel.mBottomText.get()
                        viewModelMBottomTextGet = viewModelMBottomText.get();
                    }
            }
            // The click listener is not observed, so its mask 0xc0 holds only the view-model and
            // full-refresh bits.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onSubmitClick
                        viewModelOnSubmitClick = viewModel.getOnSubmitClick();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBrief
                        viewModelMBrief = viewModel.getMBrief();
                    }
                    updateRegistration(5, viewModelMBrief);


                    if (viewModelMBrief != null) {
                        // read viewModel.mBrief.get()
                        viewModelMBriefGet = viewModelMBrief.get();
                    }
            }
        }
        // Each setter below uses the same mask as its read above, so a view is written only in a
        // pass that read a fresh value for it; otherwise the null default would overwrite it.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMItemNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMBriefGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMItemGroupGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMItemDesGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // start shows mBottomText, while its click listener comes from onSubmitClick under a
            // separate mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start, viewModelMBottomTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.start.setOnClickListener(viewModelOnSubmitClick);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.mItemName
        flag 2 (0x4L): viewModel.mItemGroup
        flag 3 (0x8L): viewModel.mItemDes
        flag 4 (0x10L): viewModel.mBottomText
        flag 5 (0x20L): viewModel.mBrief
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
