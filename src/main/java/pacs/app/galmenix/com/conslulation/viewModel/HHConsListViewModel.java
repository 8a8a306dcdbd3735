/*
 * Turns consultation orders into flat lists of section entries for a list screen, where each entry
 * is either a group header or a row wrapping one of these view models. convertInner, createData
 * and convertHistoryInner decide which groups appear and where headers go, and each hands its
 * orders to convertData. convertData builds a row per order through convertToConsultationVM and
 * may drop drafts for certain accounts. updateSection later patches such a list in place from a
 * list event, matching rows by order id, so rows must keep the order id they were built from.
 */
package pacs.app.galmenix.com.conslulation.viewModel;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccountCache;
import app.galmenix.com.hhsdk.account.HHLoginModel;
import app.galmenix.com.hhsdk.utils.HHDateUtils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.application.HHProvideType;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationState;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationTips;
import pacs.app.galmenix.com.conslulation.constants.HHGroup;
import pacs.app.galmenix.com.conslulation.event.HHListEvent;
import pacs.app.galmenix.com.conslulation.model.HHConsListSectionModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationListModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHPatientModel;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;

public class HHConsListViewModel {
    /**
     * Default tip color; colorRes keeps it when an order has no highlighted message.
     */
    public static final int NORMAL_TIPS = Color.argb(255, 153, 153, 153);
    private static final int NOTIFY_RED = Color.argb(255, 248, 30, 30);
    public String patientName;
    public String orderId;
    public String doctorInfo;
    private static final String NEED_PAY = "待付款";
    private static final String NO_EXPERT = "还未选择专家";
    public String provideTips;
    public String messageTips;
    public boolean haveMessageTips;
    public HHConsulationState state;
    public boolean needProvideTips;
    public String statusTips;
    /**
     * Status tips come from the order, or from NEED_PAY set during conversion, so an empty value
     * hides the status label.
     */
    public boolean isHiddenStatusTips() { return TextUtils.isEmpty(statusTips); }
    public String provideType;

    public int colorRes = NORMAL_TIPS;
    private static final String DEFAULT_PATIENT_NAME = "患者";
    public boolean isDraft() {
        return state == HHConsulationState.DRAFT;
    }

    /**
     * The color is looked up from the tip text itself, so orders with the same tip text share a
     * color.
     */
    public int statusColor() {
        return HHConsulationTips.getTipsColor(statusTips);
    }

    public boolean forwardToMini = false;

    /**
     * Builds the request group first, then the response group. The request header is added only
     * when response orders also exist, so a list with only local requests shows plain rows. An
     * empty request list is still converted but adds nothing. Example: two requests and one
     * response give a request header, two rows, a response header and one row.
     */
    public static ArrayList<HHConsListSectionModel> convertInner(HHConsulationListModel list) {
        ArrayList<HHConsListSectionModel> models = Lists.newArrayList();
        //本机请求
        if (list.requestOrderList != null) {
            if (list.responseOrderList != null && !list.responseOrderList.isEmpty()) {
                models.add(new HHConsListSectionModel(true, HHGroup.innerRequest));
            }
            models.addAll(convertData(list.requestOrderList, false));
        }
        //本机接受
        if (list.responseOrderList != null && !list.responseOrderList.isEmpty()) {
            models.add(new HHConsListSectionModel(true, HHGroup.innerResponse));
            models.addAll(convertData(list.responseOrderList, true));
        }
        return models;
    }

    /**
     * History keeps no groups: every order becomes a plain row built with the request-side doctor
     * text.
     */
    public static ArrayList<HHConsListSectionModel> convertHistoryInner(ArrayList<HHConsulationModel> data){
        ArrayList<HHConsListSectionModel> models = Lists.newArrayList();
        models.addAll(convertData(data, false));
        return models;
    }

    /**
     * True only when a login is cached and its uuid equals one of two fixed values; without a
     * login nothing is hidden. It is checked again for every order in convertData.
     */
    private static boolean hideDraft(){
        HHLoginModel loginModel = HHAccountCache.getLoginModel();
        if(loginModel == null) return false;
        long uuid = HHAccountCache.getLoginModel().uuid;
        return uuid == 21178243 || uuid == 21178250;
    }

