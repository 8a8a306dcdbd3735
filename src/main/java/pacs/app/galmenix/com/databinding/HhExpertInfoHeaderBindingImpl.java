/*
 * Fills the expert header layout from an HHExpertInfo. The name view gets name, one text view gets
 * mHospital, and another gets mHospitalPro and is hidden when that text is empty. setHeaderModel
 * and invalidateAll set a dirty bit under the lock and request a rebind; executeBindings later
 * takes and clears those bits, reads the model fields and writes the three views. icon, price_line
 * and m_price are only located by id and handed to the superclass; no model data is written to
 * them here.
 */
package pacs.app.galmenix.com.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.siyamed.shapeimageview.CircularImageView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHDetailPriceView;

public class HhExpertInfoHeaderBindingImpl extends HhExpertInfoHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no bound expression, so they fill slots 4 to 6. Slots 0
        // to 3 hold the tagged views, giving the array size of 7 used below.
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.price_line, 5);
        sViewsWithIds.put(R.id.m_price, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * -1L marks everything dirty until the constructor's invalidateAll sets 0x2. Bit 0x1 means the
     * header model was replaced.
     */
    private long mDirtyFlags = -1L;

    public HhExpertInfoHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HhExpertInfoHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // name is slot 1, so the superclass field is the same TextView that executeBindings fills
        // with the name.
        super(bindingComponent, root, 0
            , (CircularImageView) bindings[4]
            , (HHDetailPriceView) bindings[6]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 4 is the only variable id accepted here. Other ids return false and change nothing.
        if (4 == variableId) {
            setHeaderModel((HHExpertInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderModel(@Nullable HHExpertInfo HeaderModel) {
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            // ORing keeps a pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Snapshot-and-clear under the lock lets a model set during this pass schedule its own
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView2VISIBLEGONE = 0;
        String mHeaderModelName = null;
        boolean mboundView2Boolean = false;
        String mHeaderModelMHospital = null;
        String mHeaderModelMHospitalPro = null;
        HHExpertInfo headerModel = mHeaderModel;

        // With a null header model all three strings stay null, so name and mboundView3 are
        // cleared and mboundView2 is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                if (headerModel != null) {
                    // read headerModel.name
                    mHeaderModelName = headerModel.name;
                    // read headerModel.mHospital
                    mHeaderModelMHospital = headerModel.mHospital;
                    // read headerModel.mHospitalPro
                    mHeaderModelMHospitalPro = headerModel.mHospitalPro;
                }

                // read TextUtils.isEmpty(headerModel.mHospitalPro)
                mboundView2Boolean = TextUtils.isEmpty(mHeaderModelMHospitalPro);
            if((dirtyFlags & 0x3L) != 0) {
                if(mboundView2Boolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(headerModel.mHospitalPro) ? View.GONE : View.VISIBLE
                mboundView2VISIBLEGONE = ((mboundView2Boolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextUtils.isEmpty is true for null and for an empty string, which both give GONE. A
            // single space is not empty and keeps the view VISIBLE.
            this.mboundView2.setVisibility(mboundView2VISIBLEGONE);
            TextViewBindingAdapter.setText(this.mboundView2, mHeaderModelMHospitalPro);
            TextViewBindingAdapter.setText(this.mboundView3, mHeaderModelMHospital);
            // name is the superclass's public field, bound here like the private views.
            TextViewBindingAdapter.setText(this.name, mHeaderModelName);
        }
    }
}
