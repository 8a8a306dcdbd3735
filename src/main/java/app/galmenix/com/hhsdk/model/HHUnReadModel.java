/*
 * Single flag, isShowRed, for an unread indicator.
 */
package app.galmenix.com.hhsdk.model;

import java.io.Serializable;

public class HHUnReadModel implements Serializable {
    public boolean isShowRed;
}
