/*
 * Chat input bar built on the emoticon keyboard base. The face button and the function panel start
 * hidden. The voice/text button opens a recording panel, and the multimedia button opens a grid of
 * function items. Call bindActivity and set mRecordListener before the first recording, because
 * the record window is built once from both. Call updateFuncsItem before the multimedia panel is
 * opened, because its height reads the function view's item count.
 */
package pacs.app.galmenix.com.message.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.media.voice.HHAudioPlayer;
import pacs.app.galmenix.com.media.voice.widget.HHRecordWindow;
import pacs.app.galmenix.com.message.widget.funcView.HHFuncViewModel;
import pacs.app.galmenix.com.message.widget.funcView.HHKeyboardFuncView;
import pacs.app.galmenix.com.message.widget.funcView.HHKeyboardRecordView;
import pacs.app.galmenix.com.message.widget.funcView.OnFuncViewClick;
import pacs.app.galmenix.com.message.widget.funcView.OnKeyBoardRecordListener;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.utils.EmoticonsKeyboardUtils;

public class HHMessageKeyboard extends XhsEmoticonsKeyBoard {

    /**
     * Key the record view is registered under in mLyKvml and toggled by, kept apart from the -1
     * and -2 keys used for the face and multimedia panels.
     */
    private static final int RECORD = -3;

    public Activity mActivity;
    /**
     * Copied into the record window only when that window is first created, so changing it later
     * does not reach an existing window.
     */
    public HHRecordWindow.OnRecordComplete mRecordListener;
    public OnKeyboardDismiss mKeyboardDismiss;
    private HHKeyboardFuncView mFuncsView;
    /**
     * Created lazily by createRecordWindow and reused after that.
     */
    private HHRecordWindow mRecordWindow;

    public HHMessageKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        hiddenFace();
        // Hides the parent of the function panel container until hiddenKeyboard is called again
        // with another visibility.
        hiddenKeyboard(View.GONE);
        //切换到录音
        mBtnVoiceOrText.setOnClickListener(v -> voiceView());
        // Registers the recording panel now so voiceView can toggle it by its key.
        initVoiceView();
    }

    //录音用的
    @Override
    protected void checkVoice() {
        // When the soft keyboard is not up, the button shows the keyboard drawable; otherwise it
        // shows the voice drawable.
        boolean voice = !isSoftKeyboardPop();
        if(voice){
            mBtnVoiceOrText.setImageResource(R.drawable.btn_voice_or_text_keyboard);
        }else{
            mBtnVoiceOrText.setImageResource(R.drawable.btn_voice_or_text);
        }
    }

    public void bindActivity(Activity activity) {
        mActivity = activity;
    }

    private void voiceView() {
        // Sets the height from the recording panel's own dimension after toggling, since the
        // multimedia panel may have left a different height.
        toggleFuncView(RECORD);
        //修改高度
        setFuncViewHeight((int) getResources().getDimension(R.dimen.hh_record_view_height));
    }

    public void initVoiceView() {
        HHKeyboardRecordView recordView = new HHKeyboardRecordView(getContext());
        recordView.mListener = new OnKeyBoardRecordListener() {
            @Override
            public void onStart() {
                //停止语音播放
                HHAudioPlayer.getInstance(mContext).stop();
                cancelTouch();
            }

            @Override
            public void onStop() {

            }
        };
        mLyKvml.addFuncView(RECORD, recordView);
    }

    @Override
    public void onClick(View v) {
        // Handles only the face and multimedia buttons; any other id does nothing here because the
        // base click handling is not called.
        int id = v.getId();
        if (id == R.id.btn_face) {
            toggleFuncView(-1);
        } else if (id == R.id.btn_multimedia) {
            toggleFuncView(-2);
            //弹起键盘也用多媒体的功能键来弹起来的
            //需要刷新高度
            setFuncViewHeight(getFuncViewHeight());
        }
    }

    private int getFuncViewHeight(){
        // One row for up to four items, two rows otherwise. The dimension is cast to int before
        // multiplying, so 90.5 px with five items gives 90 × 2 = 180.
        return (int) getResources().getDimension(R.dimen.hh_func_height_one_line)
                * (oneLineFuncs()?1:2);
    }

    private void cancelTouch() {
        // The record window is shown only when the audio permission check passes; otherwise
        // nothing happens.
        if (HHAppUtils.Permission.audio(getContext())) {
            createRecordWindow().show(this, true);
        }
    }

    private HHRecordWindow createRecordWindow() {
        // mActivity must already be bound here, because the window is built from it only once.
        if (mRecordWindow == null) {
            mRecordWindow = new HHRecordWindow(mActivity);
            mRecordWindow.mListener = mRecordListener;
        }
        return mRecordWindow;
    }

    /**
     * 隐藏表情键盘
     */
    private void hiddenFace() {
        //隐藏表情键盘
        mBtnFace.setVisibility(GONE);
    }

    private boolean oneLineFuncs(){
        // Four matches the column count of the function grid. mFuncsView is set only by
        // updateFuncsItem.
        return mFuncsView.getDataSize()<=4;
    }
    /**
     * 增加功能菜单数据
     */
    public void updateFuncsItem(ArrayList<HHFuncViewModel> models,
            OnFuncViewClick listener) {
        // Only the first call creates the view and keeps its listener; later calls replace the
        // data and ignore the listener argument.
        if (mFuncsView == null) {
            mFuncsView = new HHKeyboardFuncView(getContext());
            mFuncsView.mListener = listener;
            addFuncView(mFuncsView);
        }
        mFuncsView.setData(models);
    }

    public void hiddenKeyboard(int visibility) {
        //设配也来隐藏键盘的功能表
        ((ViewGroup)mLyKvml.getParent()).setVisibility(visibility);
    }

    public void resumeEdit() {
        getEtChat().setText("");
    }

    public void openSoftKeyboard() {
        // Waits 100 ms on this view's message queue before opening the soft keyboard for the chat
        // field.
        this.postDelayed(() -> {
            EmoticonsKeyboardUtils.openSoftKeyboard(getEtChat());
        }, 100);
    }

    @Override
    public void onBackKeyClick() {
        // Base back-key handling runs first, then the dismiss listener if one is set.
        super.onBackKeyClick();
        if (mKeyboardDismiss != null) mKeyboardDismiss.onDismiss();
    }

    public interface OnKeyboardDismiss {
        void onDismiss();
    }

}
