/*
 * Controller for invite orders: in every state the bottom bar holds Discuss then Reply and the
 * keyboard stays hidden. It is built as the expert side, so the inherited reply type and function
 * panel follow the expert branches.
 */
package pacs.app.galmenix.com.conslulation.detail;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuViewModel;
import pacs.app.galmenix.com.conslulation.model.HHOrderMessageModel;

class HHInviteMenuControl extends HHConsDetailMenuControl {
    HHInviteMenuControl(int status) {
        super(status, false);
    }

    @Override
    public ArrayList<HHDetailMenuViewModel> getBottomMenus(HHOrderMessageModel message) {
        ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
        list.add(discussViewModel());
        list.add(replyViewModel());
        return list;
    }

    @Override
    public boolean showKeyBoard() {
        return false;
    }
}
