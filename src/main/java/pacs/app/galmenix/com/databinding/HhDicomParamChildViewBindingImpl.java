/*
 * Keeps four TextViews in step with an HHDicomParamViewModel: the model's observable strings
 * mParam1 to mParam4 become their text, and its mTextLeft flag picks left or right gravity for all
 * four. Listeners registered per observable set bits in mDirtyFlags. Each rebind takes those bits
 * under the lock, clears them and redraws only the views whose bits are set. setParamModel,
 * invalidateAll and the change handlers only mark bits; the drawing happens later in
 * executeBindings on the library's rebind pass.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomParamViewModel;

public class HhDicomParamChildViewBindingImpl extends HhDicomParamChildViewBinding {

  /**
   * Both are null because no included layouts and no id-only views are mapped, so mapBindings
   * fills the array from tagged views alone.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HhDicomParamChildViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns five views: index 0 is the root LinearLayout and indexes 1 to 4 are the
    // text views, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HhDicomParamChildViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This 5 reserves listener slots 0 to 4, one for each observable handled in onFieldChange.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find these views. setRootTag then
    // ties this binding to the root, so a later bind on that view finds this instance.
    this.mboundView0.setTag(null);
    this.param1.setTag(null);
    this.param2.setTag(null);
    this.param3.setTag(null);
    this.param4.setTag(null);
    setRootTag(root);
    // Without this first invalidate nothing would draw: it sets the full-refresh bit and schedules
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, because bit 0x20 alone is enough: every mask tested in
        // executeBindings includes it.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means executeBindings has not yet consumed the latest change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the only variable id this binding accepts; any other id is reported as not set.
    if (14 == variableId) {
      setParamModel((HHDicomParamViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setParamModel(@Nullable HHDicomParamViewModel ParamModel) {
    // Moves the listener in slot 4 to the new model and drops the one on the old model; null
    // simply unregisters.
    updateRegistration(4, ParamModel);
    this.mParamModel = ParamModel;
    synchronized(this) {
      // Bit 0x10 is in every field mask, so a new model refreshes all four texts and the gravity.
      mDirtyFlags |= 0x10L;
    }
    // Tells anyone observing this binding itself that variable 14 changed.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers follow the updateRegistration calls: 0 is mParam2, 1 mParam1, 2 mParam4, 3
    // mParam3 and 4 the model. Returning true makes the library schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeParamModelMParam2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeParamModelMParam1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeParamModelMParam4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeParamModelMParam3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeParamModel((HHDicomParamViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeParamModelMParam2(androidx.databinding.ObservableField<java.lang.String> ParamModelMParam2, int fieldId) {
    // fieldId 0 is the whole-object change an ObservableField reports on set(); any other id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeParamModelMParam1(androidx.databinding.ObservableField<java.lang.String> ParamModelMParam1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeParamModelMParam4(androidx.databinding.ObservableField<java.lang.String> ParamModelMParam4, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeParamModelMParam3(androidx.databinding.ObservableField<java.lang.String> ParamModelMParam3, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeParamModel(HHDicomParamViewModel ParamModel, int fieldId) {
    // Only a whole-model notification counts; a change reported under a specific property id
    // causes no redraw.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int paramModelTextAlignLeftInt3GravityInt5 = 0;
    boolean paramModelTextAlignLeft = false;
    java.lang.String paramModelMParam2Get = null;
    java.lang.String paramModelMParam1Get = null;
    java.lang.String paramModelMParam4Get = null;
    java.lang.String paramModelMParam3Get = null;
    androidx.databinding.ObservableField<java.lang.String> paramModelMParam2 = null;
    androidx.databinding.ObservableField<java.lang.String> paramModelMParam1 = null;
    androidx.databinding.ObservableField<java.lang.String> paramModelMParam4 = null;
    androidx.databinding.ObservableField<java.lang.String> paramModelMParam3 = null;
    // Read once before the lock; a model swapped in during this pass sets bit 0x10 again and gets
    // its own pass.
    HHDicomParamViewModel paramModel = mParamModel;

    synchronized(this) {
        // Taking and zeroing the bits under the lock means a change that arrives mid-pass lands in
        // the fresh word and triggers another rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 is mParam2's bit 0x1 plus model 0x10 plus full refresh 0x20. Example: only
        // mParam2.set() fired, so dirtyFlags is 0x1. This block runs, while 0x32, 0x34, 0x38 and
        // 0x30 all miss, so only param2's text is rewritten.
        if ((dirtyFlags & 0x31L) != 0) {

                if (paramModel != null) {
                    // read paramModel.mParam2
                    paramModelMParam2 = paramModel.mParam2;
                }
                // Re-registers slot 0 on the current model's field, so a replaced or null field
                // stops being listened to.
                updateRegistration(0, paramModelMParam2);

                // With a null model or field the value stays null, which setText shows as empty
                // text.
                if (paramModelMParam2 != null) {
                    // read paramModel.mParam2.get()
                    paramModelMParam2Get = paramModelMParam2.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (paramModel != null) {
                    // read paramModel.mParam1
                    paramModelMParam1 = paramModel.mParam1;
                }
                updateRegistration(1, paramModelMParam1);

                if (paramModelMParam1 != null) {
                    // read paramModel.mParam1.get()
                    paramModelMParam1Get = paramModelMParam1.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (paramModel != null) {
                    // read paramModel.mParam4
                    paramModelMParam4 = paramModel.mParam4;
                }
                updateRegistration(2, paramModelMParam4);

                if (paramModelMParam4 != null) {
                    // read paramModel.mParam4.get()
                    paramModelMParam4Get = paramModelMParam4.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (paramModel != null) {
                    // read paramModel.mParam3
                    paramModelMParam3 = paramModel.mParam3;
                }
                updateRegistration(3, paramModelMParam3);

                if (paramModelMParam3 != null) {
                    // read paramModel.mParam3.get()
                    paramModelMParam3Get = paramModelMParam3.get();
                }
        }
        // mTextLeft is a plain field, not an observable, so a change to it appears only after bit
        // 0x10 or 0x20 is set, for example by setParamModel or invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {

                if (paramModel != null) {
                    // read paramModel.mTextLeft
                    paramModelTextAlignLeft = paramModel.mTextLeft;
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(paramModelTextAlignLeft) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
            // read paramModel.mTextLeft ? 3 : 5
        paramModelTextAlignLeftInt3GravityInt5 = ((paramModelTextAlignLeft) ? (3) : (5));
    }
    if ((dirtyFlags & 0x30L) != 0) {

            this.param1.setGravity(paramModelTextAlignLeftInt3GravityInt5);
            this.param2.setGravity(paramModelTextAlignLeftInt3GravityInt5);
            this.param3.setGravity(paramModelTextAlignLeftInt3GravityInt5);
            this.param4.setGravity(paramModelTextAlignLeftInt3GravityInt5);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // TextViewBindingAdapter.setText leaves a view alone when its text already equals the
        // value, which avoids needless relayout.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.param1, paramModelMParam1Get);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.param2, paramModelMParam2Get);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.param3, paramModelMParam3Get);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.param4, paramModelMParam4Get);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): paramModel.mParam2
      flag 1 (0x2L): paramModel.mParam1
      flag 2 (0x4L): paramModel.mParam4
      flag 3 (0x8L): paramModel.mParam3
      flag 4 (0x10L): paramModel
      flag 5 (0x20L): null
      flag 6 (0x40L): paramModel.mTextLeft ? 3 : 5
      flag 7 (0x80L): paramModel.mTextLeft ? 3 : 5
    flag mapping end*/
}
