/*
 * Controller for feidao orders. Its bottom bar is the same two buttons in every state. The
 * keyboard follows isSetTime, which the factory seeds from the ask list and setTime can later turn
 * on.
 */
package pacs.app.galmenix.com.conslulation.detail;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuViewModel;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.model.HHOrderMessageModel;

public class HHVisitMenuControl extends HHConsDetailMenuControl {

    /**
     * Only ever goes from false to true; nothing here resets it.
     */
    private boolean isSetTime;

    HHVisitMenuControl(int status, boolean isSetTime) {
        super(status, false);
        this.isSetTime = isSetTime;
    }

    @Override
    public boolean showKeyBoard() {
        return isSetTime;
    }

    @Override
    public ArrayList<HHDetailMenuViewModel> getBottomMenus(HHOrderMessageModel message) {
        ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
        list.add(addInfo());
        list.add(confirm());
        return list;
    }

    protected HHDetailMenuViewModel confirm() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_visit_confirm);
        model.mType = HHCEventType.Visit_Confirm;
        return model;
    }

    private HHDetailMenuViewModel addInfo() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_visit_add_info);
        // The add-info button carries the Reply event, so it is handled the same way as a reply.
        model.mType = HHCEventType.Reply;
        return model;
    }

    /**
     * Turns the keyboard on for later showKeyBoard calls without rebuilding the controller.
     */
    public void setTime(){
        this.isSetTime = true;
    }
}
