/*
 * A plain serializable record of one logged-in account (name, phone, password and uuid), with one
 * formatter for showing it in a list.
 */
package app.galmenix.com.hhsdk.account;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * An account that has logged in on this device, kept (as JSON) for the login screen's history.
 */
public class HHLoginAccount implements Serializable {
    private String name;
    private String phoneNumber;
    private String password;
    private long uuid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getUuid() {
        return uuid;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    /**
     * The account as the history list shows it: the name, then the phone number.
     */
    public String showAccount() {
        // With no name, only the phone shows; otherwise two spaces separate the two, so name "Li"
        // and phone "138" give "Li  138". With no name and a null phone, the result is null.
        if (TextUtils.isEmpty(name)) return phoneNumber;
        return name + "  " + phoneNumber;
    }
}
