/*
 * Ties one HHDicomWindowViewModel to the window's layout. Binding it sets the image, corner info
 * and progress views and starts its download, and the slider then drives the model's position.
 * Changes made here are reported through an HHDicomWindowSyncListener, and the owner pushes other
 * windows' changes back in through scroll and syncSpace. mSilentProgress sits between the two
 * directions: a position set from outside is remembered, so the slider callback it causes is not
 * reported again and windows do not echo scrolls to each other. The padding and background colour
 * form the frame that shows selection.
 */
package pacs.app.galmenix.com.dicom.widget.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhDicomWindowViewBinding;
import pacs.app.galmenix.com.dicom.service.parser.Coordinate;
import pacs.app.galmenix.com.dicom.service.parser.DicomSpace;
import pacs.app.galmenix.com.dicom.service.parser.DicomSpaceInfo;
import pacs.app.galmenix.com.dicom.widget.HHDicomView;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomWindowViewModel;

/**
 * One image window: the image with its information, download progress and a slider through the
 * series. A touch selects it; a selected window has a blue frame.
 */
public class HHDicomWindowView extends FrameLayout implements HHDicomWindowViewListener,
        HHDicomView.DicomImageObserver {
    /**
     * Given in dp and turned into pixels by the constructor, e.g. 2 at density 3 gives 6.
     */
    private static final int FRAME_WIDTH = 2;

    private final HhDicomWindowViewBinding mBinding;
    private HHDicomWindowViewModel mViewModel;
    private HHDicomWindowSyncListener mListener;
    private int mTagId;
    private boolean mSpaceModel;
    // a slider position set from outside, not reported back; -1 when none
    private int mSilentProgress = -1;

    public HHDicomWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = HhDicomWindowViewBinding.inflate(LayoutInflater.from(context), this, true);
        int frame = (int) (FRAME_WIDTH * getResources().getDisplayMetrics().density);
        // The children cover all but the padding, so the padding is the frame whose colour seleted
        // and unSelected switch.
        setPadding(frame, frame, frame, frame);
        setBackgroundColor(Color.BLACK);
        // The image view reports window changes, image sizes and space points back to this window.
        mBinding.dicomView.mObserver = this;
        mBinding.mySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onProgress(progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Every change, whatever its source, moves the model and loads the file at the new position
     * before reporting is decided.
     */
    private void onProgress(int progress, boolean fromUser) {
        if (mViewModel == null) {
            return;
        }
        mViewModel.scroll(progress);
        mViewModel.prepareLoadDicomFile();
        // Only a change not made by the user that matches the remembered position is silent. For
        // example, after scroll(5) a callback with 5 from code returns here, while a user drag to
        // 5 is still reported. The mark is cleared on every path, so it silences one callback at
        // most.
        if (!fromUser && progress == mSilentProgress) {
            mSilentProgress = -1;
            return;
        }
        mSilentProgress = -1;
        if (mListener != null) {
            // steps of auto play move the other windows smoothly, drags move them at once
            mListener.onScroll(mTagId, progress, !fromUser);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Selection happens on the down, and returning false leaves the touch with the children,
        // so the image still gets it.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            seleted();
        }
        return false;
    }

    @Override
    public void setTagId(int id) {
        mTagId = id;
    }

    @Override
    public int tagId() {
        return mTagId;
    }

    @Override
    public void addListener(HHDicomWindowSyncListener listener) {
        mListener = listener;
    }

    @Override
    public void spaceModel(boolean model) {
        // Remembered so that a model bound later is put in space mode too.
        mSpaceModel = model;
        if (mViewModel != null) {
            mViewModel.spaceModel(model);
        }
        if (!model) {
            mBinding.dicomView.reDraw();
        }
    }

    @Override
    public void seleted() {
        // Only this window's own frame changes; other windows turn black only through their own
        // unSelected.
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.hh_blue));
        if (mListener != null) {
            mListener.onSelected(mTagId);
        }
    }

    @Override
    public void unSelected() {
        setBackgroundColor(Color.BLACK);
    }

    @Override
    public HHDicomWindowViewModel syncViewModel() {
        return mViewModel;
    }

    @Override
    public void setViewVisibility(int visibility) {
        setVisibility(visibility);
    }

    @Override
    public boolean haveBindViewmodel() {
        return mViewModel != null;
    }

    /**
     * The model that was bound before is destroyed. The new one starts downloading its images.
     */
    @Override
    public void bindViewModel(HHDicomWindowViewModel viewModel) {
        // Rebinding the same model skips destory, so that model keeps running.
        if (mViewModel != null && mViewModel != viewModel) {
            mViewModel.destory();
        }
        mViewModel = viewModel;
        // the slider moving to the new model's position is not reported
        mSilentProgress = viewModel.mSliderProgress.get();
        mBinding.setViewModel(viewModel);
        mBinding.dicomView.setViewModel(viewModel.mDicomViewModel);
        mBinding.paramView.setViewModel(viewModel.mParams);
        mBinding.loadingLayout.setLoadingModel(viewModel.mLoadingViewModel);
        // Runs the pending bindings now, so the views already show the new model before the
        // download starts and the listener is told.
        mBinding.executePendingBindings();
        // A window already in space mode passes that mode on to the new model.
        if (mSpaceModel) {
            viewModel.spaceModel(true);
        }
        viewModel.autoDownload();
        viewModel.prepareLoadDicomFile();
        if (mListener != null) {
            mListener.syncViewModel();
        }
    }

    @Override
    public void reDraw() {
        mBinding.dicomView.reDraw();
    }

    @Override
    public void clearDraw() {
        mBinding.dicomView.clearDraw();
    }

    @Override
    public void scroll(int pos, boolean smooth) {
        if (mViewModel == null) {
            return;
        }
        // Marked before either slider change, so the callback it causes is not sent back to the
        // window that started the scroll.
        mSilentProgress = pos;
        // Only a smooth scroll animates the bar here; otherwise only mSliderProgress is set.
        if (smooth) {
            mBinding.mySeekBar.setProgress(pos, true);
        }
        mViewModel.mSliderProgress.set(pos);
    }

    @Override
    public void syncSpace(Coordinate coordinate) {
        if (mViewModel == null) {
            return;
        }
        // Picks the image of this series whose space info lies nearest the coordinate.
        String name = DicomSpace.minLengName(coordinate, mViewModel.getAllSpace());
        DicomSpaceInfo info = mViewModel.getSpaceInfoByName(name);
        // An image without usable space data leaves the window where it is and draws no point.
        if (info == null || !info.checkData()) {
            return;
        }
        // Marked silent before the move so the jump is not reported back; a name missing from
        // files gives -1, which means no silent position.
        mSilentProgress = mViewModel.files.indexOf(name);
        mViewModel.syncProgressByName(name);
        mBinding.dicomView.drawPoint(DicomSpace.get2DPoint(coordinate, info));
    }

    @Override
    public void destroy() {
        if (mViewModel != null) {
            mViewModel.destory();
        }
        // The listener is dropped so a destroyed window reports nothing more. The model is
        // destroyed but kept, so haveBindViewmodel stays true.
        mListener = null;
    }

    @Override
    public void onChangeWW(int w, int l) {
        if (mViewModel != null) {
            // The new width and level go only to this window's model; the listener hears nothing
            // of them.
            mViewModel.updateDicomWW(w, l);
        }
    }

    @Override
    public void onImageSize(int width, int height) {
        if (mViewModel != null) {
            mViewModel.updateImageinfo(width, height);
        }
    }

    /**
     * A point tapped in space mode goes to the other windows as a patient coordinate.
     */
    @Override
    public void onSpace(Point point) {
        if (mViewModel == null || mListener == null) {
            return;
        }
        DicomSpaceInfo info = mViewModel.getCurrentSpaceInfo();
        if (info == null || !info.checkData()) {
            return;
        }
        // The tapped 2D point becomes a 3D patient coordinate through the current image's space
        // info, the form that syncSpace takes.
        mListener.onSpace(mTagId, DicomSpace.get3dCoordinate(point, info));
    }
}
