/*
 * Hashes a password for login. The key is the current local time formatted yyyyMMddHHmmss, and the
 * sent value is the SHA-1 of that key followed by the SHA-1 of the password. Each instance makes
 * its key once, in the constructor.
 */
package app.galmenix.com.hhsdk.account;

import app.galmenix.com.hhsdk.utils.HHStringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HHPassword {
    private String mEncryptKey;
    private String mSha1Password;

    public HHPassword(String password){
        encrypt(password);
    }

    private void encrypt(String password){
        String sha1Password = HHStringUtils.getSHA1(password);
        mEncryptKey = createKey();
        mSha1Password = HHStringUtils.getSHA1(mEncryptKey + sha1Password);
    }

    private String createKey() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(new Date());
    }

    public String getEncryptPassword() {
        return mSha1Password;
    }

    public String getEncryptKey() {
        return mEncryptKey;
    }
}
