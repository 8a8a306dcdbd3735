/*
 * Reply payload of the wallet home call. It combines the balance account, the cash protocol, the
 * user's certificate record, a tip text and the score balance with its page URL.
 */
package pacs.app.galmenix.com.user.wallet.data.model;

import java.io.Serializable;

public class HHWalletHomeInfo implements Serializable {
    public HHWalletAccount account;
    public CashProtocol protocolInfo;
    public HHWalletCertificate loginInfo;
    public String tips;
    public String scoreBalance;
    public String scoreURL;
}
