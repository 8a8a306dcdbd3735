/*
 * Decides, from a consultation's state and a few flags, which bottom-bar buttons, function-panel
 * entries and reply type a detail screen offers, and whether its keyboard shows. Each public entry
 * point splits on isRequest: the requesting doctor and the expert get separate builders, each
 * switching on the current state. The flags are plain fields that the factory fills after
 * construction, so they must be set before any menu is requested. updateState swaps the state so
 * that later calls reflect it, and subclasses override getBottomMenus and showKeyBoard while
 * reusing the protected button builders.
 */
package pacs.app.galmenix.com.conslulation.detail;

import android.text.TextUtils;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationState;
import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuViewModel;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.model.HHOrderMessageModel;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;
import pacs.app.galmenix.com.message.widget.funcView.HHFuncViewModel;

public class HHConsDetailMenuControl {
    /**
     * Converted from the numeric status in the constructor and replaced only through updateState;
     * every menu and keyboard decision reads it.
     */
    protected HHConsulationState state;
    /**
     * When true, the expert-side keyboard stays hidden and the invite entry is left out of the
     * function panel.
     */
    boolean isMdt;
    /**
     * On the expert side this swaps Refuse for Discuss and hides the keyboard; in FINISHED it is
     * the only way the expert still gets buttons.
     */
    public boolean haveInvite;
    /**
     * Read only by the doctor's SUBMIT menu: paid orders get Cancel, Resubmit and Ask, unpaid ones
     * get Pay, and Edit is added either way.
     */
    public boolean isPaySuccess;
    /**
     * Hides the invoice button in the no-ask menu and the invoice entry in the doctor's function
     * panel.
     */
    public boolean hidePrice = false;
    /**
     * For the doctor in FINISHED or CONFIRM: true shows the keyboard unless feedback is due, and
     * adds Ask to the feedback menu; false gives the no-ask menu.
     */
    boolean isCanAsk;
    /**
     * Checked before isCanAsk in FINISHED and CONFIRM: it selects the feedback menu and keeps the
     * keyboard hidden.
     */
    boolean canFeedback;
    /**
     * True for the requesting doctor and false for the expert; fixed at construction.
     */
    private boolean isRequest;

    public HHConsDetailMenuControl(int status, boolean isRequest) {
        this.state = HHConsulationState.convert(status);
        this.isRequest = isRequest;
    }

    public void updateState(HHConsulationState newState) {
        this.state = newState;
    }

    /**
     * Expert side: an invite always hides the keyboard; otherwise it shows only for a non-MDT
     * order in FINISHED or CONFIRM, so ACCEPTED without an invite gives false.
     */
    public boolean showKeyBoard() {
        if (isRequest) {
            return doctorShowKeyboard();
        } else {
            if (haveInvite) return false;
            return !isMdt && finish();
        }
    }

    /**
     * message is read only on the expert side, where replyShowNeedMoreButton decides the add-info
     * button.
     */
    public ArrayList<HHDetailMenuViewModel> getBottomMenus(HHOrderMessageModel message) {
        if (isRequest) {
            return doctorMenu();
        } else {
            return expertMenuForNormal(message.replyShowNeedMoreButton);
        }
    }

    /**
     * The doctor gets DSupp only while the state is ADDSUPPLEMENT and DAsk otherwise; the expert
     * gets ReplyAsk for an append and Total otherwise.
     */
    public HHReplyType getReplyType(boolean isAppend) {
        if (isRequest) {
            if (state == HHConsulationState.ADDSUPPLEMENT) return HHReplyType.DSupp;
            return HHReplyType.DAsk;
        } else {
            return isAppend ? HHReplyType.ReplyAsk : HHReplyType.Total;
        }
    }

    /**
     * FINISHED and CONFIRM with asking allowed and no feedback due match neither check and fall
     * out to the empty list, the same case in which doctorShowKeyboard returns true. Any state not
     * listed also yields an empty list.
     */
    private ArrayList<HHDetailMenuViewModel> doctorMenu() {
        switch (state) {
            case TIMEOUT:
            case REJECTED:
                return doctorRefuseMenu();
            case GIVEUP:
            case GIVEUPCOMPLETE:
                ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
                list.add(createMenuViewModelNormal(HHCEventType.Resubmit, R.string.hh_detail_func_resubmit));
                return list;
            case SUBMIT:
                return doctorSubmitMenu();
            case FINISHED:
            case CONFIRM:
                if (canFeedback) return feedbackMenu();
                if (!isCanAsk) return doctorNoAskMenu();
        }
        return Lists.newArrayList();
    }

