/*
 * A form section that combines text, uploaded thumbnails, optional sample images and one voice
 * note. bindViewModel hands parts of the HHPhotoTextViewModel to the child views and restores any
 * saved voice path, and from then on this view receives the voice model's callbacks. A recording
 * starts at the voice button, passes a runtime RECORD_AUDIO request, and opens a lazily built
 * HHRecordWindow. That window's onFinish shows the clip and stores its path in the view model.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yanzhenjie.permission.AndPermission;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoTextViewModel;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHVoiceListener;
import pacs.app.galmenix.com.databinding.HhCreatePhotoTextBinding;
import pacs.app.galmenix.com.media.voice.widget.HHRecordWindow;
import pacs.app.galmenix.com.media.voice.widget.HHVoiceView;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHPhotoTextView extends FrameLayout implements HHRecordWindow.OnRecordComplete, HHVoiceListener {
    HhCreatePhotoTextBinding mBinding;

    @BindView(R.id.upload_images)
    HHThumbnailView mThumbnail;
    @BindView(R.id.voiceView)
    HHVoiceView mVoiceView;
    @BindView(R.id.voice_layout)
    View mVoiceLayout;
    @BindView(R.id.demo)
    HHPhotoDemoView mDemoView;
    private HHRecordWindow mRecordWindow;

    private HHPhotoTextViewModel mViewModel;
    public HHPhotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_create_photo_text, this, false);
        addView(mBinding.getRoot());
        // ButterKnife.bind runs after addView because it looks up the annotated children inside
        // this view.
        ButterKnife.bind(this);
        mVoiceView.setLeftBlue();
    }

    public void bindViewModel(HHPhotoTextViewModel model) {
        mViewModel = model;
        mBinding.setViewModel(mViewModel);
        mThumbnail.bindViewModel(mViewModel.mThumbnailViewModel);
        // Without demo images the strip is hidden. Binding it again later makes it visible once
        // more.
        if(model.haveDemo()){
            mDemoView.bindViewModel(model.mDemoImages);
        } else {
            mDemoView.setVisibility(GONE);
        }
        // A saved voice path goes through onFinish, the same route a new recording takes, so the
        // voice row and player show it again and the path is passed to addVoicePath once more.
        if(mViewModel.haveVoicePath()) {
            onFinish(mViewModel.getVoice().getmVoicePath());
        }
        // From this point the voice model calls back into this view, where onFail and onSuccess
        // update the player's error state.
        mViewModel.getVoice().mVoiceListener = this;
    }

    @OnClick(R.id.create_voice)
    protected void onVoiceClick(){
        // The soft keyboard is closed before the permission prompt or the record window can appear
        // over it.
        HHCommonUI.closeSoftKeyboard(getContext());
        AndPermission.with(getContext())
                .runtime()
                .permission("android.permission.RECORD_AUDIO")
                .onGranted(permissions -> {
                    doOpenRecord();
                })
                .onDenied(permissions -> {
                    HHAppUtils.Permission.alert(getContext(), R.string.hh_permission_audio);
                })
                .start();
    }

    private void doOpenRecord() {
        // Even after the runtime grant, the window opens only if the app's own audio permission
        // check also returns true.
        if(HHAppUtils.Permission.audio(getContext())){
            createRecordWindow().show(this, false);
        }
    }

    @OnClick(R.id.del)
    protected void onDelVoice(){
        // Deleting hides the row and clears the stored path first, then starts a new recording
        // straight away.
        del();
        onVoiceClick();
    }

    private void del() {
        mVoiceLayout.setVisibility(GONE);
        mViewModel.getVoice().delVoicePath();
    }

    private HHRecordWindow createRecordWindow(){
        // The window is built once and reused, and its listener is set only when it is created.
        if(mRecordWindow == null){
            mRecordWindow = new HHRecordWindow(getContext());
            mRecordWindow.mListener = this;
        }
        return mRecordWindow;
    }
    @Override
    public void onFinish(String path) {
        mVoiceLayout.setVisibility(VISIBLE);
        mVoiceView.loadVoiceUrl(path);
        //设置发送内容
        if(mViewModel != null) {
            mViewModel.getVoice().addVoicePath(path);
        }
    }

    @Override
    public void onFail() {
        mVoiceView.error();
        // After a failure, tapping the error marker asks the voice model to upload again.
        // onSuccess clears the marker.
        mVoiceView.mErrorClick = () -> {
            mViewModel.getVoice().reUpload();
        };
    }

    @Override
    public void onSuccess() {
        mVoiceView.hiddenError();
    }
}
