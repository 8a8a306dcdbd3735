/*
 * Binds two text views both ways to an HHDicomTimeViewModel. mDate and mNumber flow into dateLabel
 * and dicomNumber on rebind, and edits to those views flow back through text watchers that set the
 * same fields. Observable changes mark bits in mDirtyFlags, and executeBindings consumes them to
 * refresh only the affected view. The watchers are attached on the full-refresh pass that
 * invalidateAll triggers.
 */
package pacs.app.galmenix.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomTimeViewModel;

public class HhDicomTimeNumberBindingImpl extends HhDicomTimeNumberBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // timeLayout and arrow carry no bindings, so they are found by id and stored at indexes 3 and
    // 4 of the mapped array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.time_layout, 3);
    sViewsWithIds.put(R.id.arrow, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener dateLabelandroidTextAttrChanged = new InverseBindingListener() {
    // Runs after each text change in dateLabel; if there is no model or no mDate, the edit is
    // dropped.
    @Override
    public void onChange() {
      // write the dateLabel text back into viewModel.mDate
      java.lang.String text = TextViewBindingAdapter.getTextString(dateLabel);
      HHDicomTimeViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<java.lang.String> viewModelMDate = viewModel.mDate;
        if (viewModelMDate != null) {
          // Setting the field notifies slot 0 and marks bit 0x1. The rebind then writes the same
          // text back, which setText skips as unchanged, so no loop forms.
          viewModelMDate.set(text);
        }
      }
    }
  };
  private InverseBindingListener dicomNumberandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // write the dicomNumber text back into viewModel.mNumber
      java.lang.String text = TextViewBindingAdapter.getTextString(dicomNumber);
      HHDicomTimeViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<java.lang.String> viewModelMNumber = viewModel.mNumber;
        if (viewModelMNumber != null) {
          // Same round trip as for the date, through slot 1 and bit 0x2.
          viewModelMNumber.set(text);
        }
      }
    }
  };

  public HhDicomTimeNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five mapped views: 0 is the root, 1 dateLabel, 2 dicomNumber, 3 timeLayout and 4 arrow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HhDicomTimeNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only three listener slots are reserved, numbered 0 to 2, for mDate, mNumber and the model.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        );
    // Clearing tags removes the markers used to map these views, and setRootTag lets a later bind
    // on the root find this binding.
    this.dateLabel.setTag(null);
    this.dicomNumber.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x8, which is the only path that installs the text watchers in executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings includes 0x8, so this redraws both texts and
        // reattaches both watchers.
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
    // 11 is the only variable id accepted; any other id returns false.
    if (11 == variableId) {
      setViewModel((HHDicomTimeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HHDicomTimeViewModel ViewModel) {
    // Slot 2 now follows the new model, and any listener on the previous model is removed.
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in masks 0xd and 0xe, so both texts refresh, but it is not in 0x8, so the watchers
      // are not reattached.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is mDate, 1 is mNumber and 2 is the model; true tells the library to schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelMNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModel((HHDicomTimeViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMDate(androidx.databinding.ObservableField<java.lang.String> ViewModelMDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(HHDicomTimeViewModel ViewModel, int fieldId) {
    // Only whole-object notifications on the model (fieldId 0) count; property-specific ones are
    // ignored.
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
    java.lang.String viewModelMDateGet = null;
    java.lang.String viewModelMNumberGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMDate = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMNumber = null;
    HHDicomTimeViewModel viewModel = mViewModel;

    // Swapping the bits out under the lock keeps any change made mid-pass for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is mDate 0x1 plus model 0x4 plus full refresh 0x8. Example: the user types in
        // dicomNumber and mNumber.set() marks 0x2, so only the 0xe block and dicomNumber's setText
        // run.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mDate
                    viewModelMDate = viewModel.mDate;
                }
                // Moves slot 0 onto the current model's mDate, or clears it when there is none.
                updateRegistration(0, viewModelMDate);

                if (viewModelMDate != null) {
                    // read viewModel.mDate.get()
                    viewModelMDateGet = viewModelMDate.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mNumber
                    viewModelMNumber = viewModel.mNumber;
                }
                updateRegistration(1, viewModelMNumber);

                if (viewModelMNumber != null) {
                    // read viewModel.mNumber.get()
                    viewModelMNumberGet = viewModelMNumber.get();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, viewModelMDateGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Runs only on a full refresh and replaces any watcher this adapter attached before. After
        // each edit the watcher fires the inverse listener, which writes into the model.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateLabelandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dicomNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dicomNumberandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dicomNumber, viewModelMNumberGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.mDate
      flag 1 (0x2L): viewModel.mNumber
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
