/*
 * Abstract base for chat-style message screens. It wires a RecyclerView of messages to a message
 * keyboard bar and passes text, voice, camera and gallery input to abstract send methods that
 * subclasses implement. While the screen is resumed it is registered with HHMessageUtils as the
 * bind listener; it is unregistered on pause and destroy. The shared audio player is stopped on
 * pause and on finish. Camera and picker results come back through onActivityResult and reach
 * sendImage with a flag telling camera captures from picked files.
 */
package pacs.app.galmenix.com.conslulation;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;

import butterknife.BindView;

import com.galmenix.matisse.Matisse;
import com.pelvenor.PhotoPicker;

import io.github.prirevex.annca.Annca;
import io.github.prirevex.annca.internal.configuration.AnncaConfiguration;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuLayout;
import pacs.app.galmenix.com.conslulation.reply.sender.HHMessageFactory;
import pacs.app.galmenix.com.media.voice.HHAudioPlayer;
import pacs.app.galmenix.com.message.HHMessageAdapter;
import pacs.app.galmenix.com.message.HHMessageBindActListener;
import pacs.app.galmenix.com.message.HHMessageUtils;
import pacs.app.galmenix.com.message.widget.HHMessageKeyboard;
import pacs.app.galmenix.com.message.widget.funcView.HHFuncViewModel;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

import sj.keyboard.widget.FuncLayout;

public abstract class HHMessageAct extends HHRecyclerAct<HHMessageAdapter, HHDataController>
        implements HHMessageBindActListener {

    /**
     * Request code given to the Annca camera builder and matched in onActivityResult.
     */
    protected static final int CAPTURE_MEDIA = 0x170;
    @BindView(R.id.menu)
    protected HHDetailMenuLayout mDetailMenu;
    @BindView(R.id.keyboard_bar)
    protected HHMessageKeyboard mKeyBoard;
    protected HHMessageFactory mMessageFactory;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this screen's window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unRegister in onPause, so only the screen in the foreground stays
        // registered; onDestroy unregisters again as a fallback.
        HHMessageUtils.registeBindListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HHMessageUtils.unRegister();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback as soon as the screen leaves the foreground.
        HHAudioPlayer.getInstance(this).stop();
        HHMessageUtils.unRegister();
    }

    @Override
    public void finish() {
        // Stops playback the moment the screen is closed, before onPause runs.
        HHAudioPlayer.getInstance(this).stop();
        super.finish();
    }

    @Override
    protected void initView() {
        super.initView();
        initKeyBoard();
        // Any scroll state change, including settling to idle, resets the keyboard and closes it.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mKeyBoard.reset();
                keyboardClose();
            }
        });
    }

    private void initKeyBoard() {
        mKeyBoard.bindActivity(this);
        // When the input box changes size, for example growing by a line, the list scrolls back to
        // the newest message.
        mKeyBoard.getEtChat().setOnSizeChangedListener((w, h, oldw, oldh) -> scroll2Bottom());
        // The whole current text, possibly empty, is passed to sendText.
        mKeyBoard.getBtnSend().setOnClickListener(v -> sendText(mKeyBoard.getEtChat().getText().toString()));

        mKeyBoard.addOnFuncKeyBoardListener(new FuncLayout.OnFuncKeyBoardListener() {
            @Override
            public void OnFuncPop(int height) {
                scroll2Bottom();
            }

            @Override
            public void OnFuncClose() {
            }
        });
        // The keyboard calls these hooks: dismissal routes to keyboardClose, and a finished
        // recording passes its file path to sendVoice.
        mKeyBoard.mKeyboardDismiss = () -> keyboardClose();
        mKeyBoard.mRecordListener = (path) -> sendVoice(path);
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhconsulation_detail;
    }

    protected void resetKeyboard() {
        mKeyBoard.reset();
        keyboardClose();
    }

    protected void scroll2Bottom() {
        // The short delay lets the pending layout finish before scrolling to the position the
        // subclass reports as the bottom.
        mRecyclerView.postDelayed(() -> mRecyclerView.scrollToPosition(getBottomPosition()), 10);
    }

    protected abstract void sendText(String text);

    protected abstract void sendImage(ArrayList<String> data, boolean isCarmer);

    protected abstract void sendVoice(String path);

    protected abstract void keyboardClose();

    protected abstract int getBottomPosition();

    protected abstract void bindEvent(HHMessageAdapter adapter);

    protected abstract void onMessgeChildClick(View view, int position);

    protected abstract void onChildLongClick(View view, int position);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled camera, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAPTURE_MEDIA://调用annc拍照和录像
                    // The camera flow sends isCarmer as the inverse of the picker flag, so a
                    // result with picker true is sent as not from the camera.
                    boolean isPicker = data.getBooleanExtra("picker", false);
                    sendImage(data.getStringArrayListExtra("io.prirevex.annca.camera_video_file_path"), !isPicker);
                    break;
                case 10001://photo picker result
                    List<String> paths = Matisse.obtainPathResult(data);
                    // The cast assumes Matisse returns an ArrayList; files from the gallery are
                    // always sent with isCarmer false.
                    sendImage((ArrayList<String>) paths, false);
                    break;
            }
        }
    }

    protected void clickKeyboardItem(HHFuncViewModel item) {
        // Only the "carmer" and "photo" ids are handled here; any other id does nothing in this
        // method.
        switch (item.mId) {
            case "carmer":
                takePhoto();
                break;
            case "photo":
                PhotoPicker.picker(this);
                break;
        }
    }

    private void takePhoto() {
        AnncaConfiguration.Builder conf = new AnncaConfiguration.Builder(this, CAPTURE_MEDIA);
        conf.setMediaQuality(14);
        // Without camera permission an alert is shown and the camera is not launched; the config
        // built above is then discarded.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            HHAppUtils.Permission.alert(this, R.string.hh_permission_camera);
            return;
        }
        new Annca(conf.build()).launchCamera();
    }
}
