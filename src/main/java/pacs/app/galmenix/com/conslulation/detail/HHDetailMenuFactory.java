/*
 * Chooses and configures the menu controller for a consultation. An order service flagged as an
 * invite is checked first and gives the invite controller on either side. For the expert only, a
 * non-empty provideType other than "normal" maps to the video, feidao or shuzhong_bingli
 * controller. An unlisted type, and every requesting doctor, fall through to the base controller
 * with its flags copied from the model.
 */
package pacs.app.galmenix.com.conslulation.detail;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHOrderAskModel;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;

public class HHDetailMenuFactory {
    public static HHConsDetailMenuControl createControl(Context context, HHConsulationModel consulation) {
        boolean isRequest = HHConsulationUtils.isRequest(context, consulation.doctorid);
        if (consulation.orderService != null && consulation.orderService.isInvite())
            return new HHInviteMenuControl(consulation.state);

        // A String switch compares with equals, and provideType is non-empty here, so an unknown
        // value just leaves the switch and reaches the normal controller.
        if (!isRequest && !TextUtils.isEmpty(consulation.provideType) && !TextUtils.equals(consulation.provideType, "normal")) {
            switch (consulation.provideType) {
                case "video":
                    return createVideoControl(consulation);
                case "feidao":
                    return createVisitControl(consulation);
                case "shuzhong_bingli":
                    return createShuzhong(consulation);
            }
        }
        return createNormalControl(consulation, isRequest);
    }

    private static HHConsDetailMenuControl createShuzhong(HHConsulationModel consulation) {
        return new HHShuzhongMC(consulation.state);
    }

    /**
     * Fills the package-private flags that the base controller reads; asking counts as allowed
     * only when isask equals 1. orderMessage is dereferenced, so it must be non-null on this path.
     */
    private static HHConsDetailMenuControl createNormalControl(HHConsulationModel consulation, boolean isRequest) {
        HHConsDetailMenuControl control = new HHConsDetailMenuControl(consulation.state, isRequest);
        control.isCanAsk = consulation.isask == 1;
        control.isMdt = consulation.isMdt();
        control.haveInvite = consulation.haveInvite();
        control.isPaySuccess = consulation.isPaySuccess();
        control.hidePrice = consulation.hidePrice;
        control.canFeedback = consulation.orderMessage.needDoctorFeedback;
        return control;
    }

    private static HHConsDetailMenuControl createVideoControl(HHConsulationModel consulation) {
        // Only a provideTime above 10000 counts as set; for example 0 gives false and the set-time
        // menu.
        boolean isSetTime = consulation.provideTime > 10000L;
        return new HHVideoMenuControl(consulation.state, isSetTime);
    }

    private static HHConsDetailMenuControl createVisitControl(HHConsulationModel consulation) {
        boolean isSetTime = false;
        ArrayList<HHOrderAskModel> list = consulation.orderaskList;
        // A null or empty ask list leaves isSetTime false; the first entry with role 2 sets it and
        // ends the scan.
        if (list != null && !list.isEmpty()) {
            for (HHOrderAskModel model : list) {
                if (model.role == 2) {
                    isSetTime = true;
                    break;
                }
            }
        }
        return new HHVisitMenuControl(consulation.state, isSetTime);
    }
}
