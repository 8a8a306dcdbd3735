/*
 * Declares the binding for the hh_pdf_order_item layout. It gives direct access to its
 * ConstraintLayout container and the doctorName and name text views, and holds an
 * HHConsListViewModel variable in mVm. The static inflate and bind overloads pass that layout
 * resource to the data binding library, fall back to its default component when none is given, and
 * cast the returned binding to this type. setVm is abstract, so storing the model and refreshing
 * views belong to a subclass; getVm only returns mVm.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel;

public abstract class HhPdfOrderItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView doctorName;
    @NonNull
    public final TextView name;

  /**
   * Null until a subclass's setVm stores a model.
   */
  @Bindable
  protected HHConsListViewModel mVm;

  protected HhPdfOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView doctorName, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.doctorName = doctorName;
    this.name = name;
  }

  public abstract void setVm(@Nullable HHConsListViewModel vm);

  @Nullable
  public HHConsListViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static HhPdfOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPdfOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HhPdfOrderItemBinding>inflateInternal(inflater, R.layout.hh_pdf_order_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place getRoot() in a
   * container.
   */
  @NonNull
  public static HhPdfOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HhPdfOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HhPdfOrderItemBinding>inflateInternal(inflater, R.layout.hh_pdf_order_item, null, false, component);
  }

  public static HhPdfOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed on unchanged; the overload above supplies the library's
   * default one.
   */
  @Deprecated
  public static HhPdfOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HhPdfOrderItemBinding)bind(component, view, R.layout.hh_pdf_order_item);
  }
}
