/*
 * Controller for shuzhong_bingli orders, always built as the expert side. In SUBMIT the bottom bar
 * offers Refuse and its own accept button; every other state, REJECTED included, shows Reply
 * alone. The keyboard is never shown, and the rest is inherited from the base controller's expert
 * branches.
 */
package pacs.app.galmenix.com.conslulation.detail;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationState;
import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuViewModel;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.model.HHOrderMessageModel;

class HHShuzhongMC extends HHConsDetailMenuControl {

    HHShuzhongMC(int status) {
        super(status, false);
    }

    @Override
    public ArrayList<HHDetailMenuViewModel> getBottomMenus(HHOrderMessageModel message) {
        if (state == HHConsulationState.SUBMIT) return submitMenus();
        return acceptMenus();
    }

    private ArrayList<HHDetailMenuViewModel> acceptMenus() {
        ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
        list.add(replyViewModel());
        return list;
    }

    private ArrayList<HHDetailMenuViewModel> submitMenus() {
        ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
        list.add(refuseViewModel());
        list.add(accept());
        return list;
    }

    /**
     * Carries Accept_Shuzhong rather than the generic Accept event, in the blue style.
     */
    private HHDetailMenuViewModel accept() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_accept, HHDetailMenuViewModel.Style.blue);
        model.mType = HHCEventType.Accept_Shuzhong;
        return model;
    }

    @Override
    public boolean showKeyBoard() {
        return false;
    }
}
