/*
 * Row for the group-detail list, where the constructor chosen sets the item type. Sections carry
 * header text, descriptions carry mDes, and doctors carry an HHExpertInfo.
 */
package pacs.app.galmenix.com.expert.list.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;

public class HHMdtMulitEntity implements MultiItemEntity {
    public static final int Type_Section = 0;
    public static final int Type_des = 1;
    public static final int Type_Doctor = 2;
    private int mType;
    public String header;
    public HHExpertInfo mExpertInfo;
    public String mDes;

    public HHMdtMulitEntity(String hd) {
        // Literal 0 is the same value as Type_Section.
        mType = 0;
        header = hd;
    }

    /**
     * The caller supplies the type; HHMdtInfoDataController passes Type_des here.
     */
    public HHMdtMulitEntity(int type, String des) {
        mType = type;
        mDes = des;
    }

    public HHMdtMulitEntity(HHExpertInfo info) {
        // Literal 2 is the same value as Type_Doctor.
        mType = 2;
        mExpertInfo = info;
    }

    @Override
    public int getItemType() {
        return mType;
    }
}
