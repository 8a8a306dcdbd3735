/*
 * Pairs a header view model with one of three item-type constants that HHConsDetailHeaderAdapter
 * maps to a row layout and a binding branch.
 */
package pacs.app.galmenix.com.conslulation.detail.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HHConsHeaderMultiEntity implements MultiItemEntity {

    /**
     * These values must stay distinct, because the adapter registers a layout under each one.
     */
    public static final int Entity_TEXT_info = 0;
    public static final int Entity_TEXT_doctor = 1;
    public static final int Entity_Image_List = 2;

    private int itemType;

    private HHConsDetailHeaderViewModel model;

    public HHConsHeaderMultiEntity(int itemType, HHConsDetailHeaderViewModel model) {
        this.itemType = itemType;
        this.model = model;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public HHConsDetailHeaderViewModel getModel() {
        return model;
    }

}
