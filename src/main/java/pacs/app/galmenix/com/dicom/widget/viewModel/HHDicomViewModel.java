/*
 * Holds the display state of one study image and does the pixel work behind HHDicomView's
 * gestures. Observable fields signal the view, while plain fields hold the decoded file, its
 * decoder and the gesture baselines. loadDicomFile must follow assignment of mDicomFile before
 * DICOM rendering or drags work. Each new shown bitmap recycles the previous one under this
 * object's lock. Window width and level are saved under dicomConfigKey as text.
 */
package pacs.app.galmenix.com.dicom.widget.viewModel;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.cache.HHSharedPreferences;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubfilter;

import pacs.app.galmenix.com.dicom.HHDicomWL;
import pacs.app.galmenix.com.dicom.model.HHDicomFile;
import pacs.app.galmenix.com.dicom.service.parser.HHDicomDecode;

public class HHDicomViewModel extends BaseObservable {
    public final ObservableField<String> mDicomImageUrl = new ObservableField<>();
    final ObservableField<String> mDicomFileUrl = new ObservableField<>();
    public final ObservableBoolean mDicomLoaded = new ObservableBoolean();
    public final ObservableBoolean mChangeDicomConfig = new ObservableBoolean();
    public ObservableBoolean mShowDrawer = new ObservableBoolean();
    public ObservableBoolean mSpaceModel = new ObservableBoolean();

    public HHDicomFile mDicomFile;
    public HHDicomDecode mDicomDecode;
    public HHDicomWL mDicomConfig;
    public String dicomConfigKey;
    /**
     * Becomes true only in loadDicomFile and is cleared by reset. HHDicomView uses it to choose
     * DICOM windowing over brightness.
     */
    public boolean mDicomModel = false;
    /**
     * -1 means no baseline. Baselines are set by gestures and cleared by reset.
     */
    private float mPrimaryLastX = -1f;
    private float mPrimaryLastY = -1f;
    /**
     * Set on gesture start so the next move takes its Y as the baseline.
     */
    private boolean mStartTouch = false;
    /**
     * Set to true whenever cacheConfig saves a value, and never cleared here.
     */
    public boolean changeDicomConfig = false;
    /**
     * Brightness offset that builds up across brightness drags. reset does not clear it.
     */
    private int mLight = 0;

    private Bitmap mOrgBitmap, mShowBitmap;

    public void reset(){
        mDicomModel = false;
        mDicomDecode = null;
        mDicomFile = null;
        mPrimaryLastX = mPrimaryLastY = -1f;
        destoryBitmap();
        destoryOrgBitmap();
    }


    /**
     * Does nothing unless mDicomFile was assigned first. A decoder is built only from a present
     * file.
     */
    public void loadDicomFile(){
        if(mDicomFile != null){
            mDicomDecode = new HHDicomDecode(mDicomFile);
            mDicomModel = true;
        }
    }

    private void changeWC(float primaryX, float primaryY){
        setLastDicomConfig(mDicomFile.ww, mDicomFile.wl);
        if(mDicomDecode == null){
            return;
        }
        // Example: width 400, primaryX 10 and mChangValWidth 2 give 420. The width is then kept at
        // least 1.
        mDicomFile.ww += primaryX * mDicomDecode.mChangValWidth;
        mDicomFile.wl += primaryY * mDicomDecode.mChangeValCenter;
        if(mDicomFile.ww < 1){
            mDicomFile.ww = 1;
        }
        cacheConfig(mDicomFile.ww, mDicomFile.wl);
    }

    public void cacheConfig(int w, int l){
        if(!TextUtils.isEmpty(dicomConfigKey)){
            // Saved as "width,level", for example "420,40". Nothing is saved when the key is null
            // or empty.
            String configValue = w + "," + l;
            HHSharedPreferences.putString(dicomConfigKey, configValue);
            changeDicomConfig = true;
        }
    }

    public void setLastDicomConfig(int w, int l){
        mDicomConfig = new HHDicomWL(w, l);
    }

    public HHDicomWL getCacheConfig(){
        if(dicomConfigKey == null){
            return null;
        }
        String result = HHSharedPreferences.getValue(dicomConfigKey);
        // Gives null when the stored text has fewer than two comma-separated parts. A non-numeric
        // part makes parseInt throw.
        String[] lastConfig = result.split(",");
        return lastConfig.length > 1 ? new HHDicomWL(Integer.parseInt(lastConfig[0]), Integer.parseInt(lastConfig[1])) : null;
    }

    public void resetConfig(){
        if(dicomConfigKey == null){
            return;
        }
        HHSharedPreferences.removeKey(dicomConfigKey);
    }

    /**
     * The previous shown bitmap is recycled first, so a bitmap returned earlier must not be drawn
     * again. Requires mDicomDecode and mDicomFile to be set.
     */
    public Bitmap createBitmap(){
        destoryBitmap();
        synchronized (this) {
            mShowBitmap = mDicomDecode.image(mDicomFile.ww, mDicomFile.wl);
            return mShowBitmap;
        }
    }

    public Bitmap updateDicomWC(int w, int l){
        mDicomFile.ww = w;
        mDicomFile.wl = l;
        return createBitmap();
    }

    private void destoryBitmap(){
        synchronized (this){
            if(mShowBitmap != null){
                if(!mShowBitmap.isRecycled()){
                    mShowBitmap.recycle();
                }
            }
            mShowBitmap = null;
        }
    }

    private void destoryOrgBitmap(){
        synchronized (this){
            if(mOrgBitmap != null){
                if(!mOrgBitmap.isRecycled()){
                    mOrgBitmap.recycle();
                }
            }
            mOrgBitmap = null;
        }
    }

    /**
     * Records only X. Y is taken on the first move through mStartTouch, so the first move gives a
     * zero Y delta.
     */
    public void recordGesture(MotionEvent event){
        mPrimaryLastX = event.getX();
        mStartTouch = true;
    }

    public Bitmap doGesture(MotionEvent event){
        startGesture(event);
        // Deltas from the last move. For example, Y moving from 100 to 110 gives primaryY 10,
        // which raises the level by 10 times mChangeValCenter.
        float primaryX = event.getX() - mPrimaryLastX;
        float primaryY = event.getY() - mPrimaryLastY;

        mPrimaryLastY = event.getY();
        mPrimaryLastX = event.getX();

        changeWC(primaryX, primaryY);
        return createBitmap();
    }

    private void startGesture(MotionEvent event){
        if(mStartTouch){
            mPrimaryLastY = event.getY();
            mStartTouch = false;
        }
    }

    public Bitmap doGestureImage(MotionEvent event, Bitmap orgBitmap){
        if(orgBitmap == null){
            return null;
        }
        destoryBitmap();
        // Works on a mutable RGB_565 copy, so the loaded bitmap itself is left as it is.
        Bitmap targetBitmap = orgBitmap.copy(Bitmap.Config.RGB_565,true);
        startGesture(event);
        float y = event.getY();
        float primaryY = y - mPrimaryLastY;
        mPrimaryLastY = y;
        mPrimaryLastX = event.getX();
        // Half the Y delta is added and truncated to int, so from 0 a delta of 7 gives a
        // brightness of 3.
        mLight += primaryY * 0.5;
        Filter mFilter = new Filter();
        mFilter.addSubFilter(new BrightnessSubfilter(mLight));

        synchronized (this){
            mShowBitmap = mFilter.processFilter(targetBitmap);
            return mShowBitmap;
        }
    }

    public boolean haveDicomFile(){
        return (this.mDicomFile != null && this.mDicomDecode != null);
    }
}
