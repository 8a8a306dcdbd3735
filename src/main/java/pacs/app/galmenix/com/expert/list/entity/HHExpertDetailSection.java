/*
 * Section-list row carrying a String; the one-argument constructor passes the text on with
 * isHeader set to false.
 */
package pacs.app.galmenix.com.expert.list.entity;

import pacs.app.galmenix.com.uikit.HHSectionEntity;

public class HHExpertDetailSection extends HHSectionEntity<String> {
    public HHExpertDetailSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HHExpertDetailSection(String t) {
        this(false, t);
    }
}
