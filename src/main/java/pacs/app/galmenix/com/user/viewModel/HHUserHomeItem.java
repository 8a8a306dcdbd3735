/*
 * Row model for the user home list. It holds a label, a row type, status text, optional
 * notification text and a switch state.
 */
package pacs.app.galmenix.com.user.viewModel;

import android.text.TextUtils;

import pacs.app.galmenix.com.user.config.HHUserItemType;

public class HHUserHomeItem {
    public String name;
    public String state;
    public String notify;
    public HHUserItemType type;
    public boolean openSwitch;

    public HHUserHomeItem(String name, HHUserItemType type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Only sameHospital and online rows get new text. For other types, state keeps its earlier
     * value (possibly null) and that value is returned.
     */
    public String updateState(boolean on) {
        switch (type){
            case sameHospital:{
                state = on ? "可见" : "不可见";
            }break;
            case online:{
                state = on ? "正在接诊" : "暂不接诊";
            }break;
        }
        return state;
    }

    public boolean haveNotify() {
        return !TextUtils.isEmpty(notify);
    }
}
