/*
 * Plain holder with two public strings and no behaviour; both may be null.
 */
package pacs.app.galmenix.com.pathology.model;

import java.io.Serializable;

/**
 * A slide group or a slide; name is also the path sent for the next level, url its thumbnail.
 */
public class HHPathologyItemModel implements Serializable {
    public String name;
    public String url;
}
