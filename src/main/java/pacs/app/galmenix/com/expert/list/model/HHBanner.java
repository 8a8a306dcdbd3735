/*
 * Plain serializable holder of two public strings with no logic; both start null.
 */
package pacs.app.galmenix.com.expert.list.model;

import java.io.Serializable;

/**
 * One ad of the expert list banner: the image shown and the page a tap opens.
 */
public class HHBanner implements Serializable {
    public String imageUrl;
    /**
     * Page opened in the in-app browser on a tap; null means the banner opens nothing.
     */
    public String openURL;
}