    /**
     * Requests come first, with a header only when response orders also exist. Later groups get a
     * header only when something is already in the list, so whichever group comes first has none.
     * Responses are split into MDT or invited orders and the rest, then department orders follow.
     * Example: no requests, one MDT response and two other responses give one MDT row, a response
     * header, then two rows.
     */
    public static ArrayList<HHConsListSectionModel> createData(HHConsulationListModel list) {
        ArrayList<HHConsListSectionModel> models = Lists.newArrayList();
        if (list.requestOrderList != null && !list.requestOrderList.isEmpty()) {
            if (list.responseOrderList != null && !list.responseOrderList.isEmpty()) {
                models.add(new HHConsListSectionModel(true, HHGroup.request));
            }
            models.addAll(convertData(list.requestOrderList, false));
        }
        if (list.responseOrderList != null) {
            ArrayList<HHConsulationModel> mdt = Lists.newArrayList();
            ArrayList<HHConsulationModel> other = Lists.newArrayList();
            for (HHConsulationModel model : list.responseOrderList) {
                // Either condition puts the order in the MDT group, so an invited order is never
                // listed again among the other responses.
                if (model.isMdt() || model.haveInvite())
                    mdt.add(model);
                else
                    other.add(model);
            }
            if (!mdt.isEmpty()) {
                if (!models.isEmpty())
                    models.add(new HHConsListSectionModel(true, HHGroup.mdt));
                models.addAll(convertData(mdt, true));
            }
            if (!other.isEmpty()) {
                if (!models.isEmpty())
                    models.add(new HHConsListSectionModel(true, HHGroup.response));
                models.addAll(convertData(other, true));
            }
        }
        if(list.deptOrderList != null && !list.deptOrderList.isEmpty()){
            if(!models.isEmpty())
                models.add(new HHConsListSectionModel(true, HHGroup.dept));
            models.addAll(convertData(list. deptOrderList, true));
        }
        return models;
    }

    /**
     * A null list gives an empty result. The flag is passed on as the response flag of
     * convertToConsultationVM, so true shows the doctor and hospital and false shows the chosen
     * expert.
     */
    public static ArrayList<HHConsListSectionModel> convertData(ArrayList<HHConsulationModel> consulations, boolean request) {
        ArrayList<HHConsListSectionModel> models = Lists.newArrayList();
        if (consulations == null) return models;
        for (HHConsulationModel model : consulations) {
            HHConsListSectionModel item = convertListSectionModel(model, request);
            // Drafts are tested on the built row, so a view model is created even for orders that
            // are then dropped.
            if(hideDraft()){
                if(!item.t.isDraft()) models.add(item);
            }else models.add(item);
        }
        return models;
    }

    private static HHConsListSectionModel convertListSectionModel(HHConsulationModel consulation, boolean request) {
        return new HHConsListSectionModel(convertToConsultationVM(consulation, request));
    }

    /**
     * Same conversion without headers or draft filtering, giving bare view models in input order.
     */
    public static List<HHConsListViewModel> convertLists2VMS(List<HHConsulationModel> orders,boolean request) {
        List<HHConsListViewModel> viewModels = new ArrayList<>();
        for (HHConsulationModel order : orders) {
            viewModels.add(convertToConsultationVM(order, request));
        }
        return viewModels;
    }

