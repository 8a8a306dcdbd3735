/*
 * Fills three text rows from a consultation model, each through a format string with one
 * placeholder, and hides any row whose value is empty. The constructor inflates the child layout
 * into this LinearLayout and binds it with ButterKnife, so the rows exist before setData can run.
 */
package pacs.app.galmenix.com.avchat.wiget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

/**
 * The consultation's facts shown over the video while a call runs: patient, purpose and the
 * requesting doctor. Rows with nothing to show are hidden.
 */
public class HHAvConsulationInfoView extends LinearLayout {
    @BindView(R.id.hh_av_info_patient)
    TextView mPatientText;

    @BindView(R.id.hh_av_info_objective)
    TextView mObjectiveText;

    @BindView(R.id.hh_av_info_doctor)
    TextView mDoctorText;

    /**
     * Only the attribute constructor exists, so the view is built by layout inflation or with an
     * AttributeSet.
     */
    public HHAvConsulationInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context ctx) {
        setOrientation(VERTICAL);
        // With this as the root the rows are attached directly to the LinearLayout before binding
        // looks them up.
        inflate(ctx, R.layout.hh_av_consulation_info_view, this);
        ButterKnife.bind(this);
    }

    /**
     * A null model hides the whole view.
     */
    public void setData(HHConsulationModel model) {
        if (model == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // A model without a patient gives null, which bindRow's empty check turns into a hidden
        // patient row.
        String patient = model.patient != null ? model.patient.patientInfo(false) : null;
        bindRow(mPatientText, R.string.hh_av_info_patient, patient);
        bindRow(mObjectiveText, R.string.hh_av_info_objective, model.objective);
        String doctor = join(model.hospitalname, model.doctorname);
        bindRow(mDoctorText, R.string.hh_av_info_doctor, doctor);
    }

    private void bindRow(TextView row, int format, String value) {
        if (TextUtils.isEmpty(value)) {
            row.setVisibility(GONE);
        } else {
            row.setVisibility(VISIBLE);
            // The value fills the format's placeholder; for example, a format of "Patient: %s"
            // with the value "A" shows "Patient: A".
            row.setText(getContext().getString(format, value));
        }
    }

    /**
     * "hospital doctor" with either part left out when empty.
     */
    private static String join(String hospital, String doctor) {
        // Hospital "H" and doctor "D" give "H D"; when both are empty the doctor value is returned
        // as it is, and bindRow then hides the row.
        if (TextUtils.isEmpty(hospital)) return doctor;
        if (TextUtils.isEmpty(doctor)) return hospital;
        return hospital + " " + doctor;
    }
}
