/*
 * Declares the binding for the expert list layout R.layout.hh_expert_info_view. It exposes eleven
 * public view references (avator, name, hospital, department and category texts, a split line,
 * nameInfo, priceView, tags, tips and type) plus the bindable HHExpertInfo model. A concrete
 * subclass passes the looked-up views through the constructor and implements setModel. Callers
 * obtain an instance through the static inflate or bind factories, which all go through
 * ViewDataBinding and fall back to the default component when none is given.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHExpertTypeView;
import pacs.app.galmenix.com.expert.list.view.HHPriceView;
import pacs.app.galmenix.com.uikit.tagView.TagView;

public abstract class HhExpertInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView avator;

  @NonNull
  public final TextView hhExpertListCategory;

  @NonNull
  public final TextView hhExpertListDepartment;

  @NonNull
  public final TextView hhExpertListHospital;

  @NonNull
  public final TextView hhExpertListNameText;

  @NonNull
  public final View hhExpertListSplitLine;

  @NonNull
  public final LinearLayout nameInfo;

  @NonNull
  public final HHPriceView priceView;

  @NonNull
  public final TagView tags;

  @NonNull
  public final TextView tips;

  @NonNull
  public final HHExpertTypeView type;

  /**
   * Holds the model last given to setModel; getModel returns it and is null until one is set.
   */
  @Bindable
  protected HHExpertInfo mModel;

  protected HhExpertInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView avator, TextView hhExpertListCategory, TextView hhExpertListDepartment,
      TextView hhExpertListHospital, TextView hhExpertListNameText, View hhExpertListSplitLine,
      LinearLayout nameInfo, HHPriceView priceView, TagView tags, TextView tips,
      HHExpertTypeView type) {
    // _localFieldCount is how many observable fields the subclass tracks. The views arrive already
    // found and are kept as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avator = avator;
    this.hhExpertListCategory = hhExpertListCategory;
    this.hhExpertListDepartment = hhExpertListDepartment;
    this.hhExpertListHospital = hhExpertListHospital;
    this.hhExpertListNameText = hhExpertListNameText;
    this.hhExpertListSplitLine = hhExpertListSplitLine;
    this.nameInfo = nameInfo;
    this.priceView = priceView;
    this.tags = tags;
    this.tips = tips;
    this.type = type;
  }

  public abstract void setModel(@Nullable HHExpertInfo model);

  @Nullable
  public HHExpertInfo getModel() {
    return mModel;
  }

  @NonNull
  public static HhExpertInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhExpertInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<HhExpertInfoViewBinding>inflateInternal(inflater, R.layout.hh_expert_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static HhExpertInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhExpertInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<HhExpertInfoViewBinding>inflateInternal(inflater, R.layout.hh_expert_info_view, null, false, component);
  }

  @NonNull
  public static HhExpertInfoViewBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HhExpertInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an hh_expert_info_view layout.
    return (HhExpertInfoViewBinding)bind(component, view, R.layout.hh_expert_info_view);
  }
}
