package pacs.app.hhmedic.com.expert.list.entity;

import pacs.app.hhmedic.com.expert.list.model.HHExpertInfo;
import pacs.app.hhmedic.com.uikit.HHSectionEntity;

/**
 * Section row carrying an expert, or a header with a title string.
 */
public class HHExpertSectionEntity extends HHSectionEntity<HHExpertInfo> {
    public HHExpertSectionEntity(HHExpertInfo info) {
        super(info);
    }

    public HHExpertSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
