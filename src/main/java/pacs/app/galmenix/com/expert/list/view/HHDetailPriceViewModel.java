/*
 * Holds the price texts and flags that HHDetailPriceView passes to its binding. Each price kind
 * has a current and an old value plus flags for presence and discount.
 */
package pacs.app.galmenix.com.expert.list.view;

public class HHDetailPriceViewModel {
    public String priceAlias;

    public String mVideoPrice;
    public String mNormalPrice;
    public String mFeidaoPrice;

    public String mOldPrice;
    public String mOldVideoPrice;
    public String mOldFeidaoPrice;

    public boolean haveDiscount;
    public boolean haveFeidaoDiscount;
    public boolean haveVideoDiscount;

    public boolean haveFeidao;
    public boolean haveVideo;
    public boolean haveNormal;

    //当日回复标签
    public String todayReply = "";
    /**
     * By default the label is empty and hidden until a caller sets both fields.
     */
    public boolean showToday = false;

    //是否隐藏当前价格
    public boolean hidePrce = false;
}
