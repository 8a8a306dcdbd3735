/*
 * Plain serializable holder of price strings and display flags that HHPriceView binds and
 * measures.
 */
package pacs.app.galmenix.com.expert.list.view;

import java.io.Serializable;

public class HHPriceViewModel implements Serializable {
    public String mShowPrice;
    public String mOldPrice;
    public boolean showMinPrice;
    public boolean hidePrice = false;
    public boolean haveDiscountPrice;
}
