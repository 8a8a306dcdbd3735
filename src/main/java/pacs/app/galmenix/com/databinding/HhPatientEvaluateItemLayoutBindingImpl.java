/*
 * Binds a stage item row: a title text, a state text whose colour, text and visibility vary, and
 * an arrow image, to three variables (hideEndText, vm, context). Each setter stores its value,
 * sets one bit in mDirtyFlags under the object's lock, notifies listeners of the property id and
 * requests a rebind. executeBindings then takes and clears the flags and updates only the views
 * whose inputs changed. Bit 3 stands for a full invalidation and falls inside every mask tested,
 * so the first pass after construction writes all bound views.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public class HhPatientEvaluateItemLayoutBindingImpl extends HhPatientEvaluateItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The arrow has no binding expression and is found by id, into slot 3 of the bindings
        // array, after the root (0), title (1) and state (2).
        sViewsWithIds.put(R.id.arrow, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HhPatientEvaluateItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 4 views; the private constructor
        // below unpacks it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HhPatientEvaluateItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false; slots are passed in the base constructor's order: arrow,
        // state, title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate views during mapping; setRootTag then ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        this.state.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate bit so the first
        // executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: bit 3 alone lies inside each mask (0x9, 0xa, 0xe)
                // tested in executeBindings.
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
        // Ids 1, 8 and 10 are the same property ids passed to notifyPropertyChanged; a value of
        // the wrong type throws ClassCastException at the cast, and an unknown id returns false
        // with nothing changed.
        if (1 == variableId) {
            setHideEndText((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setVm((pacs.app.galmenix.com.patient.data.model.StageItemData) variable);
        }
        else if (10 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideEndText(@Nullable java.lang.Boolean HideEndText) {
        this.mHideEndText = HideEndText;
        synchronized(this) {
            // Bit 0 marks hideEndText; only the state view's visibility depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable pacs.app.galmenix.com.patient.data.model.StageItemData Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 marks vm, which drives the title text, the state colour and the state text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 2 marks context, used only by vm.stateStr(context) for the state text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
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
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmName = null;
        int vmStateInt1 = 0;
        android.content.Context context = mContext;
        pacs.app.galmenix.com.patient.data.model.StageItemData vm = mVm;
        boolean vmStateInt21 = false;
        java.lang.Boolean hideEndText = mHideEndText;
        int vmStateInt2OtherStatevmStateInt20 = 0;
        java.lang.String stageItemDataVmStateStrVm = null;
        boolean hideEndText1 = false;
        int vmState = 0;

        // Mask 0x9 is hideEndText or invalidate. safeUnbox turns a null Boolean into false, so
        // null shows the state view and only true hides it with GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                // read hideEndText ? View.GONE : View.VISIBLE
                hideEndText1 = androidx.databinding.ViewDataBinding.safeUnbox(hideEndText);
            if((dirtyFlags & 0x9L) != 0) {
                if(hideEndText1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read hideEndText ? View.GONE : View.VISIBLE
                vmStateInt2OtherStatevmStateInt20 = ((hideEndText1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xe is vm, context or invalidate; the inner 0xa test limits name and colour work to
        // vm or invalidate. Example: only setContext was called, flags 0x4: 0x4 & 0xa is 0 so
        // title and colour stay, but 0x4 & 0xe is nonzero so the state text is recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {

                // With a null vm the name stays null and the state stays 0, so the state text gets
                // the hh_b4 colour.
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                    // read vm.state
                    vmState = vm.getState();
                }


                // read vm.state == 1
                vmStateInt21 = (vmState == 1);
            if((dirtyFlags & 0xaL) != 0) {
                if(vmStateInt21) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read vm.state == 1 ? @color/hh_tab_select : @color/hh_b4
                vmStateInt1 = ((vmStateInt21) ? (getColorFromResource(state, R.color.hh_tab_select)) : (getColorFromResource(state, R.color.hh_b4)));
            }

            if((dirtyFlags & 0xeL) != 0) {
                // stateStr is called only for a non-null vm; otherwise the state text is set to
                // null.
                if(vm != null) {
                    // read vm.stateStr(context)
                    stageItemDataVmStateStrVm = vm.stateStr(context);
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.state.setTextColor(vmStateInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, stageItemDataVmStateStrVm);
        }
        // Visibility is written only when hideEndText or invalidate is set, independently of vm
        // changes.
        if ((dirtyFlags & 0x9L) != 0) {

            this.state.setVisibility(vmStateInt2OtherStatevmStateInt20);
        }
    }
    // bit 0: hideEndText, bit 1: vm, bit 2: context, bit 3: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
