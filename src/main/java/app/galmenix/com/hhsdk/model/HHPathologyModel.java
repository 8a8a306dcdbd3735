/*
 * Pathology data parsed from component text; part and count feed pathologyInfo.
 */
package app.galmenix.com.hhsdk.model;

import java.io.Serializable;

public class HHPathologyModel implements Serializable {
    public String serialnumber = "";
    public String part = "";
    public int count = 0;
}
