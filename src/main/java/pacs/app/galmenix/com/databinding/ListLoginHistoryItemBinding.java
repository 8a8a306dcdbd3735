/*
 * Declares the binding for the list_login_history_item layout and exposes its delete ImageButton
 * and name TextView. The inflate overloads create the layout with or without a parent, and bind
 * wraps a view that is already inflated. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated variants.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public abstract class ListLoginHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton delete;

  @NonNull
  public final TextView name;

  /**
   * The subclass supplies both views from its binding array, in the order delete, then name.
   */
  protected ListLoginHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton delete, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.name = name;
  }

  @NonNull
  public static ListLoginHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLoginHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root.
    return ViewDataBinding.<ListLoginHistoryItemBinding>inflateInternal(inflater, R.layout.list_login_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListLoginHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListLoginHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the item comes back detached and without parent layout params.
    return ViewDataBinding.<ListLoginHistoryItemBinding>inflateInternal(inflater, R.layout.list_login_history_item, null, false, component);
  }

  public static ListLoginHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLoginHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from list_login_history_item.
    return (ListLoginHistoryItemBinding)bind(component, view, R.layout.list_login_history_item);
  }
}
