/*
 * Keeps the signing screen's views in step with an HHPayViewModel. Three ObservableBoolean fields
 * drive visibility and whether the pay button is enabled. The protocol checkbox writes its state
 * back into mCheckProtocol, and three click listeners are copied from the model. Changes arrive
 * through setViewModel (bit 0x8) or through onFieldChange for slots 0 to 2 (bits 0x1, 0x2 and
 * 0x4); each ORs its bit into mDirtyFlags under the object lock. executeBindings then takes and
 * clears the flags, re-reads only the inputs whose bits are set, re-registers the observables it
 * reads, and applies each view update behind the mask of the bits it depends on.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.pay.HHPayViewModel;

public class ActivityHhCommitSignBindingImpl extends ActivityHhCommitSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 7 to 11 are views reached by id only. Slots 1 to 6 are views whose tags
        // mapBindings uses because they carry binding expressions.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.sign_layout, 9);
        sViewsWithIds.put(R.id.draw_view, 10);
        sViewsWithIds.put(R.id.protocol_layout, 11);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final CheckBox mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Runs when the checkbox state changes and pushes isChecked into viewModel.mCheckProtocol. If
     * the view model or that field is null, the new state is dropped. The listener is attached
     * only on a full rebind.
     */
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCheckProtocol.get()
            //         is viewModel.mCheckProtocol.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            pacs.app.galmenix.com.pay.HHPayViewModel viewModel = mViewModel;
            // viewModel.mCheckProtocol
            androidx.databinding.ObservableBoolean viewModelMCheckProtocol = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {

                // viewModel.mCheckProtocol
                viewModelMCheckProtocol = viewModel.mCheckProtocol;
                // viewModel.mCheckProtocol != null
                boolean viewModelMCheckProtocolJavaLangObjectNull = false;

                viewModelMCheckProtocolJavaLangObjectNull = (viewModelMCheckProtocol) != (null);
                if (viewModelMCheckProtocolJavaLangObjectNull) {

                    // set notifies slot 0 only when the value actually changes. That raises 0x1
                    // and rebinds the checkbox, whose adapter skips an unchanged state, so the two
                    // directions do not loop.
                    viewModelMCheckProtocol.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Bits 0 to 4 mark inputs that changed, and 0x10 means rebind everything. Bits 5 to 10 are set
     * only on the local copy inside executeBindings to record which branch was taken.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCheckProtocol.get()
        flag 1 (0x2L): viewModel.haveSignUrl.get()
        flag 2 (0x4L): viewModel.mSign.get()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.mSign.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.mSign.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.haveSignUrl.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.haveSignUrl.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.mSign.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.mSign.get() ? View.VISIBLE : View.GONE
    flag mapping end*/

    public ActivityHhCommitSignBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: the root at 0 plus indices 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHhCommitSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: mCheckProtocol at 0, haveSignUrl at 1 and mSign at
        // 2.
        super(bindingComponent, root, 3
            , (com.byox.drawview.views.DrawView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // payBtn and signImage are base fields at slots 6 and 2, but they also carry expressions,
        // so their tags are cleared here as well.
        this.payBtn.setTag(null);
        this.signImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every guard mask in executeBindings includes 0x10, so this single bit makes
                // every update run.
                mDirtyFlags = 0x10L;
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
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((pacs.app.galmenix.com.pay.HHPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HHPayViewModel ViewModel) {
        // The model is stored before bit 0x8 is raised, so the rebind that the bit leads to reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners on this binding that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCheckProtocol((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHaveSignUrl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMSign((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCheckProtocol(androidx.databinding.ObservableBoolean ViewModelMCheckProtocol, int fieldId) {
        // fieldId 0 is the whole-object id that ObservableBoolean.set notifies with. Any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveSignUrl(androidx.databinding.ObservableBoolean ViewModelHaveSignUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSign(androidx.databinding.ObservableBoolean ViewModelMSign, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null. mSign false shows image 1
        // and hides button 3, haveSignUrl false hides signImage, and mCheckProtocol false unchecks
        // the box and disables payBtn. The listeners stay null.
        boolean viewModelMCheckProtocolGet = false;
        pacs.app.galmenix.com.pay.HHPayViewModel viewModel = mViewModel;
        int viewModelHaveSignUrlGetViewVISIBLEViewGONE = 0;
        int viewModelMSignGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelMCheckProtocol = null;
        boolean viewModelHaveSignUrlGet = false;
        int viewModelMSignGetViewVISIBLEViewGONE = 0;
        boolean viewModelMSignGet = false;
        android.view.View.OnClickListener viewModelMPayClick = null;
        android.view.View.OnClickListener viewModelMOnlyCollectDataProtocolClick = null;
        android.view.View.OnClickListener viewModelMReSignClick = null;
        androidx.databinding.ObservableBoolean viewModelHaveSignUrl = null;
        androidx.databinding.ObservableBoolean viewModelMSign = null;

        // 0x1f is the union of the five input bits. If none of them is set, nothing is read and no
        // view changes.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 combined: a full rebind, a new view model, or a changed
            // mCheckProtocol.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCheckProtocol
                        viewModelMCheckProtocol = viewModel.mCheckProtocol;
                    }
                    // Moves slot 0's listener to the current observable, or drops it when that is
                    // null, so a replaced view model no longer triggers rebinds here.
                    updateRegistration(0, viewModelMCheckProtocol);


                    if (viewModelMCheckProtocol != null) {
                        // read viewModel.mCheckProtocol.get()
                        viewModelMCheckProtocolGet = viewModelMCheckProtocol.get();
                    }
            }
            // 0x1a is 0x10, 0x8 and 0x2 combined. signImage depends only on haveSignUrl.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haveSignUrl
                        viewModelHaveSignUrl = viewModel.haveSignUrl;
                    }
                    updateRegistration(1, viewModelHaveSignUrl);


                    if (viewModelHaveSignUrl != null) {
                        // read viewModel.haveSignUrl.get()
                        viewModelHaveSignUrlGet = viewModelHaveSignUrl.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelHaveSignUrlGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.haveSignUrl.get() ? View.VISIBLE : View.GONE
                    viewModelHaveSignUrlGetViewVISIBLEViewGONE = ((viewModelHaveSignUrlGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listeners are plain fields, not observables. Reassigning mPayClick on the same
            // model takes effect only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mReSignClick
                        viewModelMReSignClick = viewModel.mReSignClick;
                        // read viewModel.mOnlyCollectDataProtocolClick
                        viewModelMOnlyCollectDataProtocolClick = viewModel.mOnlyCollectDataProtocolClick;
                        // read viewModel.mPayClick
                        viewModelMPayClick = viewModel.mPayClick;
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4 combined. Both mSign visibilities are computed together as
            // opposites.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSign
                        viewModelMSign = viewModel.mSign;
                    }
                    updateRegistration(2, viewModelMSign);


                    if (viewModelMSign != null) {
                        // read viewModel.mSign.get()
                        viewModelMSignGet = viewModelMSign.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelMSignGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.mSign.get() ? View.GONE : View.VISIBLE
                    viewModelMSignGetViewGONEViewVISIBLE = ((viewModelMSignGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.mSign.get() ? View.VISIBLE : View.GONE
                    viewModelMSignGetViewVISIBLEViewGONE = ((viewModelMSignGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: mSign true gives GONE to mboundView1 and VISIBLE to mboundView3. When false,
        // the two swap.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewModelMSignGetViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelMSignGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setOnClickListener(viewModelMReSignClick);
            this.mboundView5.setOnClickListener(viewModelMOnlyCollectDataProtocolClick);
            this.payBtn.setOnClickListener(viewModelMPayClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter calls setChecked only when the box's state differs, so an echo from the
            // inverse listener does not toggle it again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelMCheckProtocolGet);
            // payBtn is clickable exactly when the protocol box is checked.
            this.payBtn.setEnabled(viewModelMCheckProtocolGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Passes no user listener and only the inverse listener. Because that object never
            // changes, it is set only on a full rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.signImage.setVisibility(viewModelHaveSignUrlGetViewVISIBLEViewGONE);
        }
    }
}
