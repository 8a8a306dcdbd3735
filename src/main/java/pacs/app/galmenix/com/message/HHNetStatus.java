/*
 * Tracks a message's send state, with checks for the sending and fail states.
 */
package pacs.app.galmenix.com.message;

public enum HHNetStatus {
    sending, success, fail;

    public boolean sending(){
        return this == sending;
    }

    public boolean error(){
        return this == fail;
    }
}
