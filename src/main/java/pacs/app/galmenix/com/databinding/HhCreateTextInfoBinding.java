/*
 * Exposes the EditText of the hh_create_text_info layout and its parent LinearLayout as typed
 * fields, and holds an HHTextViewModel under the name textViewModel. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which returns a subclass instance implementing
 * the abstract setTextViewModel. getTextViewModel returns the last value set, which can be null.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHTextViewModel;

public abstract class HhCreateTextInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText text;

  @NonNull
  public final LinearLayout textParent;

  @Bindable
  protected HHTextViewModel mTextViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will register.
   */
  protected HhCreateTextInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText text, LinearLayout textParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.textParent = textParent;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind of the text views.
   */
  public abstract void setTextViewModel(@Nullable HHTextViewModel textViewModel);

  @Nullable
  public HHTextViewModel getTextViewModel() {
    return mTextViewModel;
  }

  @NonNull
  public static HhCreateTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhCreateTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<HhCreateTextInfoBinding>inflateInternal(inflater, R.layout.hh_create_text_info, root, attachToRoot, component);
  }

  @NonNull
  public static HhCreateTextInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhCreateTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply until the caller adds the
    // view.
    return ViewDataBinding.<HhCreateTextInfoBinding>inflateInternal(inflater, R.layout.hh_create_text_info, null, false, component);
  }

  public static HhCreateTextInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhCreateTextInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an hh_create_text_info layout.
    return (HhCreateTextInfoBinding)bind(component, view, R.layout.hh_create_text_info);
  }
}
