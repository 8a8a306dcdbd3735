/*
 * Result callback for login; onFail gets the message built by HHNetErrorHelper.
 */
package app.galmenix.com.hhsdk.account;

public interface HHLoginListener {

    public void onSuccess();

    public void onFail(String error);
}
