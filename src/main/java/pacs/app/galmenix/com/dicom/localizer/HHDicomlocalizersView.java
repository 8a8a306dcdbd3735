/*
 * Shows a localizer image and, as an HHLocalizerObserver, draws one line over it for a named
 * entry. Universal Image Loader fills mImageView, and a touch-locked HHDicomCanvasView in line
 * mode does the drawing. updateLine looks the name up in mLocalizerDatas, parses the first
 * result's start and end into a RectF, and passes it to drawLine. drawLine maps that rect from
 * image coordinates to view coordinates. canSyncLine reports whether an image has loaded, because
 * drawLine reads the image's drawable and matrix.
 */
package pacs.app.galmenix.com.dicom.localizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.model.HHDicomLocalizerModel;
import pacs.app.galmenix.com.dicom.model.HHLocalizerResultModel;
import pacs.app.galmenix.com.dicom.widget.HHDicomCanvasView;

public class HHDicomlocalizersView extends FrameLayout implements HHLocalizerObserver {
    @BindView(R.id.localizer_image)
    ImageView mImageView;
    @BindView(R.id.drawer)
    HHDicomCanvasView mDrawer;
    /**
     * Set to true once any image load completes, and never cleared afterwards.
     */
    private boolean loadImage;

    public HHDicomlocalizersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.hh_dicom_localizers_view, this);
        ButterKnife.bind(this);
        mDrawer.setDrawer(HHDicomCanvasView.Drawer.LINE);
        mDrawer.lockTouch();
    }

    public void setLocalizerImageUrl(String url) {
        // Decodes as RGB_565, which uses two bytes per pixel, and caches both on disk and in
        // memory, so a repeated URL is served from cache.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        ImageLoader.getInstance().displayImage(url, mImageView, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String s, View view, final Bitmap bitmap) {
                HHDicomlocalizersView.this.loadImage = true;
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
            }
        });
    }

    @Override
    public void updateLine(String name) {
        HHDicomLocalizerModel model = getLocalizerItem(name);
        // Only the first result of a matched entry is drawn; an unknown name or an empty result
        // list draws nothing.
        if (model != null && !model.result.isEmpty()) {
            HHLocalizerResultModel result = model.result.get(0);
            RectF rectF = createRectF(result);
            drawLine(rectF);
        }
    }

    public boolean canSyncLine() {
        return loadImage;
    }

    private RectF createRectF(HHLocalizerResultModel model) {
        // start and end are "x,y" strings, so "10,20" and "30,40" give RectF(10, 20, 30, 40); a
        // null model or an empty string gives an all-zero rect.
        if (model == null || TextUtils.isEmpty(model.start) || TextUtils.isEmpty(model.end)) {
            return new RectF(0, 0, 0, 0);
        }
        String start = model.start;
        String end = model.end;
        String[] st = start.split(",");
        float left = Float.parseFloat(st[0]);
        float top = Float.parseFloat(st[1]);
        String[] et = end.split(",");
        float right = Float.parseFloat(et[0]);
        float bottom = Float.parseFloat(et[1]);
        return new RectF(left, top, right, bottom);
    }

    /**
     * Must be assigned before updateLine is called, since getLocalizerItem iterates it directly.
     */
    public ArrayList<HHDicomLocalizerModel> mLocalizerDatas;

    private HHDicomLocalizerModel getLocalizerItem(String name) {
        // Linear search in which the first entry with a matching name wins, so any later
        // duplicates are never reached.
        for (HHDicomLocalizerModel model : mLocalizerDatas) {
            if (TextUtils.equals(name, model.name)) {
                return model;
            }
        }
        return null;
    }

    /**
     * Maps rect from image coordinates onto the view. Example: view width 1000, drawable width
     * 400, scaleX 2 gives x = (1000 - 800) / 2 = 100. A left of 50 becomes 50 * 2 + 100 = 200.
     */
    public void drawLine(RectF rect) {
        Rect bounds = mImageView.getDrawable().getBounds();
        int dw = bounds.width();
        int dh = bounds.height();
        Matrix matrix = mImageView.getImageMatrix();
        // In an Android Matrix, X scale sits at index 0 and Y scale at index 4; only those two
        // values are read.
        float[] values = new float[10];
        matrix.getValues(values);
        float scaleX = values[0];
        float scaleY = values[4];
        // These offsets assume the scaled image is centered in the view.
        int x = (mImageView.getWidth() - (int) ((float) dw * scaleX)) / 2;
        int y = (mImageView.getHeight() - (int) ((float) dh * scaleY)) / 2;
        rect = new RectF(rect.left * scaleX + x, rect.top * scaleY + y, rect.right * scaleX + x, rect.bottom * scaleY + y);
        mDrawer.drawLine(rect);
    }
}
