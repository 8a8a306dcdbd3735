/*
 * Controller for expert video orders. The factory passes whether a time has been set, and that
 * flag alone selects one of two fixed menus. The only state that is checked is REJECTED, which
 * empties the bar. The keyboard is never shown.
 */
package pacs.app.galmenix.com.conslulation.detail;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationState;
import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuViewModel;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.model.HHOrderMessageModel;

class HHVideoMenuControl extends HHConsDetailMenuControl {
    /**
     * Set only in the constructor; no method here changes it, so a controller keeps the menu it
     * was built with.
     */
    private boolean isSetTime;

    HHVideoMenuControl(int status, boolean isSetTime) {
        super(status, false);
        this.isSetTime = isSetTime;
    }

    @Override
    public ArrayList<HHDetailMenuViewModel> getBottomMenus(HHOrderMessageModel message) {
        // Without a time the bar is Refuse, Set time and More (VideoMore event); with one it is
        // Start video, Invite and Reply. For example, ACCEPTED with isSetTime false gives the
        // first three.
        ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
        if (state == HHConsulationState.REJECTED) return list;
            if (!isSetTime) {
                list.add(refuseViewModel());
                list.add(setTime());
                list.add(createMenuViewModelNormal(HHCEventType.VideoMore, R.string.hh_detail_menu_more));
            } else {
                list.add(video());
                list.add(invitViewModel());
                list.add(replyViewModel());
            }
        return list;
    }

    private HHDetailMenuViewModel setTime() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_add_time);
        model.mType = HHCEventType.SetTime;
        return model;
    }

    protected HHDetailMenuViewModel video() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_start_video);
        model.mType = HHCEventType.StartVideo;
        return model;
    }


    @Override
    public boolean showKeyBoard() {
        return false;
    }
}
