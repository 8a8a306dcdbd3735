/*
 * Row for a multi-type list adapter whose item type is fixed at construction and returned by
 * getItemType. Depending on the constructor it also carries a title or an HHExpertInfo, and the
 * other stays null.
 */
package pacs.app.galmenix.com.expert.list.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;

public class HHExpertMultiEntity implements MultiItemEntity {

    private HHExpertInfo mInfo;
    private String mTitle;

    private int mItemType;

    /**
     * With this constructor alone, both the title and the expert info stay null.
     */
    public HHExpertMultiEntity(int type) {
        this.mItemType = type;
    }

    public HHExpertMultiEntity(int type, String title) {
        this(type);
        mTitle = title;
    }

    public HHExpertMultiEntity(int type, HHExpertInfo info) {
        this(type);
        mInfo = info;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    public HHExpertInfo getExpertInfo() {
        return mInfo;
    }

    public String getTitle() {
        return mTitle;
    }
}
