/*
 * Protocol response holding its text content and version string.
 */
package pacs.app.galmenix.com.user.data;

import java.io.Serializable;

public class HHUserProtocolModel implements Serializable{

    public String content;
    public String version;
}
