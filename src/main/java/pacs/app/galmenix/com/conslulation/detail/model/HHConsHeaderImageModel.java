/*
 * Describes one tile of the header image grid: either a bundled drawable with a title, or a list
 * of case images from which the first thumbnail and a count label are derived. The type decides
 * which event a tap posts.
 */
package pacs.app.galmenix.com.conslulation.detail.model;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import java.io.Serializable;
import java.util.ArrayList;

public class HHConsHeaderImageModel implements Serializable {

    public String mTitle;

    public String mNumberStr;

    public HHHeaderImageType mType = HHHeaderImageType.NORMAl;

    public int mLocalImage = 0;

    public ArrayList<HHCaseImageModel> mImages;

    public String firstImage;

    public HHConsHeaderImageModel(String title, HHHeaderImageType type, int localImage) {
        mTitle = title;
        mType = type;
        mLocalImage = localImage;
    }

    public HHConsHeaderImageModel(ArrayList<HHCaseImageModel> list, String title, HHHeaderImageType type) {
        mImages = list;
        mTitle = title;
        mType = type;
        if (list != null && !list.isEmpty()) {
            firstImage = list.get(0).smallImage;
            int count = list.size();
            boolean isVideo = list.get(0).isVideo();
            // The first item's isVideo picks the measure word for the whole list; e.g. three
            // non-video images give 共3张.
            mNumberStr = "共" + count + (isVideo ? "个" : "张");
        }
        // HISINFO and METER always get this fixed prompt, overriding any count, even when the list
        // is null or empty.
        if (mType == HHHeaderImageType.HISINFO || mType == HHHeaderImageType.METER) {
            mNumberStr = "点击查看";
        }
    }

    public boolean isImages() {
        return mType == HHHeaderImageType.NORMAl;
    }

    public enum HHHeaderImageType {
        NORMAl,
        BINGLI,
        DICOM,
        METER,
        HISINFO,
    }
}
