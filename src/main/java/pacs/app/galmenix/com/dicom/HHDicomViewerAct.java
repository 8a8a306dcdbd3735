/*
 * Reads the request param, asks the detail controller for the exam, then builds the study strip
 * and opens the first series. A selected series goes either to the DSA player, which hides the
 * windows, or to the window manager, which fills the selected window. Tool buttons act only while
 * images are showing, and their look mirrors the state the manager returns. Localizer mode puts
 * the localizer picture beside the first window, and a posted runnable polls until the picture has
 * loaded before it draws lines. The EventBus registration made in initData is undone in onDestroy.
 */
package pacs.app.galmenix.com.dicom;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Lists;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.adapter.HHDicomStudyAdapter;
import pacs.app.galmenix.com.dicom.datacontroller.HHDetailDataController;
import pacs.app.galmenix.com.dicom.dsa.HHDsaControl;
import pacs.app.galmenix.com.dicom.localizer.HHDicomlocalizersView;
import pacs.app.galmenix.com.dicom.model.HHDicomStudyViewModel;
import pacs.app.galmenix.com.dicom.multiwindow.HHDicomWindowManager;
import pacs.app.galmenix.com.dicom.request.HHDicomRequestParam;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel;
import pacs.app.galmenix.com.dicom.widget.window.HHDicomWindowView;
import pacs.app.galmenix.com.dicom.widget.window.HHDicomWindowViewListener;
import pacs.app.galmenix.com.media.player.IjkVideoView;
import pacs.app.galmenix.com.uikit.HHActivity;

/**
 * Viewer of one exam (extra PARAM, the request param with the selected path): a strip of its
 * studies and series, one image window or two (multi window), the localizer picture, and a player
 * for DSA clips. The tool bar works on the selected window.
 */
public class HHDicomViewerAct extends HHActivity implements HHDicomStudyAdapter.SeriesSelectListener {
    public static final String PARAM = "param";
    public static final String TITLE = "title";
    // how often to look whether the localizer picture has loaded
    private static final long LOCALIZER_CHECK = 300;

    /**
     * Created in initData, so it is null before that.
     */
    private HHDetailDataController mDataController;
    private HHDicomWindowManager mWindowManager;
    private HHDicomStudyAdapter mStudyAdapter;
    private HHDsaControl mDsaControl;
    /**
     * True while the localizer picture replaces the second window; every path that leaves this
     * mode goes through hideLocalizer.
     */
    private boolean mShowLocalizer;

    private RecyclerView mSeriesList;
    private View mWindows;
    private HHDicomWindowView mFirstWindow;
    private HHDicomWindowView mSecondWindow;
    private HHDicomlocalizersView mLocalizerView;
    private IjkVideoView mDsaPlayer;
    private TextView mMultiButton;
    private TextView mLockButton;
    private TextView mPlayButton;
    private TextView mSpaceButton;
    private TextView mLocalizerButton;

    @Override
    protected int bindContentLayout() {
        return R.layout.hh_dicom_viewer_act;
    }

    @Override
    protected void initView() {
        Toolbar toolbar = findViewById(R.id.hh_dicom_toolbar);
        initActionBar(toolbar);
        setTitle(getIntent().getStringExtra(TITLE));

        mSeriesList = findViewById(R.id.hh_dicom_series);
        mSeriesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mWindows = findViewById(R.id.hh_dicom_windows);
        mFirstWindow = findViewById(R.id.hh_dicom_window_first);
        mSecondWindow = findViewById(R.id.hh_dicom_window_second);
        mLocalizerView = findViewById(R.id.hh_dicom_localizer);
        mDsaPlayer = findViewById(R.id.hh_dicom_dsa_player);

        ArrayList<HHDicomWindowViewListener> windows = Lists.newArrayList(mFirstWindow, mSecondWindow);
        mWindowManager = new HHDicomWindowManager(windows);
        // lines are drawn only once the localizer picture is there to draw them on
        mWindowManager.mLocalizerListener = name -> {
            if (mLocalizerView.canSyncLine()) {
                mLocalizerView.updateLine(name);
            }
        };
        // The first window starts as the selected one, so the tools act on it first.
        mFirstWindow.seleted();
        mDsaControl = new HHDsaControl(this);

        mMultiButton = findViewById(R.id.hh_dicom_multi_window);
        mLockButton = findViewById(R.id.hh_dicom_lock);
        mPlayButton = findViewById(R.id.hh_dicom_auto_play);
        mSpaceButton = findViewById(R.id.hh_dicom_space);
        mLocalizerButton = findViewById(R.id.hh_dicom_localizer_button);
        mMultiButton.setOnClickListener(v -> multiWindow());
        mLockButton.setOnClickListener(v -> {
            // The button shows the state that lock() returns rather than flipping its own.
            if (canUseTools()) setToolState(mLockButton, mWindowManager.lock());
        });
        mPlayButton.setOnClickListener(v -> {
            if (canUseTools()) setToolState(mPlayButton, mWindowManager.autoPlayClick());
        });
        findViewById(R.id.hh_dicom_wc).setOnClickListener(v -> {
            if (canUseTools()) mWindowManager.editWC(this);
        });
        findViewById(R.id.hh_dicom_roi).setOnClickListener(v -> {
            if (canUseTools()) mWindowManager.clickRoi();
        });
        findViewById(R.id.hh_dicom_clear).setOnClickListener(v -> {
            if (canUseTools()) mWindowManager.clearDraw();
        });
        mSpaceButton.setOnClickListener(v -> space());
        mLocalizerButton.setOnClickListener(v -> localizer());
        // the manager starts locked
        setToolState(mLockButton, true);
    }

