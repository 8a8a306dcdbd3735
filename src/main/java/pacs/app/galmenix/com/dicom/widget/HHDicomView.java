/*
 * Shows one study image in a view that stacks the picture, a drawing overlay and an ROI result
 * label, and turns touch drags into display changes. After setViewModel, observable fields on
 * HHDicomViewModel drive the view: the image URL reloads the picture, the loaded flag builds the
 * decoder, the config flag re-renders, and the drawer and space flags switch the overlay between
 * ellipse and point modes. Drags either change window width and level on a decoded DICOM file or
 * change the brightness of a plain image. Shapes and points drawn on the overlay come back through
 * HHDicomCanvasListener. They are mapped to image coordinates and passed to the decoder or to a
 * DicomImageObserver.
 */
package pacs.app.galmenix.com.dicom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Observable;

import app.galmenix.com.hhsdk.config.HHConfig;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.HHDicomEvent;
import pacs.app.galmenix.com.dicom.service.download.HHDicomImageDownloader;
import pacs.app.galmenix.com.dicom.service.parser.DUtils;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomViewModel;

public class HHDicomView extends RelativeLayout implements HHDicomCanvasView.HHDicomCanvasListener{
    @BindView(R.id.dicom_image)
    ImageView mImageView;
    @BindView(R.id.drawer)
    HHDicomCanvasView mDrawer;
    @BindView(R.id.roi_result)
    TextView mRoiResult;

    private HHDicomViewModel mViewmodel;
    public DicomImageObserver mObserver;

