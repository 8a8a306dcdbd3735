/*
 * Serializable expert-list payload: groups of doctors, sub-department tags and an optional banner
 * list.
 */
package pacs.app.galmenix.com.expert.list.model;

import app.galmenix.com.hhsdk.model.HHSubDept;

import java.io.Serializable;
import java.util.ArrayList;

public class HHExpertListModel implements Serializable {
    public ArrayList<HHExpertBaseModel> dataList;
    public ArrayList<HHSubDept> tagList;
    public HHBannerList bannerList;

    /**
     * Null-safe: a missing bannerList gives false.
     */
    public boolean isHaveBanner() {
        return null != bannerList && bannerList.isHaveBanner();
    }
}
