/*
 * One expert button as a title and the URL it points to.
 */
package app.galmenix.com.hhsdk.model;

import java.io.Serializable;

public class HHExpButtonItemModel implements Serializable {
    public String title;
    public String url;
}
