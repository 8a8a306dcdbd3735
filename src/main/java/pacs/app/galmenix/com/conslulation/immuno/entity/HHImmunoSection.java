/*
 * List row type that is either a header carrying a category name or an item carrying one
 * HHImmunoTag.
 */
package pacs.app.galmenix.com.conslulation.immuno.entity;

import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;
import pacs.app.galmenix.com.uikit.HHSectionEntity;

public class HHImmunoSection extends HHSectionEntity<HHImmunoTag>{
    public HHImmunoSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HHImmunoSection(HHImmunoTag data) {
        super(data);
    }
}
