/*
 * Keeps the media list of one component and derives its display state from it: a count caption,
 * whether a second and third stacked thumbnail show, an upload percentage and an error flag.
 * update recomputes all of these after the list changes; the constructor and the owning photo
 * model call it. A click opens the upload list screen for the whole list and posts a record event
 * with the component id, unless the component is disabled.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.conslulation.HHConsulationRoute;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEvent;
import pacs.app.galmenix.com.conslulation.create.event.HHCreateEventType;

/**
 * 图片显示模式
 */
public class HHThumbnailViewModel extends BaseObservable {

    public enum HHThumPosition {
        top,
        center,
        bottom
    }

    public static final int MAX_PROGRESS = 100;

    public ObservableField<String> mCountStr = new ObservableField<>();
    public ObservableArrayList<HHCaseImageModel> mContent = new ObservableArrayList<>();
    public ObservableBoolean haveBottom = new ObservableBoolean();
    public ObservableBoolean haveCenter = new ObservableBoolean();

    public ObservableInt mProgress = new ObservableInt();

    public ObservableBoolean mError = new ObservableBoolean();

    public Context mContext;
    public String mComponentName;
    public int componentId;

    public boolean isDisable = false;

    public boolean isVideo;

    public HHThumbnailViewModel(ArrayList<HHCaseImageModel> imageModels, boolean isVideo) {
        this.isVideo = isVideo;
        if (imageModels != null) {
            mContent.addAll(imageModels);
            update();
        }
    }

    public View.OnClickListener mClick = view -> clickImages();

    private void clickImages() {
        if (isDisable) {
            Toast.makeText(mContext, "暂不可填写", Toast.LENGTH_SHORT).show();
            return;
        }
        HHConsulationRoute.forwardUploadList(mContext, mContent, mComponentName);
        EventBus.getDefault().post(new HHCreateEvent(HHCreateEventType.record, componentId));
    }

    public void update() {
        if (mContent != null) {
            // Example: three photos give haveCenter and haveBottom both true; one photo gives both
            // false.
            mCountStr.set("共" + mContent.size() + (isVideo ? "个" : "张"));
            haveBottom.set(mContent.size() >= 3);
            haveCenter.set(mContent.size() >= 2);
            checkUploadProgress();
        }
    }

    /**
     * An empty list counts as fully uploaded. Otherwise the percentage uses integer division: 2 of
     * 3 uploaded gives 2 * 100 / 3 = 66. The error flag is cleared only at 100 and never set here.
     */
    private void checkUploadProgress() {
        if (mContent.isEmpty()) {
            mProgress.set(MAX_PROGRESS);
            return;
        }
        int uploaded = 0;
        for (HHCaseImageModel model : mContent) {
            if (model.haveUpload())
                uploaded++;
        }
        mProgress.set(uploaded * MAX_PROGRESS / mContent.size());
        if (mProgress.get() == MAX_PROGRESS) {
            mError.set(false);
        }
    }

    public boolean haveImages() {
        return !mContent.isEmpty();
    }

    /**
     * Thumbnails come from the end of the list: top is the last item, center the one before it,
     * bottom the one before that. top expects a non-empty list. When haveCenter is false, center
     * falls into the bottom case, whose flag is then false too, so null is returned.
     */
    public String getImageUrl(HHThumPosition position) {
        int pos = mContent.size() - 1;
        switch (position) {
            case top:
                return mContent.get(pos).getSmallUrl();
            case center:
                if (haveCenter.get())
                    return mContent.get(pos - 1).getSmallUrl();
            case bottom:
                if (haveBottom.get())
                    return mContent.get(pos - 2).getSmallUrl();

        }
        return null;
    }

    /**
     * Only the first model with a matching imageurl is removed; the break ends the loop before the
     * iterator sees the changed list.
     */
    public void delModel(String file) {
        for (HHCaseImageModel model : mContent) {
            if (TextUtils.equals(model.imageurl, file)) {
                mContent.remove(model);
                break;
            }
        }
    }

    /**
     * Any model without an s3key counts as still uploading; an empty list gives false.
     */
    public boolean haveUploading() {
        for (HHCaseImageModel model : mContent) {
            if (TextUtils.isEmpty(model.s3key))
                return true;
        }
        return false;
    }
}
