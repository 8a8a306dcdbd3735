/*
 * Recording panel whose start button asks at runtime for storage-write and microphone permissions.
 * When they are granted it calls mListener.onStart; when they are denied it shows a short centered
 * toast instead. The listener decides what happens after the start.
 */
package pacs.app.galmenix.com.message.widget.funcView;

import android.Manifest;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yanzhenjie.permission.AndPermission;

import pacs.app.galmenix.com.R;

public class HHKeyboardRecordView extends FrameLayout {

    public OnKeyBoardRecordListener mListener;
    @BindView(R.id.start_layout)
    View mStartView;

    public HHKeyboardRecordView(Context context) {
        super(context);
        initView();
    }

    public HHKeyboardRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.hh_keyboard_func_record_view, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.start)
    protected void recordClick() {
        // Both permissions are requested together; onGranted runs when the request succeeds and
        // onDenied otherwise.
        AndPermission.with(getContext())
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .onGranted(permissions -> doCallback())
                .onDenied(permissions -> alertPermission())
                .start();
    }

    private void doCallback() {
        // Without a listener, a granted request does nothing.
        if (mListener != null) {
            mListener.onStart();
        }
    }

    public void alertPermission() {
        Toast toast = Toast.makeText(getContext(), R.string.hh_permission_audio, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
