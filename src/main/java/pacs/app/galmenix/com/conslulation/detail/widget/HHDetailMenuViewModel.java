/*
 * Describes one menu entry: a string-resource title, a colour style and an event type. A click
 * posts an HHConsulationEvent carrying the type and 0 on the default EventBus, where subscribers
 * handle the action. Only the Discuss type asks the menu bar for a badge.
 */
package pacs.app.galmenix.com.conslulation.detail.widget;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.event.HHConsulationEvent;

public class HHDetailMenuViewModel {
    public int mTitleRes;
    public Style mStyle = Style.blue;
    /**
     * No constructor takes the type, so callers assign it after construction. Until then, clicks
     * post None.
     */
    public HHCEventType mType = HHCEventType.None;

    public HHDetailMenuViewModel(int title) {
        mTitleRes = title;
    }

    public HHDetailMenuViewModel(int title, Style style) {
        mTitleRes = title;
        mStyle = style;
    }

    public void click() {
        HHConsulationEvent event = new HHConsulationEvent(mType, 0);
        EventBus.getDefault().post(event);
    }

    public int colorRes() {
        return mStyle.colorRes();
    }

    public boolean needBadge() {
        return mType == HHCEventType.Discuss;
    }

    public enum Style {
        normal, blue;

        public int colorRes() {
            switch (this) {
                case normal:
                    return R.color.hh_black;
                case blue:
                    return R.color.hh_blue;
                default:
                    return R.color.hh_black;
            }
        }
    }
}
