/*
 * Section-list row around HHExpertInfo: one constructor wraps an expert as the row's content, the
 * other builds a row from a header flag and text.
 */
package pacs.app.galmenix.com.expert.list.entity;

import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.uikit.HHSectionEntity;

public class HHExpertSectionEntity extends HHSectionEntity<HHExpertInfo> {
    public HHExpertSectionEntity(HHExpertInfo info) {
        super(info);
    }

    public HHExpertSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
