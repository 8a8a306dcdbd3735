/*
 * Payment status response; success() is true only when payResult equals 1.
 */
package pacs.app.galmenix.com.pay.model;

import java.io.Serializable;

//payStatus
public class HHPayCheckSuccessModel implements Serializable {
    public int payResult;//1支付成功
    public boolean success() {
        return payResult == 1;
    }
}
