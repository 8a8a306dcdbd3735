/*
 * Finds the info view's three text rows inside the view itself and assigns them to its fields;
 * unbind nulls them and can run only once.
 */
package pacs.app.galmenix.com.avchat.wiget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pacs.app.galmenix.com.R;

public class HHAvConsulationInfoView_ViewBinding implements Unbinder {
  private HHAvConsulationInfoView target;

  public HHAvConsulationInfoView_ViewBinding(HHAvConsulationInfoView target) {
    // The view is its own search root, so the rows must already be inflated into it.
    this(target, target);
  }

  public HHAvConsulationInfoView_ViewBinding(HHAvConsulationInfoView target, View source) {
    this.target = target;

    target.mPatientText = Utils.findRequiredViewAsType(source, R.id.hh_av_info_patient, "field 'mPatientText'", TextView.class);
    target.mObjectiveText = Utils.findRequiredViewAsType(source, R.id.hh_av_info_objective, "field 'mObjectiveText'", TextView.class);
    target.mDoctorText = Utils.findRequiredViewAsType(source, R.id.hh_av_info_doctor, "field 'mDoctorText'", TextView.class);
  }

  @Override
  public void unbind() {
    HHAvConsulationInfoView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatientText = null;
    target.mObjectiveText = null;
    target.mDoctorText = null;
  }
}
