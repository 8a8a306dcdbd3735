/*
 * Certificate and bank card record of the user, filled from server replies. It turns two status
 * codes into checks the screens can ask. iscardcheck uses 0 for checking, -1 for failed and 1 for
 * passed. isBacctbranchidCheck uses 0 for failed and 1 for passed.
 */
package pacs.app.galmenix.com.user.wallet.data.model;

import android.text.TextUtils;

import java.io.Serializable;

public class HHWalletCertificate implements Serializable {
    //验证卡
    private static final int CHECK_CARD = 0;
    /**
     * CHECK_CARD and CHECK_BASCC_FAIL are both 0; 0 means still checking for the card but failed
     * for the branch.
     */
    private static final int CHECK_CARD_FAIL = -1;
    //验证异常
    private static final int CHECK_BASCC_FAIL = 0;
    //验证成功
    private static final int PASS = 1;

    public String cardId;
    public String bacctid;
    public String bacctbank;
    public String bacctbankid;
    public String bankicon;
    public String bacctname;
    public String name;
    public String cardurl;
    public String cardurl1;
    public String cardurl2;
    //卡验证
    public int iscardcheck;

    //入住水印信息
    public String superLicenseUrl;
    //入住水印信息
    public String superLicense1Url;

    //开户行认证
    public int isBacctbranchidCheck;

    /**
     * With bacctbank "X" and bacctid "6222021234" this gives "X（****1234）".
     */
    public String getBankInfo(){
        return bacctbank+"（****"+getBankLastNumber()+"）";
    }

    public String getBankLastNumber(){
        if(TextUtils.isEmpty(bacctid)){
            return "";
        }
        // Keeps the last four digits only when the id is longer than four, so an id of exactly
        // four characters yields "".
        return bacctid.length() > 4 ? bacctid.substring(bacctid.length()-4):"";
    }

    public boolean passCer(){
        // True only when both the branch check and the card check equal 1.
        return isBacctbranchidCheck == PASS && passCard();
    }

    public boolean cerFail(){
        // True if either check has failed: the branch code is 0 or the card code is -1. A card
        // code of 0 alone is not a failure.
        return isBacctbranchidCheck == CHECK_BASCC_FAIL || CHECK_CARD_FAIL == iscardcheck;
    }

    public boolean passCard(){
        return PASS == iscardcheck;
    }

    public boolean failCard(){
        return CHECK_CARD_FAIL == iscardcheck;
    }

    public boolean ceringCard(){
        // A card code of 0 means the card check is still in progress.
        return iscardcheck == CHECK_CARD;
    }
}
