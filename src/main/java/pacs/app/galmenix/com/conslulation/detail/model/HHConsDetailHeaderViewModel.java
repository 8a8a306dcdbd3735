/*
 * Holds the data for one header row and lazily creates a single image adapter. Later getAdapter
 * calls reuse that adapter after handing it the current mImgList.
 */
package pacs.app.galmenix.com.conslulation.detail.model;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.detail.adapter.HHConsHeaderImageAdapter;

public class HHConsDetailHeaderViewModel {

    private HHConsHeaderImageAdapter mAdapter;

    public HHContentInfo mInfo;

    public String mText;

    public ArrayList<HHConsHeaderImageModel> mImgList;

    public HHConsHeaderImageAdapter getAdapter() {
        if (mAdapter == null) mAdapter = new HHConsHeaderImageAdapter(mImgList);
        else mAdapter.setNewInstance(mImgList);
        return mAdapter;
    }

}
