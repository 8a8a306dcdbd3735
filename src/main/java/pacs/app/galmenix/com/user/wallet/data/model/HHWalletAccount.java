/*
 * Balance figures shown on the wallet home screen, both held as floats.
 */
package pacs.app.galmenix.com.user.wallet.data.model;

import java.io.Serializable;

public class HHWalletAccount implements Serializable {
    public float allMoneyWithPrepbalance;
    public float settlingbalance;
}