    @Override
    protected void initData() {
        super.initData();
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        HHDicomRequestParam param = (HHDicomRequestParam) getIntent().getSerializableExtra(PARAM);
        // A missing extra gives an empty param instead of null, so the controller always receives
        // one.
        mDataController = new HHDetailDataController(this, param != null ? param : new HHDicomRequestParam());
        showProgress(null);
        mDataController.requestDetail((success, message) -> {
            dismissProgress();
            if (success) {
                showDetail();
            } else {
                errorTips(message);
            }
        });
    }

    private void showDetail() {
        // A reply without studies is shown as an error even when the request succeeded.
        if (mDataController.mData == null || mDataController.mData.study == null) {
            errorTips(getString(R.string.hh_dicom_no_study));
            return;
        }
        mDataController.bindData();
        mStudyAdapter = new HHDicomStudyAdapter(mDataController.getStudyViewModel(), this);
        mSeriesList.setAdapter(mStudyAdapter);
        // opens the first series there is
        for (HHDicomStudyViewModel item : mDataController.getStudyViewModel()) {
            // Rows of other types are skipped; the first SeriesInfo row is both highlighted and
            // opened.
            if (item.type == HHDicomStudyViewModel.StudyItemType.SeriesInfo) {
                mStudyAdapter.updateSelectId(item.column, item.row);
                onSelectedSeries(item.column, item.row);
                return;
            }
        }
        // Reached only when no row is a series.
        errorTips(getString(R.string.hh_dicom_no_study));
    }

    /**
     * A DSA series plays in the player; any other goes into the selected window.
     */
    @Override
    public void onSelectedSeries(int column, int row) {
        if (mShowLocalizer) {
            // Localizer mode is left first, so the windows are back to one before the new series
            // loads.
            closeLocalizer();
        }
        HHDicomWindowViewModel viewModel = mDataController.getDicomWindowVMByIndex(column, row, this);
        if (viewModel.isDsa) {
            // A DSA series is not kept in a window, so its model is destroyed; the clips are
            // fetched from the controller by the same column and row.
            viewModel.destory();
            showDsa(true);
            mDsaControl.play(mDataController.getAllDsaUrl(column, row));
            return;
        }
        showDsa(false);
        mWindowManager.setDicomWindowModel(viewModel);
    }

    private void showDsa(boolean dsa) {
        if (dsa) {
            // the player is set up the first time a DSA series is opened
            mDsaControl.setVideoView(mDsaPlayer);
        } else {
            // The player is only paused, so it can be shown again; it is released in onDestroy.
            mDsaControl.pause();
        }
        mDsaControl.setVisible(dsa);
        mWindows.setVisibility(dsa ? View.GONE : View.VISIBLE);
    }

    /**
     * The tools need images in the windows, not the DSA player.
     */
    private boolean canUseTools() {
        // The windows must be visible and the first window must hold a model.
        return mWindows.getVisibility() == View.VISIBLE && mFirstWindow.haveBindViewmodel();
    }

    private void multiWindow() {
        if (!canUseTools()) return;
        // The manager toggles and returns the new state; the localizer is hidden either way,
        // because it takes the second window's place.
        boolean multi = mWindowManager.multiWindowClick();
        hideLocalizer();
        setToolState(mMultiButton, multi);
        if (!multi) {
            // leaving multi window turns space mode off
            setToolState(mSpaceButton, false);
        }
    }

