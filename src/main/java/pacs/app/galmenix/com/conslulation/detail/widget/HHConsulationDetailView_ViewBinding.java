/*
 * Fills and clears the two view fields of HHConsulationDetailView, looking each one up by id in a
 * source view and failing if it is missing or of the wrong type. The single-argument constructor
 * uses the target itself as the source. unbind may run only once: a second call finds target null
 * and throws.
 */
package pacs.app.galmenix.com.conslulation.detail.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHConsulationDetailView_ViewBinding implements Unbinder {
  private HHConsulationDetailView target;

  @UiThread
  public HHConsulationDetailView_ViewBinding(HHConsulationDetailView target) {
    this(target, target);
  }

  @UiThread
  public HHConsulationDetailView_ViewBinding(HHConsulationDetailView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.consulation_detail_recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mMdtIcon = Utils.findRequiredViewAsType(source, R.id.mdt_icon, "field 'mMdtIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HHConsulationDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMdtIcon = null;
  }
}
