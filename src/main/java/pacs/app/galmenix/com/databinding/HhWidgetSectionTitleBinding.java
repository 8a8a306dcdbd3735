/*
 * Declares the binding for the hh_widget_section_title layout and exposes its single sectionTitle
 * TextView. The inflate overloads create that layout with or without a parent, and bind wraps a
 * view that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated variants.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;

public abstract class HhWidgetSectionTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view reference
   * comes from the subclass's binding array.
   */
  protected HhWidgetSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionTitle = sectionTitle;
  }

  @NonNull
  public static HhWidgetSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhWidgetSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<HhWidgetSectionTitleBinding>inflateInternal(inflater, R.layout.hh_widget_section_title, root, attachToRoot, component);
  }

  @NonNull
  public static HhWidgetSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhWidgetSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is detached and no parent layout params are
    // applied.
    return ViewDataBinding.<HhWidgetSectionTitleBinding>inflateInternal(inflater, R.layout.hh_widget_section_title, null, false, component);
  }

  public static HhWidgetSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HhWidgetSectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from hh_widget_section_title.
    return (HhWidgetSectionTitleBinding)bind(component, view, R.layout.hh_widget_section_title);
  }
}
