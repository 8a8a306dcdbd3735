/*
 * Binds one HHExpertInfo model to an expert info layout. It writes the name, hospital, department,
 * category, status description and today's reply as text, and sets the visibility of two status
 * views and the tips view. The constructor finds views once through mapBindings, which fills 14
 * slots from view tags plus the id table in sViewsWithIds. setModel and invalidateAll set dirty
 * bits and request a rebind, and executeBindings later pushes every field in one pass. No listener
 * is registered and onFieldChange always returns false, so a field edited inside the model shows
 * only after setModel or invalidateAll is called again.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class HhExpertInfoViewBindingImpl extends HhExpertInfoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layout is included, so there is no include table.
        sIncludes = null;
        // Views that have an id but no expression get slots 8 to 13, after the bound views in
        // slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avator, 8);
        sViewsWithIds.put(R.id.name_info, 9);
        sViewsWithIds.put(R.id.type, 10);
        sViewsWithIds.put(R.id.price_view, 11);
        sViewsWithIds.put(R.id.tags, 12);
        sViewsWithIds.put(R.id.hh_expert_list_split_line, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public HhExpertInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, covering indexes 0 through 13 as read by the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HhExpertInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout takes a change listener slot.
        super(bindingComponent, root, 0
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (pacs.app.galmenix.com.expert.list.view.HHPriceView) bindings[11]
            , (pacs.app.galmenix.com.uikit.tagView.TagView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (pacs.app.galmenix.com.expert.list.view.HHExpertTypeView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.hhExpertListCategory.setTag(null);
        this.hhExpertListDepartment.setTag(null);
        this.hhExpertListHospital.setTag(null);
        this.hhExpertListNameText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tips.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // Forces a first full pass, so texts and visibilities are set even before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Any nonzero value passes the 0x3 test in
                // executeBindings, so every view is written.
                mDirtyFlags = 0x2L;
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
        // 12 is the variable id handled here. Any other id changes nothing and returns false.
        if (12 == variableId) {
            setModel((pacs.app.galmenix.com.expert.list.model.HHExpertInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable pacs.app.galmenix.com.expert.list.model.HHExpertInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that variable 12 changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the same lock the setters use, so a change made
            // during this pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTodayReply = null;
        pacs.app.galmenix.com.expert.list.model.HHExpertInfo Model = mModel;
        java.lang.String modelNameDisplay = null;
        int modelAvailableViewGONEViewVISIBLE = 0;
        java.lang.String modelExpertStatusDesc = null;
        java.lang.String modelHospitalDisplay = null;
        boolean modelShowToday = false;
        java.lang.String modelDepartmentDisplay = null;
        int modelShowTodayViewVISIBLEViewGONE = 0;
        java.lang.String modelCategoryDisplay = null;
        boolean modelAvailable = false;

        // 0x3 means the model changed (0x1) or a full rebind was asked (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all strings stay null and both booleans stay false. The texts
                // are cleared, tips is GONE and both status views are VISIBLE.
                if (Model != null) {
                    // read model.todayReply
                    modelTodayReply = Model.todayReply;
                    // read model.showToday
                    modelShowToday = Model.showToday;
                    // read model.available
                    modelAvailable = Model.available;
                    // read model.name
                    modelNameDisplay = Model.name;
                    // read model.mHospital
                    modelHospitalDisplay = Model.mHospital;
                    // read model.expertStatusDesc
                    modelExpertStatusDesc = Model.expertStatusDesc;
                    // read model.mDepartment
                    modelDepartmentDisplay = Model.mDepartment;
                    // read model.mCategory
                    modelCategoryDisplay = Model.mCategory;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowToday) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelAvailable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read (model.showToday) ? (View.VISIBLE) : (View.GONE)
                    modelShowTodayViewVISIBLEViewGONE = ((modelShowToday) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read (model.available) ? (View.GONE) : (View.VISIBLE)
                    modelAvailableViewGONEViewVISIBLE = ((modelAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hhExpertListCategory, modelCategoryDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hhExpertListDepartment, modelDepartmentDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hhExpertListHospital, modelHospitalDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hhExpertListNameText, modelNameDisplay);
            // available=true hides both status views. available=false shows them, with
            // expertStatusDesc in mboundView7.
            this.mboundView6.setVisibility(modelAvailableViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(modelAvailableViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelExpertStatusDesc);
            // tips is shown, carrying todayReply, only when showToday is true.
            this.tips.setVisibility(modelShowTodayViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tips, modelTodayReply);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.showToday ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.showToday ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.available ? View.GONE : View.VISIBLE
        flag 5 (0x20L): model.available ? View.GONE : View.VISIBLE
    flag mapping end*/
}
