/*
 * Backs one photo or video component: it wraps an HHThumbnailViewModel that holds the media list,
 * and passes removals, upload results and errors to it by matching each model's imageurl. The
 * three-argument updateContent creates that thumbnail model and has to run before any method that
 * reads mThumbnailViewModel. Tapping select posts an HHCreateEvent on the default EventBus with
 * the media type and componentId. haveContent is recomputed whenever media are set, added or
 * removed.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.galmenix.com.hhsdk.cache.HHCacheFile;
import app.galmenix.com.hhsdk.model.HHCaseImageModel;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEventType;
import pacs.app.galmenix.com.media.HHUploadResponse;

public class HHPhotoViewModel extends BaseObservable {

    public View.OnClickListener mSelectImageClick = view -> takePhoto();
    public final ObservableBoolean haveContent = new ObservableBoolean();

    public HHThumbnailViewModel mThumbnailViewModel;
    public ArrayList<HHCaseImageModel> mDemoImages;

    private Context mContext;
    public int componentId;

    /**
     * Copied into the thumbnail model only when updateContent creates it, so later changes do not
     * reach an existing thumbnail model.
     */
    public boolean isDisable = false;

    public HHPhotoViewModel(Context context, int componentId) {
        this.mContext = context;
        this.componentId = componentId;
    }

    private boolean isVideoType;

    public void updateContent(ArrayList<HHCaseImageModel> medias,
                              boolean isVideo,
                              String name) {
        isVideoType = isVideo;
        mThumbnailViewModel = new HHThumbnailViewModel(medias, isVideo);
        mThumbnailViewModel.mContext = mContext;
        mThumbnailViewModel.mComponentName = name;
        mThumbnailViewModel.componentId = componentId;
        mThumbnailViewModel.isDisable = isDisable;
        updateContentBoolean();
    }

    private void updateContentBoolean() {
        haveContent.set(!mThumbnailViewModel.mContent.isEmpty());
    }

    /**
     * Appends to the existing list, so the three-argument overload must have run first; among the
     * changes here, only this one marks valueChange.
     */
    public void updateContent(ArrayList<HHCaseImageModel> medias) {
        mThumbnailViewModel.mContent.addAll(medias);
        mThumbnailViewModel.update();
        valueChange = true;
        updateContentBoolean();
    }

    public boolean valueChange;
    /**
     * Registered by subclasses in their initKvo; the base initKvo registers nothing.
     */
    public Observable.OnPropertyChangedCallback observable = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            valueChange = true;
        }
    };

    /**
     * Stops at the first model whose local path equals the response's filePath; update then
     * recalculates the upload progress.
     */
    public void updateUpload(HHUploadResponse response) {
        for (HHCaseImageModel model : mThumbnailViewModel.mContent) {
            if (TextUtils.equals(model.imageurl, response.filePath)) {
                model.s3key = response.file_key;
                model.ultimemin = response.time;
                mThumbnailViewModel.update();
                break;
            }
        }
    }

    /**
     * The return value tells the caller whether this component owned the failed file; only the
     * thumbnail's shared error flag is set, not a per-model one.
     */
    public boolean setError(String file) {
        for (HHCaseImageModel model : mThumbnailViewModel.mContent) {
            if (TextUtils.equals(model.imageurl, file)) {

                mThumbnailViewModel.mError.set(true);
                return true;
            }
        }
        return false;
    }

    /**
     * Each path removes at most one matching model; progress and haveContent are recomputed once,
     * after all removals.
     */
    public void removeImageModel(ArrayList<String> files) {
        for (String filePath : files) {
            Logger.e("removeImageModel ----->" + filePath);
            mThumbnailViewModel.delModel(filePath);
        }
        mThumbnailViewModel.update();
        updateContentBoolean();
    }

    public boolean haveDemo() {
        return mDemoImages != null && !mDemoImages.isEmpty();
    }

    private void takePhoto() {
        if (isDisable) {
            Toast.makeText(mContext, "当前诊疗过程完成后才可填写", Toast.LENGTH_SHORT).show();
            return;
        }
        HHCreateEventType type = isVideoType ? HHCreateEventType.video : HHCreateEventType.photo;
        EventBus.getDefault().post(new HHCreateEvent(type,
                componentId));
    }

    public boolean haveImages() {
        return !mThumbnailViewModel.mContent.isEmpty();
    }

    /**
     * True only when the list is non-empty and every model has an s3key.
     */
    public boolean complateImages() {
        return haveImages() && !haveUploading();
    }

    public boolean haveUploading() {
        return mThumbnailViewModel.haveUploading();
    }

   /**
    * Changes the models in place and returns the live list. For a video with a local thumbnail,
    * the path is saved in tempSmall and smallImage is replaced by base64 file content. Call
    * resumeVideoSmall afterwards to put the paths back.
    */
   public ArrayList<HHCaseImageModel> getImageContent() {
        ArrayList<HHCaseImageModel> params = mThumbnailViewModel.mContent;
        // 视频缩略图的本地路径在这里替换为文件内容的 base64 字符串
       for (HHCaseImageModel model : params) {
           if(model.isVideo() && model.localSmall()){
               model.tempSmall = model.smallImage;
               model.smallImage = HHStringUtils.base64(HHCacheFile.getFileContent(model.smallImage));
           }
       }
       return params;
    }

    /**
     * Restores smallImage from tempSmall for every video that has one; tempSmall itself is left as
     * it is.
     */
    public void resumeVideoSmall() {
        // 重新把small image值改为Url
        for (HHCaseImageModel model : mThumbnailViewModel.mContent) {
            if(model.isVideo() && !TextUtils.isEmpty(model.tempSmall)) {
                model.smallImage = model.tempSmall;
            }
        }
    }

    public void initKvo() {

    }


}
