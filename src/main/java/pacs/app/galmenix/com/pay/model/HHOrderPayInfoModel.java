/*
 * Response payload of the order pay request, holding the consultation order together with the
 * coupon list sent with it.
 */
package pacs.app.galmenix.com.pay.model;

import java.io.Serializable;
import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.coupon.model.HHCouponModel;

public class HHOrderPayInfoModel implements Serializable {
    public HHConsulationModel order;
    public ArrayList<HHCouponModel> couponCodeList;
}