    /**
     * Order is More, Feedback, then Ask only while the doctor may still ask.
     */
    private ArrayList<HHDetailMenuViewModel> feedbackMenu() {
        ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
        list.add(createMenuViewModelNormal(HHCEventType.More, R.string.hh_detail_menu_more));
        list.add(feedback());
        if (isCanAsk)
            list.add(createMenuViewModel(HHCEventType.DoctorAsk, R.string.hh_detail_menu_doc_ask));
        return list;
    }

    private HHDetailMenuViewModel feedback() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_feedback);
        model.mType = HHCEventType.Feedback;
        return model;
    }

    private ArrayList<HHDetailMenuViewModel> doctorRefuseMenu() {
        ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
        list.add(cancelViewModel());
        list.add(changeExpertViewModel());
        return list;
    }

    private HHDetailMenuViewModel changeExpertViewModel() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_change_expert);
        model.mType = HHCEventType.Change;
        return model;
    }

    private HHDetailMenuViewModel cancelViewModel() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_cancel, HHDetailMenuViewModel.Style.normal);
        model.mType = HHCEventType.Cancel;
        return model;
    }


    private HHDetailMenuViewModel editViewModel() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_edit);
        model.mType = HHCEventType.Edit;
        return model;
    }

    private HHDetailMenuViewModel payViewModel() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_pay);
        model.mType = HHCEventType.Pay;
        return model;
    }

    /**
     * Edit sits between the paid and unpaid groups so it appears in both: paid gives Cancel,
     * Resubmit, Ask, Edit; unpaid gives Edit, Pay.
     */
    private ArrayList<HHDetailMenuViewModel> doctorSubmitMenu() {
        ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
        if (isPaySuccess) {
            list.add(cancelViewModel());
            list.add(createMenuViewModelNormal(HHCEventType.Resubmit, R.string.hh_detail_func_resubmit));
            list.add(createMenuViewModel(HHCEventType.DoctorAsk, R.string.hh_detail_menu_doc_ask));
        }
        list.add(editViewModel());
        
        if (!isPaySuccess) {
            list.add(payViewModel());
        }

        return list;
    }

    private ArrayList<HHDetailMenuViewModel> doctorNoAskMenu() {
        ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
        list.add(createMenuViewModelNormal(HHCEventType.Resubmit, R.string.hh_detail_func_resubmit));
        list.add(createMenuViewModelNormal(HHCEventType.Print, R.string.hh_detail_func_print));
        if (!hidePrice)
            list.add(createMenuViewModelNormal(HHCEventType.Fapiao, R.string.hh_detail_func_fapiao));
        return list;
    }

    /**
     * In SUBMIT, ACCEPTED or ADDSUPPLEMENT the list is Discuss or Refuse, then Invite, the
     * add-info button when addSuppVal is set, and Reply. FINISHED without an invite, like every
     * unlisted state, ends with an empty list.
     */
    private ArrayList<HHDetailMenuViewModel> expertMenuForNormal(boolean addSuppVal) {
        switch (state) {
            case SUBMIT:
            case ACCEPTED:
            case ADDSUPPLEMENT:
                ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
                if (haveInvite) {
                    list.add(discussViewModel());
                } else {
                    list.add(refuseViewModel());
                }
                list.add(invitViewModel());
                if (addSuppVal)
                    list.add(addSuppViewModel());
                list.add(replyViewModel());
                return list;
            case FINISHED:
                if (haveInvite) {
                    // The list declared in the earlier case is in scope across the switch but
                    // unassigned on this path, so it is created here.
                    list = Lists.newArrayList();
                    list.add(discussViewModel());
                    list.add(replyViewModel());
                    return list;
                }
        }
        return Lists.newArrayList();
    }

    protected HHDetailMenuViewModel discussViewModel() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_mdt_dis);
        model.mType = HHCEventType.Discuss;
        return model;
    }

    protected HHDetailMenuViewModel refuseViewModel() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_refuse, HHDetailMenuViewModel.Style.normal);
        model.mType = HHCEventType.Refuse;
        return model;
    }

    protected HHDetailMenuViewModel invitViewModel() {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_invite);
        model.mStyle = HHDetailMenuViewModel.Style.normal;
        model.mType = HHCEventType.Invite;
        return model;
    }

    protected HHDetailMenuViewModel replyViewModel() {
        return replyViewModel(HHDetailMenuViewModel.Style.blue);
    }

    private HHDetailMenuViewModel replyViewModel(HHDetailMenuViewModel.Style style) {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(R.string.hh_detail_menu_reply, style);
        model.mType = HHCEventType.Reply;
        return model;
    }

    private HHDetailMenuViewModel createMenuViewModel(HHCEventType eventType, int stringid) {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(stringid);
        model.mType = eventType;
        return model;
    }

    protected HHDetailMenuViewModel createMenuViewModelNormal(HHCEventType eventType, int stringid) {
        HHDetailMenuViewModel model = new HHDetailMenuViewModel(stringid, HHDetailMenuViewModel.Style.normal);
        model.mType = eventType;
        return model;
    }

    /**
     * Built through createMenuViewModel and then switched to the normal style.
     */
    private HHDetailMenuViewModel addSuppViewModel() {
        HHDetailMenuViewModel model = createMenuViewModel(HHCEventType.EAddSup, R.string.hh_detail_menu_add_info);
        model.mStyle = HHDetailMenuViewModel.Style.normal;
        return model;
    }

    /**
     * Ignores state except for the reply button, and is driven by the message flags: Discuss
     * always, then Refuse, add-info and the expert's own reply as each flag allows. In FINISHED or
     * CONFIRM the reply button carries MDT_REPLY_ASK with the plain reply label; otherwise it
     * carries MDT_REPLY with the formal-reply label.
     */
    public ArrayList<HHDetailMenuViewModel> expertMenuForMDT(HHOrderMessageModel message) {
        ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
        list.add(discussViewModel());
        if (message.showRefuseButton) {
            list.add(refuseViewModel());
        }
        if (message.showNeedMoreButton) {
            list.add(addSuppViewModel());
        }
        if (message.showSelfReplyButton) {
            if (finish()) {
                list.add(createMenuViewModel(HHCEventType.MDT_REPLY_ASK, R.string.hh_detail_menu_reply));
            } else {
                list.add(createMenuViewModel(HHCEventType.MDT_REPLY, R.string.hh_detail_menu_mdt_formal_reply));
            }
        }
        return list;
    }

    /**
     * Discuss is always first; the switch only appends buttons, so other states yield just
     * Discuss. A submitted department order is accepted before it is replied to.
     */
    public ArrayList<HHDetailMenuViewModel> expertSameDept(boolean addSup) {
        ArrayList<HHDetailMenuViewModel> list = Lists.newArrayList();
        list.add(discussViewModel());
        switch (state) {
            case SUBMIT:
            case ACCEPTED:
            case ADDSUPPLEMENT:
                list.add(refuseViewModel());
                if (addSup) list.add(addSuppViewModel());
                list.add(state == HHConsulationState.SUBMIT
                        ? createMenuViewModel(HHCEventType.Accept, R.string.hh_detail_menu_accept) : replyViewModel());
                break;
            case FINISHED:
                list.add(replyViewModel());
        }
        return list;
    }

    /**
     * ACCEPTED and ADDSUPPLEMENT always show it and SUBMIT never does; FINISHED and CONFIRM show
     * it only when asking is allowed and no feedback is pending.
     */
    private boolean doctorShowKeyboard() {
        switch (state) {
            case ACCEPTED:
            case ADDSUPPLEMENT:
                return true;
            case FINISHED:
            case CONFIRM:
                return isCanAsk && !canFeedback;
            default:
                return false;
        }
    }

    /**
     * Both FINISHED and CONFIRM count as finished here.
     */
    public boolean finish() {
        return state == HHConsulationState.FINISHED || state == HHConsulationState.CONFIRM;
    }

    /**
     * Appends to the list from HHConsulationUtils.getCommonList. The doctor gets video, DICOM and
     * resubmit, plus invoice (unless hidden) and print once finished. The expert gets close when
     * askButtion is set, and invite only for a non-MDT order whose normal argument equals
     * "normal"; TextUtils.equals treats null against "normal" as unequal.
     */
    public ArrayList<HHFuncViewModel> getFuncDetail(HHOrderMessageModel message, String normal) {
        ArrayList<HHFuncViewModel> list = HHConsulationUtils.getCommonList();
        if (isRequest) {
            list.add(new HHFuncViewModel(R.drawable.hh_detail_func_video, R.string.hh_detail_func_video, "video"));
            list.add(new HHFuncViewModel(R.drawable.hh_detail_func_dicom, R.string.hh_detail_func_dicom, "dicom"));
            list.add(new HHFuncViewModel(R.drawable.hh_detail_func_resubmit, R.string.hh_detail_func_resubmit, "resubmit"));
            if (finish()) {
                if(!hidePrice) {
                    list.add(new HHFuncViewModel(R.drawable.hh_detail_func_fapiao, R.string.hh_detail_func_fapiao, "fapiao"));
                }
                list.add(new HHFuncViewModel(R.drawable.hh_detail_func_print, R.string.hh_detail_func_print, "print"));
            }
        } else {
            if (message.askButtion)
                list.add(new HHFuncViewModel(R.drawable.hh_detail_func_close, R.string.hh_detail_func_close, "close"));
            if (!isMdt && TextUtils.equals(normal, "normal"))
                list.add(new HHFuncViewModel(R.drawable.hh_detail_func_invit, R.string.hh_invite_home_title, "invit"));
        }

        return list;
    }
}
