/*
 * Session returned by login and auto-login, stored and restored as Gson JSON by HHAccountCache.
 */
package app.galmenix.com.hhsdk.account;

import java.io.Serializable;

public class HHLoginModel implements Serializable{
    public String loginId;
    public String sessionId;
    public long uuid;
    public String mail;
    public String tencentToken;
    public String videoToken;
}
