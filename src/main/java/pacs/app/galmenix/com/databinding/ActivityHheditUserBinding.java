/*
 * Describes the binding for the edit-user layout. It holds that layout's views as final fields,
 * keeps an HHEditViewModel variable that a concrete subclass sets, and offers static inflate and
 * bind entry points. Every entry point resolves against R.layout.activity_hhedit_user, and the
 * overloads without a component pass the default binding component.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.viewModel.HHEditViewModel;

public abstract class ActivityHheditUserBinding extends ViewDataBinding {
  @NonNull
  public final Button departBtn;

  @NonNull
  public final EditText departEdit;

  @NonNull
  public final EditText intro;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final EditText speciality;

  @NonNull
  public final HhSystemBindToolbarLayoutBinding toolbarLayout;

  @Bindable
  protected HHEditViewModel mViewModel;

  protected ActivityHheditUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button departBtn, EditText departEdit, EditText intro, LinearLayout mainLayout,
      EditText speciality, HhSystemBindToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departBtn = departBtn;
    this.departEdit = departEdit;
    this.intro = intro;
    this.mainLayout = mainLayout;
    this.speciality = speciality;
    this.toolbarLayout = toolbarLayout;
    // Ties the included toolbar binding to this one as its container, so the toolbar is not
    // managed as a separate top-level binding.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setViewModel(@Nullable HHEditViewModel viewModel);

  @Nullable
  public HHEditViewModel getViewModel() {
    // Returns null until a subclass's setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityHheditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHheditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHheditUserBinding>inflateInternal(inflater, R.layout.activity_hhedit_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHheditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHheditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the inflated view comes back detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityHheditUserBinding>inflateInternal(inflater, R.layout.activity_hhedit_user, null, false, component);
  }

  public static ActivityHheditUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHheditUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up by this layout id, and the result is cast to this type.
    return (ActivityHheditUserBinding)bind(component, view, R.layout.activity_hhedit_user);
  }
}
