/*
 * Pairs a row view type with the data that row binds, for the multi-type message adapter.
 */
package pacs.app.galmenix.com.message;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of HHMessageAdapter: the row view type (see HHMessageUtils.convertEntity) and its
 * message. The rating row carries the star count and a model of type evaluate, so getModel() is
 * never null for rows built here.
 */
public class HHMessageMultiEntity implements MultiItemEntity {

    private final int mItemType;
    private final HHMessageViewModel mModel;
    /**
     * Set only by the rating constructor; every other row keeps 0.
     */
    private float mRate;

    public HHMessageMultiEntity(int itemType, HHMessageViewModel model) {
        mItemType = itemType;
        mModel = model;
    }

    /**
     * The rating row; rate is 0 when the order has not been rated yet.
     */
    public HHMessageMultiEntity(int itemType, float rate) {
        mItemType = itemType;
        mRate = rate;
        // The new model gives the rating row a non-null model, which HHMessageAdapter.convert
        // needs before it reaches its evaluate branch.
        mModel = new HHMessageViewModel();
        mModel.mType = HHMessageType.evaluate;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    public HHMessageViewModel getModel() {
        return mModel;
    }

    /**
     * Package-private; the adapter reads it only for the evaluate row.
     */
    float getRate() {
        return mRate;
    }
}
