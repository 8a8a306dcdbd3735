/*
 * Holds either one consultation list row or a group header. The header constructor passes the
 * HHGroup's title up to HHSectionEntity and stores that group. Item rows keep the default group,
 * request.
 */
package pacs.app.galmenix.com.conslulation.model;

import pacs.app.galmenix.com.conslulation.constants.HHGroup;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel;
import pacs.app.galmenix.com.uikit.HHSectionEntity;

public class HHConsListSectionModel extends HHSectionEntity<HHConsListViewModel> {

    public boolean isHiddenHistory = true;

    public HHGroup mGroupType = HHGroup.request;

    public HHConsListSectionModel(HHConsListViewModel item) {
        super(item);
    }

    public HHConsListSectionModel(boolean isHeader, HHGroup groupType) {
        super(isHeader, groupType.getGroupTitle());
        mGroupType = groupType;
    }


}