    /**
     * Fills one view model from an order. Status text starts as the order's own tip and is
     * replaced by NEED_PAY only when ispay is zero or below and the state is SUBMIT.
     */
    private static HHConsListViewModel convertToConsultationVM(HHConsulationModel consulation, boolean response) {
        HHConsListViewModel model = new HHConsListViewModel();
        model.statusTips = consulation.orderStatusTips;
        HHPatientModel patientModel = consulation.patient;
        if (patientModel == null)
            model.patientName = DEFAULT_PATIENT_NAME;
        else
            model.patientName = !TextUtils.isEmpty(consulation.patient.patientname) ? consulation.patient.patientname : DEFAULT_PATIENT_NAME;
        model.provideType = consulation.provideType;
        model.orderId = consulation.orderid;
        String time;
        // The provide type decides whether the time is formatted as a day or as a time.
        if(HHProvideType.formatDay(consulation.provideType)){
            time = HHDateUtils.formatDay(consulation.provideTime);
        }else time = HHDateUtils.formatTime(consulation.provideTime);
        // The time tip gets the type's header in front and is left out once the video is finished
        // or when formatting gave an empty string.
        if (!consulation.isVideoFinish) {
            if (!TextUtils.isEmpty(time)) {
                model.provideTips = HHProvideType.getTypeTimeHeader(consulation.provideType) + time;
            }
        }
        if (consulation.haveMessageTips()) {
            model.messageTips = consulation.orderMessage.msg;
            model.haveMessageTips = true;
            // Any non-empty color string selects the fixed red; the color value itself is not
            // used.
            model.colorRes = !TextUtils.isEmpty(consulation.orderMessage.color) ? NOTIFY_RED : NORMAL_TIPS;
        }
        if (response) {
            model.doctorInfo = consulation.doctorname + "   " + consulation.hospitalname;
            model.forwardToMini = consulation.fromWMP();
        } else {
            if (TextUtils.isEmpty(consulation.serviceExpertName))
                model.doctorInfo = NO_EXPERT;
            else
                model.doctorInfo = consulation.serviceExpertName+ "   " + consulation.getGroupName();
        }
        model.state = HHConsulationState.convert(consulation.state);
        if (consulation.ispay <= 0) {
            if(model.state.isSame(HHConsulationState.SUBMIT))
                model.statusTips = NEED_PAY;
        }

        // Derived last so it always matches whether provideTips was set above.
        model.needProvideTips = !TextUtils.isEmpty(model.provideTips);
        return model;
    }

    public static boolean updateSection(ArrayList<HHConsListSectionModel> consulations, HHListEvent event, Context context){
        return updateSection(consulations, event, context, HHGroup.request);
    }

    /**
     * Applies one list event to an already built list in place. It returns true only when a new
     * row was inserted; deletes, in-place updates and other event types return false. Rows rebuilt
     * here get the negation of isRequest for the event's doctor id as their response flag.
     */
    public static boolean updateSection(ArrayList<HHConsListSectionModel> consulations, HHListEvent event, Context context, HHGroup group) {
        HHConsListSectionModel section = getUpdateSection(consulations, event);
        HHConsulationUtils.registeAccount(context);
        boolean toUpdate = !HHConsulationUtils.isRequest(context, event.mModel.doctorid);
        switch (event.mType) {
            case Del:
                if (section != null) {
                    // When only a header and this entry are left, deleting clears both. This way
                    // a header is not left standing with no items under it.
                    if (consulations.size() > 2 || !consulations.get(0).isHeader)
                        consulations.remove(section);
                    else consulations.clear();
                    return false;
                }
                return false;
            case Update:
                if (section != null) {
                    HHConsListViewModel newVM = convertListSectionModel(event.mModel, toUpdate).t;
                    // The old message tip is carried over onto the rebuilt view model when the
                    // update brings none, so an update never wipes a tip that is already shown.
                    if (!newVM.haveMessageTips && !TextUtils.isEmpty(section.t.messageTips)) {
                        newVM.haveMessageTips = true;
                        newVM.messageTips = section.t.messageTips;
                    }
                    section.t = newVM;
                    return false;
                } else {
                    // An order not yet in the list is put at the top under the given group's
                    // header.
                    if(consulations.isEmpty()){
                        consulations.add(new HHConsListSectionModel(true, group));
                        consulations.add(convertListSectionModel(event.mModel, toUpdate));
                    }
                    else {
                        // If the first entry is not already this group's header, one is inserted
                        // at index 0. Either way the header sits at index 0, so the new row goes
                        // to index 1, directly under it.
                        if(!TextUtils.equals(consulations.get(0).header, group.getGroupTitle())){
                            consulations.add(0, new HHConsListSectionModel(true, group));
                        }
                        consulations.add(1, convertListSectionModel(event.mModel, toUpdate));
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Header entries have no view model and are skipped. The first row whose order id equals the
     * event's is returned, or null when none matches.
     */
    private static HHConsListSectionModel getUpdateSection(ArrayList<HHConsListSectionModel> consults, HHListEvent event) {
        for (HHConsListSectionModel model : consults) {
            if (model.t != null && TextUtils.equals(model.t.orderId, event.mModel.orderid))
                return model;
        }
        return null;
    }
}
