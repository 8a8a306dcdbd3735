/*
 * Trade and payment numbers returned as the order by the gateway trade request.
 */
package pacs.app.galmenix.com.pay.model;

import java.io.Serializable;

public class HHPayTransInfo implements Serializable {
    public String trade_no;
    public String pay_no;
}
