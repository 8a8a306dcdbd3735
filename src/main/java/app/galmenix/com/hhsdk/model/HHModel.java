/*
 * A generic reply envelope that HHGsonRequest parses with a config's TypeToken; only code 200
 * counts as success.
 */
package app.galmenix.com.hhsdk.model;

import java.io.Serializable;

/**
 * The server's reply envelope: code 200 means success and data holds the result; otherwise
 * message says why.
 */
public class HHModel<T> implements Serializable {
    public static final int SUCCESS = 200;

    public int code;
    public String message;
    public T data;

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
