package pacs.app.galmenix.com.conslulation.inner;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.detail.HHConsDetailMenuControl;
import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuViewModel;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.model.HHOrderMessageModel;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;
import pacs.app.galmenix.com.message.widget.funcView.HHFuncViewModel;

/**
 * Menus of an inner discussion: everyone chats until it is finished; the doctor who submitted it
 * gets the menu to change the expert, edit, finish and reply (which opens the keyboard), since the
 * keyboard and the menu never show together. Finishing posts the Cancel event, which the inner
 * detail screen takes as "finish the discussion".
 */
public class HHInnerDetailMenu extends HHConsDetailMenuControl {
    private final boolean isRequest;

    public HHInnerDetailMenu(int state, boolean isRequest) {
        super(state, isRequest);
        this.isRequest = isRequest;
    }

    @Override
    public boolean showKeyBoard() {
        return !isRequest && !finish();
    }

    @Override
    public ArrayList<HHDetailMenuViewModel> getBottomMenus(HHOrderMessageModel message) {
        ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
        if (!isRequest || finish()) return list;
        list.add(createMenuViewModelNormal(HHCEventType.Change, R.string.hh_detail_menu_change_expert));
        list.add(createMenuViewModelNormal(HHCEventType.Edit, R.string.hh_detail_menu_edit));
        HHDetailMenuViewModel finish = new HHDetailMenuViewModel(R.string.hh_cm_inner_finish);
        finish.mType = HHCEventType.Cancel;
        list.add(finish);
        list.add(replyViewModel());
        return list;
    }

    /**
     * Only the photo and camera entries; video, DICOM, invoice and print do not apply here.
     */
    @Override
    public ArrayList<HHFuncViewModel> getFuncDetail(HHOrderMessageModel message, String normal) {
        return HHConsulationUtils.getCommonList();
    }
}
