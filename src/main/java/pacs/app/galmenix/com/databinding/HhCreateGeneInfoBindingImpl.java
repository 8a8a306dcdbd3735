/*
 * Keeps a form of radio buttons, edit texts, a text view and two blood-related views in step with
 * an HHGeneViewModel, both ways. Observable fields of the view model are registered under local
 * ids 0 to 10; a change calls onFieldChange, which sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the bits and refreshes only the views whose masks
 * match. Four edit texts also push typed text back into their fields through
 * InverseBindingListeners. Those listeners are attached only on a full invalidate. The dirty-flag
 * word is shared by all methods and is read and written under the object's lock.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel;

/**
 * Concrete binding for the gene info layout; mViewModel and the base class plumbing come from
 * HhCreateGeneInfoBinding and ViewDataBinding.
 */
public class HhCreateGeneInfoBindingImpl extends HhCreateGeneInfoBinding  {

    /**
     * Both tables stay null, so mapBindings looks for no included layouts and no views found by
     * id; every bound view is located by its index in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound to two sources: its checked state follows mTypeFirst and its text follows mWaxblock.
     */
    @NonNull
    private final pacs.app.galmenix.com.uikit.widget.HHRadioButton mboundView1;
    /**
     * Two-way bound to mOrgan through mboundView10androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    /**
     * Checked state follows mTypeSecond and text follows mPunctureblock; mboundView3 follows
     * mTypeThird for checked state only.
     */
    @NonNull
    private final pacs.app.galmenix.com.uikit.widget.HHRadioButton mboundView2;
    @NonNull
    private final pacs.app.galmenix.com.uikit.widget.HHRadioButton mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Hidden with GONE together with mboundView9 when isHiddenBlood is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shows mBlood; display only, with no listener writing back.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of mboundView10 back into viewModel.mOrgan
            String text = TextViewBindingAdapter.getTextString(mboundView10);
            // Reads mViewModel into a local once, so a setViewModel on another thread cannot swap
            // or null it between the check and the write.
            HHGeneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> organ = viewModel.mOrgan;
                // A view model whose field is null simply drops the typed text instead of
                // throwing.
                if (organ != null) {
                    // Setting the field notifies the registration made in executeBindings, so
                    // onFieldChange case 6 marks 0x40 and a rebind follows.
                    organ.set(text);
                }
            }
        }
    };
    /**
     * Same pattern as above for the body number edit text.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of mboundView4 back into viewModel.mBodyNumber
            String text = TextViewBindingAdapter.getTextString(mboundView4);
            HHGeneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> bodyNumber = viewModel.mBodyNumber;
                if (bodyNumber != null) {
                    // Marks 0x80 through onFieldChange case 7, which later rebinds mboundView4
                    // alone.
                    bodyNumber.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for the HE number edit text; its write marks 0x4.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of mboundView5 back into viewModel.mHeNumber
            String text = TextViewBindingAdapter.getTextString(mboundView5);
            HHGeneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> heNumber = viewModel.mHeNumber;
                if (heNumber != null) {
                    heNumber.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for the EDTA number edit text; its write marks 0x8.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of mboundView8 back into viewModel.mEdtaNumber
            String text = TextViewBindingAdapter.getTextString(mboundView8);
            HHGeneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> edtaNumber = viewModel.mEdtaNumber;
                if (edtaNumber != null) {
                    edtaNumber.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the tagged views of root and fills an 11-slot array, one slot per bound
     * view, indices 0 to 10.
     */
    public HhCreateGeneInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HhCreateGeneInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 here is the count of observable slots, local ids 0 to 10, which onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 11
            );
        // Each cast relies on the layout putting the matching view type at that index; a layout
        // change that reorders views would throw ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used by mapBindings to find the view, so it is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (pacs.app.galmenix.com.uikit.widget.HHRadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (pacs.app.galmenix.com.uikit.widget.HHRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (pacs.app.galmenix.com.uikit.widget.HHRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no view shows view-model data until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the single
                // invalidate bit. 0x800 is in every mask tested in executeBindings, so every
                // section runs once.
                mDirtyFlags = 0x800L;
        }
        // Queues executeBindings instead of running it now; several changes before the frame
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one left by a change made during a running pass, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id this layout uses for its viewModel variable; any other id is rejected with
        // false, so the caller can try another binding.
        if (11 == variableId) {
            setViewModel((HHGeneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HHGeneViewModel ViewModel) {
        // Registers the view model itself as observable under local id 8, dropping the listener on
        // the previous view model; passing null only removes it.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask in executeBindings, so a new view model rereads all fields
            // and reregisters every child observable.
            mDirtyFlags |= 0x100L;
        }
        // Lets anything observing this binding's viewModel property see the swap.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local id given to updateRegistration to the handler for that field; the ids
        // must match those used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTypeSecond((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMWaxblock((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMHeNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMEdtaNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMPunctureblock((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMTypeFirst((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelMOrgan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMBodyNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModel((pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelMTypeThird((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelMBlood((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 10 cause no rebind.
        return false;
    }
    /**
     * fieldId 0 is the whole-object notification that an ObservableBoolean or ObservableField
     * sends on set; other ids are ignored and return false so no rebind is asked for.
     */
    private boolean onChangeViewModelMTypeSecond(androidx.databinding.ObservableBoolean MTypeSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMWaxblock(androidx.databinding.ObservableField<java.lang.String> MWaxblock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMHeNumber(androidx.databinding.ObservableField<java.lang.String> MHeNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEdtaNumber(androidx.databinding.ObservableField<java.lang.String> MEdtaNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPunctureblock(androidx.databinding.ObservableField<java.lang.String> MPunctureblock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTypeFirst(androidx.databinding.ObservableBoolean MTypeFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOrgan(androidx.databinding.ObservableField<java.lang.String> MOrgan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBodyNumber(androidx.databinding.ObservableField<java.lang.String> MBodyNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a notification for the whole view model (fieldId 0) counts. Notifications for single
     * properties of the view model are ignored here, and so are changes to plain fields such as
     * isHiddenBlood.
     */
    private boolean onChangeViewModel(pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTypeThird(androidx.databinding.ObservableBoolean MTypeThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBlood(androidx.databinding.ObservableField<java.lang.String> MBlood, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mWaxblockGet = null;
        androidx.databinding.ObservableBoolean MTypeSecond = null;
        androidx.databinding.ObservableField<java.lang.String> MWaxblock = null;
        android.view.View.OnClickListener mTypeThirdClick = null;
        // One read of mViewModel for the whole pass; if it is null, every value below stays null
        // or false, so texts are cleared, buttons unchecked and the blood views shown.
        pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> MHeNumber = null;
        android.view.View.OnClickListener mTypeSecondClick = null;
        androidx.databinding.ObservableField<java.lang.String> MEdtaNumber = null;
        java.lang.String mPunctureblockGet = null;
        boolean isHiddenBlood = false;
        androidx.databinding.ObservableField<java.lang.String> MPunctureblock = null;
        java.lang.String mHeNumberGet = null;
        boolean MTypeSecondGet = false;
        androidx.databinding.ObservableBoolean MTypeFirst = null;
        androidx.databinding.ObservableField<java.lang.String> MOrgan = null;
        java.lang.String mOrganInMOrgan = null;
        boolean MTypeFirstGet = false;
        androidx.databinding.ObservableField<java.lang.String> MBodyNumber = null;
        java.lang.String mBodyNumberGet = null;
        android.view.View.OnClickListener mTypeFirstClick = null;
        boolean MTypeThirdGet = false;
        java.lang.String mEdtaNumberGet = null;
        androidx.databinding.ObservableBoolean MTypeThird = null;
        androidx.databinding.ObservableField<java.lang.String> MBlood = null;
        java.lang.String mBloodGet = null;

        // 0xfff covers every source bit 0 to 11; with none set nothing is read, though the apply
        // steps below still test their own masks.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the field's own bit plus 0x100 and 0x800. For example, mTypeSecond uses
            // 0x900 plus 0x1: a new view model, a full invalidate or a set on mTypeSecond all
            // enter this block.
            if ((dirtyFlags & 0x901L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mTypeSecond
                        MTypeSecond = viewModel.mTypeSecond;
                    }
                    // Called even when MTypeSecond is null; that drops the old field's listener,
                    // so a replaced or missing field stops sending changes.
                    updateRegistration(0, MTypeSecond);


                    if (MTypeSecond != null) {
                        // read viewModel.mTypeSecond.get()
                        MTypeSecondGet = MTypeSecond.get();
                    }
                if((dirtyFlags & 0x901L) != 0) {
                    if(MTypeSecondGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Wax block text: bit 0x2, with the field observed under local id 1.
            if ((dirtyFlags & 0x902L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mWaxblock
                        MWaxblock = viewModel.mWaxblock;
                    }
                    updateRegistration(1, MWaxblock);


                    if (MWaxblock != null) {
                        // read viewModel.mWaxblock.get()
                        mWaxblockGet = MWaxblock.get();
                    }
            }
            // HE number text: bit 0x4, local id 2.
            if ((dirtyFlags & 0x904L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mHeNumber
                        MHeNumber = viewModel.mHeNumber;
                    }
                    updateRegistration(2, MHeNumber);


                    if (MHeNumber != null) {
                        // read viewModel.mHeNumber.get()
                        mHeNumberGet = MHeNumber.get();
                    }
            }
            // EDTA number text: bit 0x8, local id 3.
            if ((dirtyFlags & 0x908L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mEdtaNumber
                        MEdtaNumber = viewModel.mEdtaNumber;
                    }
                    updateRegistration(3, MEdtaNumber);


                    if (MEdtaNumber != null) {
                        // read viewModel.mEdtaNumber.get()
                        mEdtaNumberGet = MEdtaNumber.get();
                    }
            }
            // Puncture block text: bit 0x10, local id 4.
            if ((dirtyFlags & 0x910L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mPunctureblock
                        MPunctureblock = viewModel.mPunctureblock;
                    }
                    updateRegistration(4, MPunctureblock);


                    if (MPunctureblock != null) {
                        // read viewModel.mPunctureblock.get()
                        mPunctureblockGet = MPunctureblock.get();
                    }
            }
            // First type checked state: bit 0x20, local id 5.
            if ((dirtyFlags & 0x920L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mTypeFirst
                        MTypeFirst = viewModel.mTypeFirst;
                    }
                    updateRegistration(5, MTypeFirst);


                    if (MTypeFirst != null) {
                        // read viewModel.mTypeFirst.get()
                        MTypeFirstGet = MTypeFirst.get();
                    }
                if((dirtyFlags & 0x920L) != 0) {
                    if(MTypeFirstGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // These four are plain fields with no registration, so they are reread only on a new
            // view model or a full invalidate. Changing isHiddenBlood or a click listener later
            // has no effect until setViewModel or invalidateAll is called again.
            if ((dirtyFlags & 0x900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mTypeFirstClick
                        mTypeFirstClick = viewModel.mTypeFirstClick;
                        // read viewModel.isHiddenBlood
                        isHiddenBlood = viewModel.isHiddenBlood;
                        // read viewModel.mTypeSecondClick
                        mTypeSecondClick = viewModel.mTypeSecondClick;
                        // read viewModel.mTypeThirdClick
                        mTypeThirdClick = viewModel.mTypeThirdClick;
                    }
                if((dirtyFlags & 0x900L) != 0) {
                    if(isHiddenBlood) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Organ text: bit 0x40, local id 6.
            if ((dirtyFlags & 0x940L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mOrgan
                        MOrgan = viewModel.mOrgan;
                    }
                    updateRegistration(6, MOrgan);


                    if (MOrgan != null) {
                        // read viewModel.mOrgan.get()
                        mOrganInMOrgan = MOrgan.get();
                    }
            }
            // Body number text: bit 0x80, local id 7.
            if ((dirtyFlags & 0x980L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mBodyNumber
                        MBodyNumber = viewModel.mBodyNumber;
                    }
                    updateRegistration(7, MBodyNumber);


                    if (MBodyNumber != null) {
                        // read viewModel.mBodyNumber.get()
                        mBodyNumberGet = MBodyNumber.get();
                    }
            }
            // 0xb00 is 0x800 plus 0x200 (mTypeThird) plus 0x100.
            if ((dirtyFlags & 0xb00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mTypeThird
                        MTypeThird = viewModel.mTypeThird;
                    }
                    updateRegistration(9, MTypeThird);


                    if (MTypeThird != null) {
                        // read viewModel.mTypeThird.get()
                        MTypeThirdGet = MTypeThird.get();
                    }
                if((dirtyFlags & 0xb00L) != 0) {
                    if(MTypeThirdGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // 0xd00 is 0x800 plus 0x400 (mBlood) plus 0x100; this field is observed under local id
            // 10.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mBlood
                        MBlood = viewModel.mBlood;
                    }
                    updateRegistration(10, MBlood);


                    if (MBlood != null) {
                        // read viewModel.mBlood.get()
                        mBloodGet = MBlood.get();
                    }
            }
        }
        // Applies the click listeners and visibility only when the plain fields were reread above,
        // so the values used are never the false and null defaults from a skipped read.
        if ((dirtyFlags & 0x900L) != 0) {

            this.mboundView1.setOnClickListener(mTypeFirstClick);
            this.mboundView2.setOnClickListener(mTypeSecondClick);
            this.mboundView3.setOnClickListener(mTypeThirdClick);
            // Blood row and mboundView9 share one switch: with isHiddenBlood true, both are GONE
            // and take no space; otherwise both are VISIBLE.
            this.mboundView6.setVisibility(isHiddenBlood ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView9.setVisibility(isHiddenBlood ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            // mboundView1 takes its checked state from mTypeFirst and its label from mWaxblock
            // below, so the two updates run independently.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, MTypeFirstGet);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mWaxblockGet);
        }
        if ((dirtyFlags & 0x940L) != 0) {

            // Trace: typing into mboundView10 sets mOrgan, onFieldChange marks 0x40, and the next
            // pass matches only 0x940. This line then runs, and the library's setText leaves the
            // view alone when the text is unchanged, so the cursor is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mOrganInMOrgan);
        }
        // Text watchers are added only when the invalidate bit is set. For example, a pass started
        // only by 0x40 gives 0x40 & 0x800 == 0, so listeners are not stacked on each rebind.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // Second type checked state goes to mboundView2, whose text comes from mPunctureblock
            // below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, MTypeSecondGet);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mPunctureblockGet);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, MTypeThirdGet);
        }
        if ((dirtyFlags & 0x980L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mBodyNumberGet);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mHeNumberGet);
        }
        // mBlood is shown in mboundView7 even while the blood row is hidden; visibility and text
        // are driven separately.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mBloodGet);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mEdtaNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTypeSecond
        flag 1 (0x2L): viewModel.mWaxblock
        flag 2 (0x4L): viewModel.mHeNumber
        flag 3 (0x8L): viewModel.mEdtaNumber
        flag 4 (0x10L): viewModel.mPunctureblock
        flag 5 (0x20L): viewModel.mTypeFirst
        flag 6 (0x40L): viewModel.mOrgan
        flag 7 (0x80L): viewModel.mBodyNumber
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): viewModel.mTypeThird
        flag 10 (0x400L): viewModel.mBlood
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): viewModel.isHiddenBlood is false
        flag 13 (0x2000L): viewModel.isHiddenBlood is true
        flag 14 (0x4000L): viewModel.mTypeFirst.get() is false
        flag 15 (0x8000L): viewModel.mTypeFirst.get() is true
        flag 16 (0x10000L): viewModel.mTypeThird.get() is false
        flag 17 (0x20000L): viewModel.mTypeThird.get() is true
        flag 18 (0x40000L): viewModel.mTypeSecond.get() is false
        flag 19 (0x80000L): viewModel.mTypeSecond.get() is true
    flag mapping end*/
}
