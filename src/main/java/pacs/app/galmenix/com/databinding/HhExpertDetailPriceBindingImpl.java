/*
 * Binds an HHDetailPriceViewModel onto a price layout of nineteen views: it shows or hides the
 * normal, video and Feidao price rows, their struck-through old-price rows and a tips line, and
 * fills their text. setModel or invalidateAll records a dirty bit and calls requestRebind. The
 * data binding framework later runs executeBindings, which snapshots and clears mDirtyFlags under
 * the object lock, reads the model's public fields, derives visibilities and texts, and writes
 * them to the views. mDirtyFlags is the state shared between setters and the binding pass, and
 * every access to it after construction sits inside a synchronized block.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.view.HHDetailPriceViewModel;
import pacs.app.galmenix.com.uikit.widget.HHStrikeTextView;

/**
 * The model is read only through its public fields, not through getters. A later change to one of
 * those fields therefore reaches the views only after setModel or invalidateAll schedules another
 * pass. onFieldChange returns false, so no observable field triggers a pass on its own.
 */
public class HhExpertDetailPriceBindingImpl extends HhExpertDetailPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id instead of by binding tag.
        sViewsWithIds = new SparseIntArray();
        // R.id.normal_title lands in slot 18 of the bindings array, which is why mapBindings is
        // asked for 19 slots; the other slots hold the tagged views.
        sViewsWithIds.put(R.id.normal_title, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final HHStrikeTextView mboundView11;
    @NonNull
    private final View mboundView12;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final HHStrikeTextView mboundView17;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final HHStrikeTextView mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * Starts at -1L, all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x2. Only two bits are ever stored here: 0x1 means the model was
     * replaced and 0x2 means a full invalidate. Higher bits are set only on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HhExpertDetailPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HhExpertDetailPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 18 (the view with id normal_title) and slot 2 as its two
        // public TextView fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view,
        // leaving the tag free for other code; every bound view below repeats this.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (HHStrikeTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (HHStrikeTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (HHStrikeTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tips.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance instead of building another.
        setRootTag(root);
        // Queues the first pass. With no model yet, that pass leaves every row and discount row
        // GONE and every text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough because executeBindings treats
                // either low bit (mask 0x3) as a reason to recompute everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1L start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id this binding accepts. Any other id leaves the binding
        // untouched and returns false.
        if (12 == variableId) {
            setModel((HHDetailPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HHDetailPriceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as replaced. ORing keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the variable change before the rebind is queued.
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
        // Copying and zeroing the flags in one locked step means a setModel that arrives during
        // this pass sets a fresh bit and gets its own later pass, rather than being cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean haveFeidaoDiscountModel = false;
        boolean showTodayModel = false;
        boolean haveFeidaoModel = false;
        boolean haveNormalModel = false;
        boolean haveVideoModel = false;
        boolean haveDiscountModel = false;
        boolean hidePrceModel = false;
        boolean haveVideoDiscountModel = false;
        boolean notHidePrceModel = false;
        boolean showFeidaoDiscount = false;
        boolean showVideoDiscount = false;
        boolean showDiscount = false;
        int tipsVisibility = 0;
        int feidaoVisibility = 0;
        int normalVisibility = 0;
        int videoVisibility = 0;
        int priceVisibility = 0;
        int feidaoDiscountVisibility = 0;
        int videoDiscountVisibility = 0;
        int discountVisibility = 0;
        String todayReplyModel = null;
        String mOldVideoPriceModel = null;
        String mOldFeidaoPriceModel = null;
        String mOldPriceModel = null;
        String mVideoPriceModel = null;
        String mFeidaoPriceModel = null;
        String mNormalPriceModel = null;
        String priceAliasModel = null;
        String feidaoPriceText = null;
        String normalPriceText = null;
        String videoPriceText = null;
        // Reads mModel once into a local, so the whole pass works on one model even if setModel
        // runs meanwhile.
        HHDetailPriceViewModel model = mModel;

        // Both a new model (0x1) and invalidateAll (0x2) lead here. With a null model every flag
        // stays false and every string stays null, so every row and discount row ends GONE,
        // priceVisibility stays VISIBLE and all texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.haveFeidaoDiscount
                    haveFeidaoDiscountModel = model.haveFeidaoDiscount;
                    // read model.todayReply
                    todayReplyModel = model.todayReply;
                    // read model.showToday
                    showTodayModel = model.showToday;
                    // read model.mOldVideoPrice
                    mOldVideoPriceModel = model.mOldVideoPrice;
                    // read model.haveFeidao
                    haveFeidaoModel = model.haveFeidao;
                    // read model.haveNormal
                    haveNormalModel = model.haveNormal;
                    // read model.haveVideo
                    haveVideoModel = model.haveVideo;
                    // read model.mOldFeidaoPrice
                    mOldFeidaoPriceModel = model.mOldFeidaoPrice;
                    // read model.mOldPrice
                    mOldPriceModel = model.mOldPrice;
                    // read model.haveDiscount
                    haveDiscountModel = model.haveDiscount;
                    // read model.hidePrce
                    hidePrceModel = model.hidePrce;
                    // read model.haveVideoDiscount
                    haveVideoDiscountModel = model.haveVideoDiscount;
                }
            // Each branch below tags the local copy with one bit per boolean outcome. Some of
            // these bits are tested later to decide which optional model fields to read.
            if((dirtyFlags & 0x3L) != 0) {
                if(haveFeidaoDiscountModel) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showTodayModel) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(haveFeidaoModel) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(haveNormalModel) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(haveVideoModel) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(haveDiscountModel) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // hidePrce picks which texts are needed. True sets 0x8, 0x20 and 0x2000000, all inside
            // the 0x2000028 mask, so priceAlias is read. False sets 0x4, 0x10 and 0x1000000, so
            // mFeidaoPrice, mNormalPrice and mVideoPrice are read instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(hidePrceModel) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(haveVideoDiscountModel) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // A false flag gives GONE rather than INVISIBLE, so a hidden row takes no space in
                // the layout.
                tipsVisibility = ((showTodayModel) ? (View.VISIBLE) : (View.GONE));
                feidaoVisibility = ((haveFeidaoModel) ? (View.VISIBLE) : (View.GONE));
                normalVisibility = ((haveNormalModel) ? (View.VISIBLE) : (View.GONE));
                videoVisibility = ((haveVideoModel) ? (View.VISIBLE) : (View.GONE));
                // Inverts hidePrce; one value drives the three views in slots 4, 9 and 15
                // together.
                priceVisibility = ((hidePrceModel) ? (View.GONE) : (View.VISIBLE));
        }
        // Read only when hidePrce is false. Otherwise mVideoPriceModel stays null, and
        // videoPriceText takes priceAlias instead.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (model != null) {
                    // read model.mVideoPrice
                    mVideoPriceModel = model.mVideoPrice;
                }
        }
        // Bit 0x4 comes only from the hidePrce-false branch.
        if ((dirtyFlags & 0x4L) != 0) {

                if (model != null) {
                    // read model.mFeidaoPrice
                    mFeidaoPriceModel = model.mFeidaoPrice;
                }
        }
        // Bit 0x10 likewise comes only from the hidePrce-false branch.
        if ((dirtyFlags & 0x10L) != 0) {

                if (model != null) {
                    // read model.mNormalPrice
                    mNormalPriceModel = model.mNormalPrice;
                }
        }
        // The 0x2000028 mask covers the bits set when hidePrce is true, so priceAlias is fetched
        // only then.
        if ((dirtyFlags & 0x2000028L) != 0) {

                if (model != null) {
                    // read model.priceAlias
                    priceAliasModel = model.priceAlias;
                }
        }
        // The 0x20000880 mask joins the true-branch bits of haveFeidaoDiscount (0x80),
        // haveVideoDiscount (0x800) and haveDiscount (0x20000000). The negation is needed only
        // when some discount flag is set; otherwise it stays false and the ternaries below never
        // read it.
        if ((dirtyFlags & 0x20000880L) != 0) {

                // read !model.hidePrce
                notHidePrceModel = !hidePrceModel;
        }
        // Example: hidePrce false and haveDiscount true give notHidePrceModel true, so
        // showDiscount is true and normalPriceText is mNormalPrice. With hidePrce true, all three
        // price texts become priceAlias and every discount row is hidden, whatever the discount
        // flags say.
        if ((dirtyFlags & 0x3L) != 0) {

            // read model.hidePrce ? model.priceAlias : model.mFeidaoPrice
            feidaoPriceText = ((hidePrceModel) ? (priceAliasModel) : (mFeidaoPriceModel));
            // read model.hidePrce ? model.priceAlias : model.mNormalPrice
            normalPriceText = ((hidePrceModel) ? (priceAliasModel) : (mNormalPriceModel));
            // read model.haveFeidaoDiscount ? !model.hidePrce : false
            showFeidaoDiscount = ((haveFeidaoDiscountModel) ? (notHidePrceModel) : (false));
            // read model.haveVideoDiscount ? !model.hidePrce : false
            showVideoDiscount = ((haveVideoDiscountModel) ? (notHidePrceModel) : (false));
            // read model.hidePrce ? model.priceAlias : model.mVideoPrice
            videoPriceText = ((hidePrceModel) ? (priceAliasModel) : (mVideoPriceModel));
            // read model.haveDiscount ? !model.hidePrce : false
            showDiscount = ((haveDiscountModel) ? (notHidePrceModel) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(showFeidaoDiscount) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showVideoDiscount) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showDiscount) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // A discount row shows only when its discount flag is set and prices are not
                // hidden.
                feidaoDiscountVisibility = ((showFeidaoDiscount) ? (View.VISIBLE) : (View.GONE));
                videoDiscountVisibility = ((showVideoDiscount) ? (View.VISIBLE) : (View.GONE));
                discountVisibility = ((showDiscount) ? (View.VISIBLE) : (View.GONE));
        }
        // Every view gets a value on each pass. TextViewBindingAdapter.setText leaves a TextView
        // alone when the new text equals its current text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(normalVisibility);
            this.mboundView10.setVisibility(videoDiscountVisibility);
            // Old prices go into HHStrikeTextView views inside the discount rows. They are written
            // even when the surrounding row is GONE.
            TextViewBindingAdapter.setText(this.mboundView11, mOldVideoPriceModel);
            // The Feidao price uses two views, slots 12 and 13, that share one visibility, so they
            // appear and vanish together.
            this.mboundView12.setVisibility(feidaoVisibility);
            this.mboundView13.setVisibility(feidaoVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, feidaoPriceText);
            // Slots 15, 4 and 9 sit beside the Feidao, normal and video texts, and all three
            // follow hidePrce through priceVisibility.
            this.mboundView15.setVisibility(priceVisibility);
            this.mboundView16.setVisibility(feidaoDiscountVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, mOldFeidaoPriceModel);
            TextViewBindingAdapter.setText(this.mboundView3, normalPriceText);
            this.mboundView4.setVisibility(priceVisibility);
            this.mboundView5.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, mOldPriceModel);
            this.mboundView7.setVisibility(videoVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, videoPriceText);
            this.mboundView9.setVisibility(priceVisibility);
            // tips takes its visibility from showToday and its text from todayReply, so text can
            // be set while the view stays GONE.
            this.tips.setVisibility(tipsVisibility);
            TextViewBindingAdapter.setText(this.tips, todayReplyModel);
        }
    }
}
