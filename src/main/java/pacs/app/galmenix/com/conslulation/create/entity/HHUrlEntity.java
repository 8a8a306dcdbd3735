/*
 * Meter item holding a list of case images whose text content can be edited by URL. It always
 * passes validation and reports the METER view type.
 */
package pacs.app.galmenix.com.conslulation.create.entity;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import java.util.ArrayList;

public class HHUrlEntity extends HHCreateEntity {
    public HHUrlEntity(int id, boolean must) {
        super(id, must);
    }

    @Override
    public int getItemType() {
        return HHEntityType.METER;
    }

    @Override
    public boolean valueChange() {
        return false;
    }

    @Override
    public boolean canSubmit() {
        return true;
    }

    @Override
    public void resumeValueChange() {

    }

    @Override
    public HHCreateErrorCode getErrorCode() {
        return HHCreateErrorCode.unkown;
    }

    public ArrayList<HHCaseImageModel> mMeters;

    /**
     * Sets the content of the first meter whose imageurl equals url and stops there.
     * TextUtils.equals makes a null url match a null imageurl. Returns false for a null or empty
     * list or when nothing matches.
     */
    public boolean update(String url, String content) {
        if (mMeters != null && !mMeters.isEmpty()) {
            for (HHCaseImageModel image : mMeters) {
                if (TextUtils.equals(image.imageurl, url)) {
                    image.content = content;
                    return true;
                }
            }
        }
        return false;
    }
}
