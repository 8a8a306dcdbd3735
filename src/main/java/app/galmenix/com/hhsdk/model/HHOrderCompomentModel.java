/*
 * Order form made of a template id and a list of components, with helpers that walk each
 * component's content images.
 */
package app.galmenix.com.hhsdk.model;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.handler.HHComponentType;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 订单信息实体
 */
public class HHOrderCompomentModel implements Serializable {
    public int templateid = 0 ;
    public ArrayList<HHOrderComponent> componentBaseList = new ArrayList<>();

    /**
     * Restores smallImage from tempSmall for video components only, skipping images whose
     * tempSmall is empty and components with no content image list.
     */
    public void resumeSmallWhenSaveLocal() {
        for (HHOrderComponent component : componentBaseList) {
            if (HHComponentType.VIDEO.isSame(component.type) && component.contentCaseImageList != null) {
                for (HHCaseImageModel image : component.contentCaseImageList) {
                    if (!TextUtils.isEmpty(image.tempSmall))
                        image.smallImage = image.tempSmall;
                }
            }
        }
    }

    /**
     * Collects the imageurl of each content image that reports a local path; caseImageList is not
     * scanned, and the result is empty, not null, when nothing matches.
     */
    public ArrayList<String> getLocalFiles() {
        ArrayList<String> localPaths = new ArrayList<>();
        for (HHOrderComponent component : componentBaseList) {
            if (component.contentCaseImageList == null) continue;
            for (HHCaseImageModel image : component.contentCaseImageList) {
                if (image.localImageUrl()) {
                    localPaths.add(image.imageurl);
                }
            }
        }
        return localPaths;
    }
}
