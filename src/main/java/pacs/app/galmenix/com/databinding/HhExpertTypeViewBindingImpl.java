/*
 * Sets the visibility of five image views from a TypeViewModel holding five ObservableBoolean
 * fields: mShuzhong, mChuzhen, mVideo, mFeidao and mNormal. Each view is VISIBLE when its field is
 * true and GONE when it is false or null. setModel listens on the model in slot 0, and each
 * executeBindings pass listens on the current field objects in slots 1 to 5. A change reaches
 * onFieldChange, which sets that field's bit. The next pass recomputes only the views whose mask
 * holds that bit, the model bit or the full-rebind bit.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HhExpertTypeViewBindingImpl extends HhExpertTypeViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view in this layout carries a binding tag, so no id table is needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public HhExpertTypeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root in 0, typeIcon in 1, the other image views in 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HhExpertTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: one listener slot for the model and one for each ObservableBoolean.
        // These match cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.typeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the full-rebind bit. It is part of every mask (0x43, 0x45, 0x49,
                // 0x51, 0x61), so each view gets recomputed.
                mDirtyFlags = 0x40L;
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
        // 12 is the only variable id accepted here; others return false.
        if (12 == variableId) {
            setModel((pacs.app.galmenix.com.expert.list.view.HHExpertTypeView.TypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable pacs.app.galmenix.com.expert.list.view.HHExpertTypeView.TypeViewModel Model) {
        // Moves listener slot 0 from the old model to the new one, or empties it for null, so the
        // old model no longer marks this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slot n sets dirty bit 1<<n, for
        // example slot 3 (mVideo) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((pacs.app.galmenix.com.expert.list.view.HHExpertTypeView.TypeViewModel) object, fieldId);
            case 1 :
                return onChangeModelMShuzhong((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelMChuzhen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelMVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelMFeidao((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelMNormal((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(pacs.app.galmenix.com.expert.list.view.HHExpertTypeView.TypeViewModel Model, int fieldId) {
        // fieldId 0 is the whole-object change id. Other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMShuzhong(androidx.databinding.ObservableBoolean ModelMShuzhong, int fieldId) {
        // ObservableBoolean reports its changes with fieldId 0, so a new mShuzhong value sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMChuzhen(androidx.databinding.ObservableBoolean ModelMChuzhen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMVideo(androidx.databinding.ObservableBoolean ModelMVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMFeidao(androidx.databinding.ObservableBoolean ModelMFeidao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMNormal(androidx.databinding.ObservableBoolean ModelMNormal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pacs.app.galmenix.com.expert.list.view.HHExpertTypeView.TypeViewModel Model = mModel;
        androidx.databinding.ObservableBoolean modelMShuzhong = null;
        boolean modelMShuzhongGet = false;
        int modelMShuzhongGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean modelMChuzhen = null;
        boolean modelMChuzhenGet = false;
        int modelMChuzhenGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean modelMVideo = null;
        boolean modelMVideoGet = false;
        int modelMVideoGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean modelMFeidao = null;
        boolean modelMFeidaoGet = false;
        int modelMFeidaoGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean modelMNormal = null;
        boolean modelMNormalGet = false;
        int modelMNormalGetViewVISIBLEViewGONE = 0;

        // 0x7f covers bits 0 to 6: the model, the five fields and the full rebind.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 = full rebind 0x40 + mShuzhong 0x2 + model 0x1. Example: if only mVideo flips,
            // dirty is 0x8; 0x8 & 0x43 is 0, so this block is skipped and only the 0x49 block
            // runs.
            if ((dirtyFlags & 0x43L) != 0) {

                        if (Model != null) {
                            // read Model.mShuzhong
                            modelMShuzhong = Model.mShuzhong;
                        }
                        // Registering again on each pass follows a swapped field object. A null
                        // model or field empties slot 1.
                        updateRegistration(1, modelMShuzhong);


                        // A null field reads as false, so its view becomes GONE.
                        if (modelMShuzhong != null) {
                            // read Model.mShuzhong.get()
                            modelMShuzhongGet = modelMShuzhong.get();
                        }

                    if((dirtyFlags & 0x43L) != 0) {
                        if(modelMShuzhongGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read Model.mShuzhong.get() ? View.VISIBLE : View.GONE
                        modelMShuzhongGetViewVISIBLEViewGONE = ((modelMShuzhongGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // 0x45 = full rebind + mChuzhen 0x4 + model.
            if ((dirtyFlags & 0x45L) != 0) {

                        if (Model != null) {
                            // read Model.mChuzhen
                            modelMChuzhen = Model.mChuzhen;
                        }
                        updateRegistration(2, modelMChuzhen);


                        if (modelMChuzhen != null) {
                            // read Model.mChuzhen.get()
                            modelMChuzhenGet = modelMChuzhen.get();
                        }

                    if((dirtyFlags & 0x45L) != 0) {
                        if(modelMChuzhenGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read Model.mChuzhen.get() ? View.VISIBLE : View.GONE
                        modelMChuzhenGetViewVISIBLEViewGONE = ((modelMChuzhenGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // 0x49 = full rebind + mVideo 0x8 + model.
            if ((dirtyFlags & 0x49L) != 0) {

                        if (Model != null) {
                            // read Model.mVideo
                            modelMVideo = Model.mVideo;
                        }
                        updateRegistration(3, modelMVideo);


                        if (modelMVideo != null) {
                            // read Model.mVideo.get()
                            modelMVideoGet = modelMVideo.get();
                        }

                    if((dirtyFlags & 0x49L) != 0) {
                        if(modelMVideoGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read Model.mVideo.get() ? View.VISIBLE : View.GONE
                        modelMVideoGetViewVISIBLEViewGONE = ((modelMVideoGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // 0x51 = full rebind + mFeidao 0x10 + model.
            if ((dirtyFlags & 0x51L) != 0) {

                        if (Model != null) {
                            // read Model.mFeidao
                            modelMFeidao = Model.mFeidao;
                        }
                        updateRegistration(4, modelMFeidao);


                        if (modelMFeidao != null) {
                            // read Model.mFeidao.get()
                            modelMFeidaoGet = modelMFeidao.get();
                        }

                    if((dirtyFlags & 0x51L) != 0) {
                        if(modelMFeidaoGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read Model.mFeidao.get() ? View.VISIBLE : View.GONE
                        modelMFeidaoGetViewVISIBLEViewGONE = ((modelMFeidaoGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // 0x61 = full rebind + mNormal 0x20 + model.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (Model != null) {
                            // read Model.mNormal
                            modelMNormal = Model.mNormal;
                        }
                        updateRegistration(5, modelMNormal);


                        if (modelMNormal != null) {
                            // read Model.mNormal.get()
                            modelMNormalGet = modelMNormal.get();
                        }

                    if((dirtyFlags & 0x61L) != 0) {
                        if(modelMNormalGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read Model.mNormal.get() ? View.VISIBLE : View.GONE
                        modelMNormalGetViewVISIBLEViewGONE = ((modelMNormalGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
        // The write uses the same mask as the computation. The local default 0 equals
        // View.VISIBLE, so writing an uncomputed value would show the view.
        if ((dirtyFlags & 0x49L) != 0) {

            // mboundView2 follows mVideo.
            this.mboundView2.setVisibility(modelMVideoGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // mboundView3 follows mFeidao.
            this.mboundView3.setVisibility(modelMFeidaoGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // mboundView4 follows mChuzhen.
            this.mboundView4.setVisibility(modelMChuzhenGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // mboundView5 follows mShuzhong.
            this.mboundView5.setVisibility(modelMShuzhongGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // typeIcon follows mNormal.
            this.typeIcon.setVisibility(modelMNormalGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): Model.mShuzhong
        flag 2 (0x4L): Model.mChuzhen
        flag 3 (0x8L): Model.mVideo
        flag 4 (0x10L): Model.mFeidao
        flag 5 (0x20L): Model.mNormal
        flag 6 (0x40L): null
        flag 7 (0x80L): Model.mChuzhen.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): Model.mChuzhen.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): Model.mFeidao.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): Model.mFeidao.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): Model.mShuzhong.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): Model.mShuzhong.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): Model.mVideo.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): Model.mVideo.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): Model.mNormal.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): Model.mNormal.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
