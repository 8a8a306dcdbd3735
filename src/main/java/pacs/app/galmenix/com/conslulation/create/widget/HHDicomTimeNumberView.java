/*
 * Shows one time row, made up of a tappable date area, its date label and an optional number
 * field, driven by an HHDicomTimeViewModel. A tap opens a DatePickerDialog that starts at the
 * model's selected calendar and is capped at the current time; a long press passes deletion to the
 * model's delAlert. After binding, the view listens to three model properties. A change of
 * checkEmptyData paints empty parts with a red outline, and edits of mDate or mNumber put back the
 * gray outline on that part. bindViewModel must be called before the first tap or long press,
 * because both handlers use mViewmodel.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.util.Calendar;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomTimeViewModel;
import pacs.app.galmenix.com.databinding.HhDicomTimeNumberBinding;

public class HHDicomTimeNumberView extends FrameLayout {

    HhDicomTimeNumberBinding mBinding;

    @BindView(R.id.date_label)
    TextView mDateLabel;

    @BindView(R.id.dicom_number)
    EditText mDicomNumber;

    @BindView(R.id.time_layout)
    View mTimeLayout;

    HHDicomTimeViewModel mViewmodel;
    private Context mContext;

    public HHDicomTimeNumberView(@NonNull Context context,
                                 @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.hh_dicom_time_number, this, false);
        addView(mBinding.getRoot());
        ButterKnife.bind(this);
    }

    @OnClick(R.id.time_layout)
    protected void onClick(View v) {
        if(v.getId()==R.id.time_layout) {
            showDatePicker();
        }
    }

    @OnLongClick(R.id.time_layout)
    protected boolean longClick(View v) {
        if(v.getId()==R.id.time_layout) {
            delAlert();
        }
        // Returning true consumes the long press, so no click is also fired when the finger lifts.
        return true;
    }

    private void delAlert() {
        mViewmodel.delAlert(mContext);
    }

    private void showDatePicker() {
        Calendar calendar = mViewmodel.getSelectCalendar();
        // Theme 0 uses the context's default dialog theme; the picker counts months from 0, so the
        // label adds 1 (month 0 shows as 1), and day and month have no zero padding.
        DatePickerDialog dialog = new DatePickerDialog(mContext, 0,
                (view, year, month, dayOfMonth) ->
                        mDateLabel.setText(year + "-" + (month+1) + "-" +dayOfMonth),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after the current moment cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    public void bindViewModel(HHDicomTimeViewModel viewModel) {
        // needDicomNumber decides whether the number input appears; GONE removes it from the
        // layout entirely, and the hint is only set when the field is shown.
        if(viewModel.needDicomNumber()) {
            mDicomNumber.setVisibility(VISIBLE);
            mDicomNumber.setHint(viewModel.mEdithint);
        } else {
            mDicomNumber.setVisibility(GONE);
        }
        mBinding.setViewModel(viewModel);

        // Any change of checkEmptyData checks both parts again: an empty time gets a red time
        // area, an empty number gets a red number field, and filled parts get gray.
        viewModel.checkEmptyData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                checkEmptyData(!viewModel.haveTime(), !viewModel.haveNumber());
            }
        });

        // A change of mDate resets the time area to gray, and a change of mNumber below does the
        // same for the number field, clearing a red mark left by checkEmptyData without checking
        // again.
        viewModel.mDate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mTimeLayout.setBackgroundResource(R.drawable.hh_gray_line_bg);
            }
        });

        viewModel.mNumber.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mDicomNumber.setBackgroundResource(R.drawable.hh_gray_line_bg);
            }
        });
        // Assigned last, so the click handlers see the new model only from here on, and before the
        // first bind they see null.
        mViewmodel = viewModel;
    }

    /**
     * Each part is colored on its own, e.g. (true, false) gives a red time area and a gray number
     * field.
     */
    private void checkEmptyData(boolean timeEmpty, boolean dicomEmpty) {
        mTimeLayout.setBackgroundResource(timeEmpty ? R.drawable.hh_red_line_bg : R.drawable.hh_gray_line_bg);
        mDicomNumber.setBackgroundResource(dicomEmpty ? R.drawable.hh_red_line_bg : R.drawable.hh_gray_line_bg);
    }
}
