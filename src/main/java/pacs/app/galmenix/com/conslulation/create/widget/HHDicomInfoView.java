/*
 * Shows an HHDicomInfoViewModel and a list of time rows, one HHDicomTimeNumberView for each
 * HHDicomTimeViewModel in the model's mTimes. The add_more button asks the model for a new time
 * model and appends a row for it. A property change on a row model's mDelClick removes both that
 * row and its entry in mTimes. Rows in mTimeLayout stay in the same order as mTimes, and deletion
 * relies on that. bindViewModel must run before any click, because the add and delete paths both
 * read mViewModel.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomInfoViewModel;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomTimeViewModel;
import pacs.app.galmenix.com.databinding.HhSelectDicomUploadInfoBinding;

/**
 * 编辑上传dicom项目
 */
public class HHDicomInfoView extends FrameLayout {

    private HhSelectDicomUploadInfoBinding mBinding;

    @BindView(R.id.time_layout)
    LinearLayout mTimeLayout;

    HHDicomInfoViewModel mViewModel;

    private Context mContext;

    public HHDicomInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_select_dicom_upload_info, this, false);
        addView(mBinding.getRoot());
        // ButterKnife.bind must follow addView, since it looks up time_layout and add_more among
        // this view's children.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.add_more)
    protected void onClick(View v) {
        if(v.getId()==R.id.add_more) {
            addMore();
        }
    }

    private void addMore() {
        // Rows are only added when canAddNewTime allows it; the model returned by addNewTimeModel
        // gets its row appended last in mTimeLayout.
        if(mViewModel.canAddNewTime()){
            HHDicomTimeViewModel viewModel = mViewModel.addNewTimeModel();
            addTimeView(viewModel);
        }
    }

    private void addTimeView(HHDicomTimeViewModel viewModel) {
        View child = LayoutInflater.from(mContext).inflate(R.layout.hh_select_dicom_time_item,mTimeLayout, false);
        HHDicomTimeNumberView cv = child.findViewById(R.id.time_view);
        // Any property change on mDelClick, whatever its property id, is treated as a delete
        // request for this row's model.
        viewModel.mDelClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                delTime(viewModel);
            }
        });
        cv.bindViewModel(viewModel);
        mTimeLayout.addView(child);
    }

    private void delTime(HHDicomTimeViewModel timeViewModel) {
        if(mViewModel.canDelTime()){
            // The index found in mTimes is reused for mTimeLayout, so the child views and the
            // model list must hold rows in the same order.
            int index = mViewModel.mTimes.indexOf(timeViewModel);
            mTimeLayout.removeViewAt(index);
            mViewModel.mTimes.remove(index);
        }
    }

    public void bindViewModel(HHDicomInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        mBinding.setViewModel(viewModel);
        createDates();
    }

    private void createDates() {
        // Rows are built only while the layout is empty, so binding a second model adds no
        // duplicate rows; checkEmptyTime runs on the model before its mTimes are read.
        if(mTimeLayout.getChildCount() == 0) {
            mViewModel.checkEmptyTime();
            for (HHDicomTimeViewModel viewModel : mViewModel.mTimes) {
                addTimeView(viewModel);
            }
        }
    }
}
