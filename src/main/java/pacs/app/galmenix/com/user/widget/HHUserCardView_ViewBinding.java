/*
 * Connects the annotated fields and the click handler of HHUserCardView to its inflated views.
 * findRequiredView throws if an id is missing from the layout, and castView checks that the photo
 * view is an ImageView. Clicks on the photo go through a debouncing listener to onPhotoClick.
 * unbind releases everything and may be called only once.
 */
package pacs.app.galmenix.com.user.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHUserCardView_ViewBinding implements Unbinder {
  private HHUserCardView target;

  private View photoView;

  public HHUserCardView_ViewBinding(HHUserCardView target) {
    // Uses the card view itself as the root to search for child views.
    this(target, target);
  }

  public HHUserCardView_ViewBinding(final HHUserCardView target, View source) {
    this.target = target;

    View view;
    target.mNotifyView = Utils.findRequiredView(source, R.id.notify_title, "field 'mNotifyView'");
    view = Utils.findRequiredView(source, R.id.photo, "field 'mPhoto' and method 'onPhotoClick'");
    target.mPhoto = Utils.castView(view, R.id.photo, "field 'mPhoto'", ImageView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClick();
      }
    });
  }

  @Override
  public void unbind() {
    HHUserCardView target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotifyView = null;
    target.mPhoto = null;

    // Removing the click listener stops a later tap from calling onPhotoClick on a released
    // target.
    photoView.setOnClickListener(null);
    photoView = null;
  }
}
