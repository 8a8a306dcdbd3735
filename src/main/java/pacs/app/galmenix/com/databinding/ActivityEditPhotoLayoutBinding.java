/*
 * Holds direct references to the photo editing screen's views: btnUndo, saveBtn, hhClose,
 * hhPhotoEdit, editParent, selectColorGroup and three ColorRadio choices. It also provides static
 * helpers that inflate activity_edit_photo_layout or bind an existing view to it. It declares no
 * bindable variable, so it only gives typed access to views found in the layout.
 */
package pacs.app.galmenix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIButton;

import pacs.app.galmenix.com.media.photoeditor.PhotoEditorView;
import pacs.app.galmenix.com.ocr.widget.ColorRadio;
import pacs.app.galmenix.com.ocr.widget.SelectColorGroup;
import pacs.app.galmenix.com.uikit.gesturesview.views.GestureFrameLayout;

public abstract class ActivityEditPhotoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnUndo;

  @NonNull
  public final ColorRadio colorBlack;

  @NonNull
  public final ColorRadio colorRed;

  @NonNull
  public final ColorRadio colorWhite;

  @NonNull
  public final GestureFrameLayout editParent;

  @NonNull
  public final ImageView hhClose;

  @NonNull
  public final PhotoEditorView hhPhotoEdit;

  @NonNull
  public final QMUIButton saveBtn;

  @NonNull
  public final SelectColorGroup selectColorGroup;

  /**
   * Each view is passed in once and kept in a final field; _localFieldCount is the number of
   * observable slots a subclass will register.
   */
  protected ActivityEditPhotoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnUndo, ColorRadio colorBlack, ColorRadio colorRed,
      ColorRadio colorWhite, GestureFrameLayout editParent, ImageView hhClose,
      PhotoEditorView hhPhotoEdit, QMUIButton saveBtn, SelectColorGroup selectColorGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUndo = btnUndo;
    this.colorBlack = colorBlack;
    this.colorRed = colorRed;
    this.colorWhite = colorWhite;
    this.editParent = editParent;
    this.hhClose = hhClose;
    this.hhPhotoEdit = hhPhotoEdit;
    this.saveBtn = saveBtn;
    this.selectColorGroup = selectColorGroup;
  }

  @NonNull
  public static ActivityEditPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated views are added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library, so the binding is
    // created together with the views.
    return ViewDataBinding.<ActivityEditPhotoLayoutBinding>inflateInternal(inflater, pacs.app.galmenix.com.R.layout.activity_edit_photo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPhotoLayoutBinding>inflateInternal(inflater, pacs.app.galmenix.com.R.layout.activity_edit_photo_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one set through setContentView.
   */
  public static ActivityEditPhotoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPhotoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for view.
    return (ActivityEditPhotoLayoutBinding)bind(component, view, pacs.app.galmenix.com.R.layout.activity_edit_photo_layout);
  }
}
