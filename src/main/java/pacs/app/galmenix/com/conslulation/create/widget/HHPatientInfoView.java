/*
 * Hosts the hh_create_patient_info layout and gives its data binding an HHPatientInfoViewModel,
 * which the layout reads to show the patient fields.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHPatientInfoViewModel;
import pacs.app.galmenix.com.databinding.HhCreatePatientInfoBinding;

public class HHPatientInfoView extends FrameLayout {
    HhCreatePatientInfoBinding mBinding;
    public HHPatientInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated with the constructor's context, detached, and then added as the
        // only child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_create_patient_info, this, false);
        addView(mBinding.getRoot());
    }

    public void bindViewModel(HHPatientInfoViewModel patientViewModel) {
        // The layout variable is patientViewModel, so this setter differs from the setViewModel
        // used by the sibling widgets.
        mBinding.setPatientViewModel(patientViewModel);
    }
}