    public HHDicomView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        initView(context);
    }

    /**
     * Runs from the constructor, and bind fills mImageView, mDrawer and mRoiResult, which every
     * other method relies on.
     */
    private void initView(Context context){
        inflate(context, R.layout.hh_dicom_image_view, this);
        ButterKnife.bind(this);
        HHDicomPhotoViewAttacher photoViewAttacher = new HHDicomPhotoViewAttacher(mImageView);
        // Zooming is switched off on the attacher, whose moving listener below supplies the drag
        // events.
        photoViewAttacher.setZoomable(false);

        mDrawer.setDrawer(HHDicomCanvasView.Drawer.ELLIPSE);
        mDrawer.mListener = this;
        // Both callbacks dereference mViewmodel, so setViewModel must be called before the user
        // can drag on the image.
        photoViewAttacher.mMoveingListener = new HHDicomPhotoViewAttacher.OnMovingListener() {
            @Override
            public void onMove(MotionEvent event) {
                // In DICOM mode the drag changes window width and level. The work is posted to the
                // image view so the bitmap is swapped on its thread. haveDicomFile is checked
                // again there because the file or decoder may be cleared before the post runs.
                if(mViewmodel.mDicomModel){
                    mImageView.post(()->{
                        if(!mViewmodel.haveDicomFile()){
                            return;
                        }
                        mImageView.setImageBitmap(mViewmodel.doGesture(event));
                        // mObserver is called here without a null check, so it must be set before
                        // DICOM drags. It receives the new width and level, for example 420 and 40
                        // after a drag that widened 400 by 20.
                        mObserver.onChangeWW(mViewmodel.mDicomFile.ww, mViewmodel.mDicomFile.wl);
                    });
                }else{
                    mImageView.post(()->{
                        // Outside DICOM mode, the shown URL is loaded synchronously on each move
                        // and a copy with changed brightness is displayed. A null load or null
                        // result leaves the current image in place.
                        Bitmap bitmap = ImageLoader.getInstance().loadImageSync(mViewmodel.mDicomImageUrl.get());
                        if(bitmap == null){
                            return;
                        }
                        Bitmap newBitmap = mViewmodel.doGestureImage(event, bitmap);
                        if(newBitmap != null){
                            mImageView.setImageBitmap(newBitmap);
                        }
                    });
                }
            }

            @Override
            public void onStart(MotionEvent event) {
                // Marks a new gesture so the first move takes its own position as the baseline for
                // the Y delta.
                mViewmodel.recordGesture(event);
            }
        };
    }

    /**
     * Loading is asynchronous into mImageView. On success the bitmap size goes to mObserver if one
     * is set, and failures are only logged when HHConfig.DEBUG is on.
     */
    public void loadImage(String path){
        ImageLoader.getInstance().displayImage(path, mImageView, HHDicomImageDownloader.getDownloadOp(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                if(HHConfig.DEBUG){
                    Logger.e("download error:" + failReason.toString());
                }
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                if(mObserver != null && bitmap != null){
                    mObserver.onImageSize(bitmap.getWidth(), bitmap.getHeight());
                }
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }

    /**
     * Callbacks are registered before the first refresh, so later changes to the URL or flags on
     * this model update the view.
     */
    public void setViewModel(HHDicomViewModel viewModel){
        mViewmodel = viewModel;
        addViewModelObserva();
        refreshImage();
    }

    private void addViewModelObserva(){
        mViewmodel.mDicomImageUrl.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                refreshImage();
            }
        });
        // loadDicomFile below acts only when the flag is true, so setting it to false does
        // nothing.
        mViewmodel.mDicomLoaded.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                loadDicomFile();
            }
        });
        mViewmodel.mChangeDicomConfig.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Rendering is posted, and the flag is set back to false inside the post. That set
                // fires this callback again, but the get() check stops it, so each change to true
                // gives one render.
                if(mViewmodel.mChangeDicomConfig.get()){
                    mImageView.post(()->{
                        mImageView.setImageBitmap(mViewmodel.createBitmap());
                        mViewmodel.mChangeDicomConfig.set(false);
                    });
                }
            }
        });
        mViewmodel.mShowDrawer.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The ROI label follows the drawer's visibility. Showing the drawer also switches
                // it to ellipse mode with allwaysDraw off.
                mDrawer.setVisibility(mViewmodel.mShowDrawer.get()? View.VISIBLE : View.GONE);
                mRoiResult.setVisibility(mDrawer.getVisibility());
                if(mViewmodel.mShowDrawer.get()){
                    mDrawer.setDrawer(HHDicomCanvasView.Drawer.ELLIPSE);
                    mDrawer.allwaysDraw = false;
                }
            }
        });
        mViewmodel.mSpaceModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Space mode shows the drawer in point mode with allwaysDraw on, and leaves the
                // ROI label as it is.
                mDrawer.setVisibility(mViewmodel.mSpaceModel.get()? View.VISIBLE : View.GONE);
                if(mViewmodel.mSpaceModel.get()){
                    mDrawer.setDrawer(HHDicomCanvasView.Drawer.POINT);
                    mDrawer.allwaysDraw = true;
                }
            }
        });
    }

    /**
     * rect arrives in view coordinates and is converted to image coordinates before the decoder
     * measures it. Without a decoder, nothing is shown.
     */
    public void roi(RectF rect){
        if(mViewmodel.mDicomDecode != null){
            rect = DUtils.convertImageRect(rect, mImageView);
            String result = mViewmodel.mDicomDecode.roi(rect);
            mRoiResult.setText(result);
            mRoiResult.setVisibility(View.VISIBLE);
        }
    }

    private void refreshImage(){
        loadImage(mViewmodel.mDicomImageUrl.get());
    }

    private void loadDicomFile(){
        if(mViewmodel.mDicomLoaded.get()){
            mViewmodel.loadDicomFile();
        }
    }

    /**
     * Applies only in DICOM mode. The new width and level are written into the file and rendered
     * on the image view's thread.
     */
    public void changeDicomConfig(int ww, int wl){
       if(mViewmodel.mDicomModel){
           mImageView.post(()->{
              mImageView.setImageBitmap(mViewmodel.updateDicomWC(ww, wl));
           });
       }
    }

    @Override
    public void onDrawSuccess(RectF rect) {
        // The event is posted at once. The ROI measurement is queued on this view, so it runs on
        // the UI thread after this callback returns.
        EventBus.getDefault().post(new HHDicomEvent(HHDicomEvent.HHDicomEventType.dicomDrawSuccess));
        post(()->{
            roi(rect);
        });
    }

    @Override
    public void onDeawPoint(float x, float y) {
        // Converts the overlay's touch point into image coordinates. The float position is
        // truncated to int first, so 12.8 becomes 12.
        Point point = DUtils.convertPoint(new Point((int)x, (int)y), mImageView);
        if(mObserver != null){
            mObserver.onSpace(point);
        }
    }

    /**
     * Receives the window width and level after a DICOM drag, the loaded image size, and each
     * point picked in space mode.
     */
    public interface DicomImageObserver{
        void onChangeWW(int w, int l);
        void onImageSize(int width, int height);
        void onSpace(Point point);
    }

    /**
     * Clears the shapes and the ROI label but leaves mShowDrawer unchanged, so the overlay stays
     * visible for a new drawing.
     */
    public void reDraw(){
        clearDrawCache(false);
    }

    /**
     * Does nothing while the overlay is hidden. Otherwise it also sets mShowDrawer to false, and
     * that callback hides the overlay and the label.
     */
    public void clearDraw(){
        if(mDrawer.getVisibility() == View.VISIBLE){
            clearDrawCache(true);
        }
    }

    private void clearDrawCache(boolean change){
        mDrawer.clearAllPath();
        mDrawer.reDraw();
        if(change){
            mViewmodel.mShowDrawer.set(false);
        }
        hiddenRoiResult();
    }

    /**
     * Does the reverse of the conversion in onDeawPoint: an image-space point is mapped back to
     * view coordinates before it is drawn.
     */
    public void drawPoint(Point point){
        mDrawer.drawPoint(DUtils.resumePoint(point, mImageView));
    }

    private void hiddenRoiResult(){
        mRoiResult.setText("");
        mRoiResult.setVisibility(View.GONE);
    }
}
