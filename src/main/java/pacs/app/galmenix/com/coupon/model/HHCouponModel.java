/*
 * Serializable coupon record filled from the coupon list reply and shown by the adapter.
 */
package pacs.app.galmenix.com.coupon.model;

import java.io.Serializable;

public class HHCouponModel implements Serializable {
    public long codeid;
    public long couponid;
    public String aliasName;
    public String ctypetitle;
    public String code;
    public String title;
    public String description;
    /**
     * Decides usability: only the value unused makes the coupon usable.
     */
    public String cstatus;
    public float fee;
    public String displayStarttime;
    public String displayEndtime;
    /**
     * Set by HHCouponUtils during conversion rather than taken directly from the reply.
     */
    public boolean enable;
}
