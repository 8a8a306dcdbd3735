/*
 * Reply payload of both bank-info calls, holding the certificate and bank record in a single
 * field.
 */
package pacs.app.galmenix.com.user.wallet.data.model;

import java.io.Serializable;

public class HHBankInfo implements Serializable {
    public HHWalletCertificate bankinfo;
}
