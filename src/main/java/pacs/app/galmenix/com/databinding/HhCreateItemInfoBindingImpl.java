/*
 * Fills a header row from an HHComponentTypeViewModel: mTitle goes into the bold text view, mDes
 * into the last text view, and the first text view is visible only when isMust is true and is GONE
 * otherwise. The view model's fields are plain values, not observables, so they are read only when
 * setTypeViewModel or invalidateAll marks the binding dirty; editing the object afterwards changes
 * nothing on screen until it is set again.
 */
package pacs.app.galmenix.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pacs.app.galmenix.com.conslulation.create.viewModel.HHComponentTypeViewModel;
import pacs.app.galmenix.com.uikit.widget.textView.HHBoldTextView;

public class HhCreateItemInfoBindingImpl extends HhCreateItemInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final HHBoldTextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public HhCreateItemInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HhCreateItemInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local observable slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (HHBoldTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks the initial binding and falls within the 0x3 mask, so the first pass fills
        // every view.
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
    // 3 is the only variable id accepted; any other id leaves the binding unchanged and returns
    // false.
    if (3 == variableId) {
      setTypeViewModel((HHComponentTypeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTypeViewModel(@Nullable HHComponentTypeViewModel typeViewModel) {
    // No updateRegistration here, because the view model is not observed; only this setter
    // triggers a rebind.
    this.mTypeViewModel = typeViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // read typeViewModel
    HHComponentTypeViewModel typeViewModel = mTypeViewModel;

    // visibility of the "required" marker
    int typeViewModelIsMustVisibility = 0;
    // typeViewModel.mDes
    String typeViewModelMDes = null;
    // typeViewModel.mTitle
    String typeViewModelMTitle = null;
    // typeViewModel.isMust
    boolean typeViewModelIsMust = false;
    // 0x3 covers a new view model (0x1) and the initial binding (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null view model, title and description stay null and isMust stays false, so the row
      // shows empty text and hides the marker.
      if (typeViewModel != null) {

        // read typeViewModel.isMust
        typeViewModelIsMust = typeViewModel.isMust;
        // read typeViewModel.mDes
        typeViewModelMDes = typeViewModel.mDes;
        // read typeViewModel.mTitle
        typeViewModelMTitle = typeViewModel.mTitle;
      }
        if(typeViewModelIsMust) {
                dirtyFlags |= 0x8L;
        } else {
                dirtyFlags |= 0x4L;
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(typeViewModelIsMust) {
            // Example: isMust true gives VISIBLE; false gives GONE, which also frees the marker's
            // layout space.
            typeViewModelIsMustVisibility = View.VISIBLE;
        } else {
            typeViewModelIsMustVisibility = View.GONE;
            }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All three views are written together, so one setTypeViewModel call refreshes the whole
      // row.
      this.mboundView1.setVisibility(typeViewModelIsMustVisibility);
      TextViewBindingAdapter.setText(this.mboundView2, typeViewModelMTitle);
      TextViewBindingAdapter.setText(this.mboundView3, typeViewModelMDes);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: typeViewModel
      0x2L: initial binding
      0x4L: typeViewModel.isMust is false
      0x8L: typeViewModel.isMust is true
  */
}