    private void space() {
        if (!canUseTools()) return;
        // Space mode needs two windows, no localizer, and space info from the manager; otherwise
        // the button keeps its state.
        if (!mWindowManager.isShowMultiWindow() || mShowLocalizer || !mWindowManager.haveSpaceInfo()) {
            errorTips(getString(R.string.hh_dicom_space_unavailable));
            return;
        }
        setToolState(mSpaceButton, mWindowManager.space());
    }

    private void localizer() {
        if (!canUseTools()) return;
        if (mShowLocalizer) {
            closeLocalizer();
            return;
        }
        // The first window's model is read so its column names the study whose localizers are
        // requested.
        HHDicomWindowViewModel first = mFirstWindow.syncViewModel();
        if (TextUtils.isEmpty(mWindowManager.getLocalizerName())) {
            errorTips(getString(R.string.hh_dicom_no_localizer));
            return;
        }
        // column indexes mData.study, the same list the strip was built from.
        String studyId = mDataController.mData.study.get(first.column).studyinstanceid;
        showProgress(null);
        mDataController.requestLocalizers(studyId, this, (success, message) -> {
            dismissProgress();
            if (!success) {
                errorTips(message);
            } else if (!mDataController.haveLocalizerData()) {
                errorTips(getString(R.string.hh_dicom_no_localizer));
            } else {
                showLocalizer();
            }
        });
    }

    /**
     * The first window shows the series and the localizer picture takes the second one's place.
     */
    private void showLocalizer() {
        mShowLocalizer = true;
        mLocalizerView.mLocalizerDatas = mDataController.mLocalizerDatas;
        mLocalizerView.setLocalizerImageUrl(mWindowManager.getLocalizerUrl());
        mWindowManager.localizersClick();
        // The second window is hidden, and the localizer view is shown in its place.
        mSecondWindow.setViewVisibility(View.GONE);
        mLocalizerView.setVisibility(View.VISIBLE);
        setToolState(mLocalizerButton, true);
        setToolState(mMultiButton, false);
        // Posted rather than run, so the first check happens after the view is shown; the runnable
        // reposts itself until the picture loads.
        mLocalizerView.post(mSyncLocalizer);
    }

    /**
     * Back to the single window.
     */
    private void closeLocalizer() {
        // The manager is toggled first; the view state and the buttons are then reset to match one
        // window.
        mWindowManager.multiWindowClick();
        hideLocalizer();
        setToolState(mMultiButton, false);
        setToolState(mSpaceButton, false);
    }

    private void hideLocalizer() {
        mShowLocalizer = false;
        // Removing the callback stops a pending poll from drawing after the view is hidden.
        mLocalizerView.removeCallbacks(mSyncLocalizer);
        mLocalizerView.setVisibility(View.GONE);
        setToolState(mLocalizerButton, false);
    }

    // draws the line of the image shown once the localizer picture has loaded
    private final Runnable mSyncLocalizer = new Runnable() {
        @Override
        public void run() {
            // A poll that outlives localizer mode does nothing and does not repost.
            if (!mShowLocalizer) return;
            if (mLocalizerView.canSyncLine()) {
                mWindowManager.autoSyncLocalizer();
            } else {
                // Checks again every 300 ms with no limit, until the picture has loaded or the
                // mode ends.
                mLocalizerView.postDelayed(this, LOCALIZER_CHECK);
            }
        }
    };

    private void setToolState(TextView button, boolean on) {
        // The selected state and the text color always change together, so the button's look
        // matches the tool's state.
        button.setSelected(on);
        button.setTextColor(on ? ContextCompat.getColor(this, R.color.hh_blue)
                : ContextCompat.getColor(this, android.R.color.white));
    }

    /**
     * Auto play stops by itself at the last image; the event may come from a timer thread.
     */
    @Subscribe
    public void onDicomEvent(HHDicomEvent event) {
        if (event.mType == HHDicomEvent.HHDicomEventType.dicomAutoStopPlay) {
            // Only the play button changes, and the view update is moved to the UI thread.
            runOnUiThread(() -> setToolState(mPlayButton, false));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The clip stops while the activity is in the background and continues in onResume.
        mDsaControl.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDsaControl.resume();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first keeps events from reaching a destroyed activity; the pending poll is
        // removed before the manager and the player are freed.
        EventBus.getDefault().unregister(this);
        mLocalizerView.removeCallbacks(mSyncLocalizer);
        mWindowManager.destroy();
        mDsaControl.release();
        super.onDestroy();
    }
}
