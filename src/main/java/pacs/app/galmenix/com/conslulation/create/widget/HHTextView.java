/*
 * Compound view pairing a data-bound text field with an optional voice note attached to the same
 * view model. Tapping the record button closes the keyboard, asks for the microphone permission
 * and opens a reused HHRecordWindow. The window's onFinish shows the result in the voice player
 * and stores it in the view model's voice object. The view also listens to that voice object, so
 * upload failures show an error whose tap retries the upload, and success clears it. bindViewModel
 * must be called with a non-null model before the delete button is used, since deletion reads the
 * model.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.content.res.TypedArray;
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
import pacs.app.galmenix.com.conslulation.create.viewModel.HHTextViewModel;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHVoiceListener;
import pacs.app.galmenix.com.databinding.HhCreateTextInfoBinding;
import pacs.app.galmenix.com.media.voice.widget.HHRecordWindow;
import pacs.app.galmenix.com.media.voice.widget.HHVoiceView;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHTextView extends FrameLayout implements HHRecordWindow.OnRecordComplete, HHVoiceListener {


    @BindView(R.id.voiceView)
    HHVoiceView mVoiceView;
    @BindView(R.id.voice_layout)
    View mVoiceLayout;
    @BindView(R.id.create_voice)
    View mCreateVoice;
    HhCreateTextInfoBinding mBinding;
    private HHRecordWindow mRecordWindow;
    private HHTextViewModel mViewModel;
    /**
     * Minimum height of the text area in pixels, taken from the first hh_text attribute or, if
     * absent, the hh_text_min_height dimension.
     */
    float minHeight;

    public HHTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.hh_text);
        minHeight = array.getDimension(0, context.getResources().getDimension(R.dimen.hh_text_min_height));
        // The TypedArray must be recycled once read; minHeight is already copied out, so initView
        // can use it afterwards.
        array.recycle();
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without attaching and then added by hand, so the binding root becomes the only
        // child of this FrameLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_create_text_info, this, false);
        addView(mBinding.getRoot());
        // The float is cut to an int, dropping any fraction of a pixel.
        mBinding.textParent.setMinimumHeight((int) minHeight);
        // Tapping anywhere in the text area, not just the text itself, opens the keyboard for the
        // text field.
        mBinding.textParent.setOnClickListener(v -> {
            HHCommonUI.openSoftKeyboard(mBinding.text);
        });
        // Must run after the root is added, because the bound views are looked up among this
        // view's children; the annotated fields stay null until then.
        ButterKnife.bind(this);
        mVoiceView.setLeftBlue();
    }

    /**
     * A null model hides the record button and leaves the voice listener untouched.
     */
    public void bindViewModel(HHTextViewModel viewModel){
        mViewModel = viewModel;
        mBinding.setTextViewModel(mViewModel);
        if(mViewModel == null){
            mCreateVoice.setVisibility(GONE);
            return;
        }
        mCreateVoice.setVisibility(VISIBLE);
        // A model that already has a recording is shown again through onFinish, which also passes
        // the path back to addVoicePath.
        if(mViewModel.haveVoicePath()){
            onFinish(mViewModel.getVoice().getmVoicePath());
        }
        // Registered after the replay, so the voice object's fail and success reports reach onFail
        // and onSuccess.
        mViewModel.getVoice().mVoiceListener = this;
    }

    @OnClick(R.id.create_voice)
    protected void onVoiceClick() {
        HHCommonUI.closeSoftKeyboard(getContext());
        // Granted leads to doOpenRecord; denied shows an alert with the audio permission message
        // instead of recording.
        AndPermission.with(getContext()).runtime().permission("android.permission.RECORD_AUDIO")
                .onGranted(permissions -> {
                    doOpenRecord();
                }).onDenied(permissions -> {
            HHAppUtils.Permission.alert(getContext(), R.string.hh_permission_audio);
        }).start();
    }


    private void doOpenRecord() {
        // Checks audio access again before showing the window, which opens anchored to this view
        // with its cancel flag false.
        if (HHAppUtils.Permission.audio(getContext())) {
            createRecordWindow().show(this, false);
        }
    }

    /**
     * Deleting removes the current note and at once starts a new recording, so the button works as
     * re-record.
     */
    @OnClick(R.id.del)
    protected void onDelVoice() {
        del();
        onVoiceClick();
    }

    private void del() {
        mVoiceLayout.setVisibility(GONE);
        mViewModel.getVoice().delVoicePath();
    }

    /**
     * Created once and reused; this view is set as its completion listener only on creation.
     */
    private HHRecordWindow createRecordWindow() {
        if (mRecordWindow == null) {
            mRecordWindow = new HHRecordWindow(getContext());
            mRecordWindow.mListener = this;
        }
        return mRecordWindow;
    }

    @Override
    public void onFinish(String result) {
        mVoiceLayout.setVisibility(VISIBLE);
        mVoiceView.loadVoiceUrl(result);
        if(mViewModel != null) {
            mViewModel.getVoice().addVoicePath(result);
        }
    }

    @Override
    public void onFail() {
        mVoiceView.error();
        // Tapping the error asks the voice object to upload again; this needs a bound view model.
        mVoiceView.mErrorClick = () -> {
            mViewModel.getVoice().reUpload();
        };
    }

    @Override
    public void onSuccess() {
        mVoiceView.hiddenError();
    }
}
