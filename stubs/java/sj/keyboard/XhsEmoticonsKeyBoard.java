// Stand-in for the XhsEmoticonsKeyboard library's chat input bar (sj.keyboard): built in code, a
// bar with a voice/text button, the input field, a face button, a multimedia button and a send
// button, over a function panel area (mLyKvml) where panels are added under int keys (-1 face,
// -2 multimedia). The face and multimedia buttons toggle their panels through onClick. There are
// no emoticons: the face key has no panel unless one is added. The views get generated ids, not
// R ids (the stand-in has no resources).
package sj.keyboard;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

public class XhsEmoticonsKeyBoard extends LinearLayout implements View.OnClickListener {
    public static final int FUNC_TYPE_EMOTION = -1;
    public static final int FUNC_TYPE_APPPS = -2;

    protected Context mContext;
    protected ImageView mBtnVoiceOrText;
    protected EmoticonsEditText mEtChat;
    protected ImageView mBtnFace;
    protected ImageView mBtnMultimedia;
    protected Button mBtnSend;
    protected FuncLayout mLyKvml;

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOrientation(VERTICAL);

        // bar and panel area share one parent, the keyboard's only child
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(6);
        bar.setPadding(pad, pad, pad, pad);
        content.addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mBtnVoiceOrText = icon(android.R.drawable.ic_btn_speak_now);
        bar.addView(mBtnVoiceOrText, iconParams());

        mEtChat = new EmoticonsEditText(context);
        mEtChat.setId(View.generateViewId());
        mEtChat.setMaxLines(4);
        mEtChat.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        bar.addView(mEtChat, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        mBtnFace = icon(android.R.drawable.btn_star);
        // The app's keyboard tells the buttons apart by these ids.
        mBtnFace.setId(pacs.app.galmenix.com.R.id.btn_face);
        bar.addView(mBtnFace, iconParams());

        mBtnMultimedia = icon(android.R.drawable.ic_input_add);
        mBtnMultimedia.setId(pacs.app.galmenix.com.R.id.btn_multimedia);
        bar.addView(mBtnMultimedia, iconParams());

        mBtnSend = new Button(context);
        mBtnSend.setId(View.generateViewId());
        mBtnSend.setText("发送");
        // In this stub the send button is always shown next to the multimedia button; the library
        // swaps the two on text changes, showing send only while the input field holds text.
        bar.addView(mBtnSend, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mLyKvml = new FuncLayout(context);
        mLyKvml.setId(View.generateViewId());
        content.addView(mLyKvml, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mBtnFace.setOnClickListener(this);
        // Only the face and multimedia buttons get this listener, so tapping the voice/text button
        // does nothing in this stub; in the library it switches the bar between the input field
        // and a hold-to-talk button.
        mBtnMultimedia.setOnClickListener(this);
        // touching the input field brings the soft keyboard instead of a panel
        mEtChat.setOnTouchListener((v, event) -> {
            if (event.getAction() == android.view.MotionEvent.ACTION_DOWN && mLyKvml.isFuncShown()) {
                mLyKvml.hideAllFuncView();
                checkVoice();
            }
            return false;
        });
    }

    /** Face button: toggles panel -1; multimedia button: toggles panel -2. */
    @Override
    public void onClick(View v) {
        if (v == mBtnFace) {
            toggleFuncView(FUNC_TYPE_EMOTION);
        } else if (v == mBtnMultimedia) {
            toggleFuncView(FUNC_TYPE_APPPS);
        }
    }

    /**
     * Shows the panel of key in place of the soft keyboard; when that panel is already shown,
     * hides it and brings the soft keyboard back.
     */
    protected void toggleFuncView(int key) {
        if (mLyKvml.isFuncShown() && mLyKvml.getCurrentFuncKey() == key) {
            mLyKvml.hideAllFuncView();
            EmoticonsKeyboardUtils.openSoftKeyboard(mEtChat);
        } else {
            EmoticonsKeyboardUtils.closeSoftKeyboard(mEtChat);
            mLyKvml.showFuncView(key);
        }
        // checkVoice has an empty body in this stub, so the voice/text button keeps its image; in
        // the library it sets that image to match whether the voice button or the input field is
        // showing.
        checkVoice();
    }

    /** Called whenever the input mode may have changed; the stand-in's own bar has nothing to update. */
    protected void checkVoice() {
    }

    /** Whether the soft keyboard is showing, as the window insets tell. */
    public boolean isSoftKeyboardPop() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this);
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }

    public void setFuncViewHeight(int height) {
        mLyKvml.updateHeight(height);
    }

    /** Adds the multimedia panel (key -2). */
    public void addFuncView(View view) {
        mLyKvml.addFuncView(FUNC_TYPE_APPPS, view);
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener listener) {
        mLyKvml.addOnKeyBoardListener(listener);
    }

    /** Hides the soft keyboard and any panel. */
    public void reset() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(this);
        mLyKvml.hideAllFuncView();
        checkVoice();
    }

    /** Back key while the input has focus: closes a shown panel. */
    public void onBackKeyClick() {
        if (mLyKvml.isFuncShown()) reset();
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            boolean panelShown = mLyKvml.isFuncShown();
            onBackKeyClick();
            if (panelShown) return true;
        }
        return super.dispatchKeyEventPreIme(event);
    }

    public EmoticonsEditText getEtChat() {
        return mEtChat;
    }

    public Button getBtnSend() {
        return mBtnSend;
    }

    private ImageView icon(int drawable) {
        ImageView view = new ImageView(mContext);
        view.setId(View.generateViewId());
        view.setImageResource(drawable);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return view;
    }

    private LayoutParams iconParams() {
        LayoutParams lp = new LayoutParams(dp(36), dp(36));
        lp.setMargins(dp(4), 0, dp(4), 0);
        return lp;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
