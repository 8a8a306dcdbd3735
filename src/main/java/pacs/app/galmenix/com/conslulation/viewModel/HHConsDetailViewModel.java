/*
 * Turns one consultation detail model into what the detail screen shows: the message list, the
 * header entities and a bottom-menu control. The constructor fills these in a fixed order, and the
 * MDT-member lookup depends on the data source already existing. Most methods then answer role
 * questions, chiefly whether the current doctor is the requester (isRequest) or the expert (any
 * doctor who is not the requester). Click handlers route to the image browser, player, PDF reader,
 * QR scanner or confirmation dialogs. Callbacks such as acceptSuccess, paySuccess and
 * inviteSuccess change the shared menu control, so later menu and keyboard queries reflect them.
 */
package pacs.app.galmenix.com.conslulation.viewModel;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.conslulation.HHConsulationRoute;
import pacs.app.galmenix.com.conslulation.constants.HHConsulationState;
import pacs.app.galmenix.com.conslulation.detail.HHConsDetailDataSource;
import pacs.app.galmenix.com.conslulation.detail.HHConsDetailMenuControl;
import pacs.app.galmenix.com.conslulation.detail.HHDetailMenuFactory;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderImageModel;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderMultiEntity;
import pacs.app.galmenix.com.conslulation.detail.widget.HHDetailMenuViewModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationDetailModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHDicomInfoModel;
import pacs.app.galmenix.com.conslulation.model.HHOrderServiceModel;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;
import pacs.app.galmenix.com.media.player.HHPlayer;
import pacs.app.galmenix.com.message.HHMessageMultiEntity;
import pacs.app.galmenix.com.message.HHMessageUtils;
import pacs.app.galmenix.com.message.widget.funcView.HHFuncViewModel;
import pacs.app.galmenix.com.pdf.reader.HHPdfReader;
import pacs.app.galmenix.com.qr.HHQrUtils;
import pacs.app.galmenix.com.qr.HHScanParam;
import pacs.app.galmenix.com.uikit.widget.HHNotifyView;

public class HHConsDetailViewModel {

    protected Activity mContext;
    protected HHConsulationDetailModel mDetailData;
    protected ArrayList<HHMessageMultiEntity> mMessageList;
    public ArrayList<HHConsHeaderMultiEntity> mDetailHeader;
    public boolean mTouchCancelKeyboard;
    protected HHConsDetailMenuControl mMenuControl;

    private final HHConsDetailDataSource mDataSource;

    /**
     * The data must have a non-null order, because the data source and the message list read it
     * straight away. mDataSource is created first because isExpertMdt leads to mdtMemersFilter,
     * which reads it. The MDT user entry goes in at index 0 so it sits above every message, while
     * the rating entry is appended after the last message.
     */
    public HHConsDetailViewModel(Activity context, HHConsulationDetailModel data) {
        mContext = context;
        mDetailData = data;
        mDataSource = new HHConsDetailDataSource(mContext, mDetailData.order);
        mMessageList = HHMessageUtils.getMessageList(mDetailData.order, context);
        if (isExpertMdt()) {
            mMessageList.add(0, HHMessageUtils.createMdtUsers(mdtMemersFilter()));
        }
        if (needShowEvalute()) {
            addEvalute();
        }
        mDetailHeader = mDataSource.convertEntity();
        mMenuControl = HHDetailMenuFactory.createControl(mContext, mDetailData.order);
    }

    /**
     * A rating row appears only on finished orders that are neither viewed by an MDT expert nor
     * invite orders.
     */
    protected boolean needShowEvalute() {
        return mDetailData.order.state == HHConsulationState.FINISHED.getCode() && !isExpertMdt() && !mDetailData.order.orderService.isInvite();
    }

    public boolean isVideo() {
        return mDetailData.order.orderService.provideType.equals("video");
    }

    private void addEvalute() {
        mMessageList.add(HHMessageUtils.createEvaluate(getEvaStar()));
    }

    /**
     * A null or empty stored star gives 0, and a stored "4.5" gives 4.5f.
     */
    private float getEvaStar() {
        return !TextUtils.isEmpty(mDetailData.feedbackStar) ? Float.parseFloat(mDetailData.feedbackStar) : 0;
    }

    /**
     * A stored star of 0 counts the same as no rating.
     */
    public boolean isEva() {
        return getEvaStar() > 0;
    }

    /**
     * Only the stored value changes: 3.0f is saved as "3.0" and read back by getEvaStar. The
     * rating entry already placed in the message list is not rebuilt.
     */
    public void updateStar(float star) {
        mDetailData.feedbackStar = String.valueOf(star);
    }

    /**
     * Passes the logged-in doctor's id to the data source to produce the MDT member text.
     */
    private String mdtMemersFilter() {
        String id = HHAccount.getInstance(mContext).getmDoctorInfo().doctorid;
        return mDataSource.mdtMemersFilter(id);
    }

    public ArrayList<HHMessageMultiEntity> getmMessageList() {
        return mMessageList;
    }

    /**
     * position indexes the image-group header's entries. Nothing happens if no header has the
     * image-group type or its model is null.
     */
    public void clickGroup(int position) {
        HHConsHeaderMultiEntity groups = getGroups();
        if (groups != null && groups.getModel() != null)
            forward2ImageBrowser(groups.getModel().mImgList, position);
    }

    public void copyText(int position) {
        String text = mMessageList.get(position).getModel().mContent;
        if (!TextUtils.isEmpty(text)) HHAppUtils.copy(text, mContext);
    }

    /**
     * Three cases. A DICOM message opens the DICOM screen for the order, and a video message with
     * exactly one item plays that item's URL. Anything else opens the browser over every image
     * message in the list.
     */
    public void clickMessageImage(int position) {
        HHMessageMultiEntity entity = mMessageList.get(position);
        if (entity.getModel().isDicom()) {
            HHConsulationRoute.forward2Dicom(mContext, getOrderId());
        } else {
            if (entity.getModel().isVideo() && entity.getModel().mImages.size() == 1) {
                String url = entity.getModel().mImages.get(0).imageurl;
                HHPlayer.forward2Play(mContext, url, "");
            } else {
                // Every image message's images are flattened into one list. index counts only the
                // images of image messages placed before the clicked one, so the browser opens at
                // the clicked message's first image. For example, with [image(2), text, image(3)]
                // and position 2, index is 2 of 5 images.
                ArrayList<HHCaseImageModel> images = new ArrayList<>();
                int index = 0;
                for (HHMessageMultiEntity em : mMessageList) {
                    if (em.getModel() != null && em.getModel().isImage()) {
                        if (mMessageList.indexOf(em) < position) index += em.getModel().mImages.size();
                        images.addAll(em.getModel().mImages);
                    }
                }
                HHConsulationRoute.forwardImageBrowser(mContext, images, index);
            }
        }
    }

    public void clickPdfFile(int position) {
        // Only the first attachment of the message is opened. A null or empty list does nothing.
        List<HHCaseImageModel> mImages = mMessageList.get(position).getModel().mImages;
        if (mImages != null && mImages.size() > 0) HHPdfReader.Companion.read(mContext, mImages.get(0).imageurl);
    }

    private HHConsHeaderMultiEntity getGroups() {
        for (HHConsHeaderMultiEntity e : mDetailHeader) {
            // item type 2 is the image group header
            if (e.getItemType() == 2) {
                return e;
            }
        }
        return null;
    }

    /**
     * Uses the same flattening as clickMessageImage: non-image entries add nothing, and the start
     * index is the count of images in earlier image entries.
     */
    private void forward2ImageBrowser(ArrayList<HHConsHeaderImageModel> images, int position) {
        ArrayList<HHCaseImageModel> result = new ArrayList<>();
        int index = 0;
        for (HHConsHeaderImageModel model : images) {
            if (model.isImages()) {
                if (images.indexOf(model) < position)
                    index += model.mImages.size();
                result.addAll(model.mImages);
            }
        }
        HHConsulationRoute.forwardImageBrowser(mContext, result, index);
    }

    public HHNotifyView.HHNotifyViewModel getNotifyDicom() {
        HHNotifyView.HHNotifyViewModel needNotifyDicom = new HHNotifyView.HHNotifyViewModel();
        // The notice is shown only to the requester and only when the order asks for DICOM. The
        // text changes when the nurse path applies.
        needNotifyDicom.needNotify = mDetailData.order.needNotifyDicom() && isRequest();
        if (needNurse()) {
            needNotifyDicom.notifyString = mContext.getString(R.string.hh_notify_dicom_kaopianyuan);
        } else {
            needNotifyDicom.notifyString = mContext.getString(R.string.hh_notify_dicom);
        }
        return needNotifyDicom;
    }

    /**
     * True only when the account has a nurse and the patient's DICOM choice is not "self".
     */
    public boolean needNurse() {
        return HHConsulationUtils.haveNurse(mContext) && !haveSelectDicomSelf();
    }

    /**
     * patientimage holds JSON for HHDicomInfoModel. An empty value, a parse exception or a null
     * result all fall back to true, which makes needNurse false.
     */
    private boolean haveSelectDicomSelf() {
        String typeString = mDetailData.order.patient.patientimage;
        if (TextUtils.isEmpty(typeString)) return true;
        try {
            HHDicomInfoModel model = new Gson().fromJson(typeString, HHDicomInfoModel.class);
            if (model != null) {
                return model.isSelf();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    public HHNotifyView.HHNotifyViewModel getNotifyBingli() {
        HHNotifyView.HHNotifyViewModel needNotifyDicom = new HHNotifyView.HHNotifyViewModel();
        // The medical-record notice stays visible until submitBingli is set. Tapping it shows the
        // tip address.
        needNotifyDicom.needNotify = !mDetailData.order.submitBingli;
        needNotifyDicom.notifyString = mContext.getString(R.string.hh_notify_bingli);
        needNotifyDicom.mClick = view -> notifyAddress();
        return needNotifyDicom;
    }

    /**
     * If the data source has no address, the tap does nothing.
     */
    private void notifyAddress() {
        String address = mDataSource.getTipAddress();
        if (!TextUtils.isEmpty(address)) {
            new AlertDialog.Builder(mContext).setTitle(R.string.hh_bingli_address_tips)
                    .setMessage(address)
                    .setNegativeButton(R.string.hh_i_known, null)
                    .show();
        }

    }

    public int scrollPosition() {
        int result = 0;
        // One past the list size is the screen's empty footer, after the header row and the
        // messages; an empty list scrolls to 0.
        if (!mMessageList.isEmpty()) result = mMessageList.size() + 1;
        return result;
    }

    public boolean needMessageKeyboard() {
        return mMenuControl.showKeyBoard();
    }

    /**
     * Checks run in priority order. A same-department order viewed by the expert gets the
     * same-department menu first; otherwise MDT experts get the MDT menu, and everyone else gets
     * the general menu.
     */
    public ArrayList<HHDetailMenuViewModel> getBottomMenus() {
        HHConsulationModel order = mDetailData.order;
        if (order.isSameDept() && !isRequest()) {
            return mMenuControl.expertSameDept(getDetailData().order.orderMessage.replyShowNeedMoreButton);
        }
        return isExpertMdt() ? mMenuControl.expertMenuForMDT(order.orderMessage) : mMenuControl.getBottomMenus(order.orderMessage);
    }

    public boolean isExpertMdt() {
        return mDetailData.order.isMdt() && isExpert();
    }

    public boolean isExpert() {
        return !isRequest();
    }

    /**
     * Guards the getters below. With no order, getPatientUuid returns 0 and getOrderId returns
     * null.
     */
    private boolean isOrderNotNull() {
        return mDetailData != null && mDetailData.order != null;
    }

    /**
     * Needs both the order's own family flag and the "FAMILY_DOCTOR" order type.
     */
    public boolean isFamilyOrder() {
        return isOrderNotNull() && mDetailData.order.isFamilyOrder() && isFamilyOrderType();
    }

    public boolean isFamilyOrderType() {
        return isOrderNotNull() && mDetailData.order.orderType.equals("FAMILY_DOCTOR");
    }

    public long getPatientUuid() {
        if (isOrderNotNull()) {
            return mDetailData.order.getPatientUuid();
        }
        return 0;
    }

    public String getOrderId() {
        return isOrderNotNull() ? mDetailData.order.orderid : null;
    }

    public boolean normalMDT() {
        return mDetailData.order.isMdt() && mDetailData.order.normalOrder();
    }

    public void forward2ImmundPay() {
        HHConsulationRoute.forward2ImmundPay(mContext, getOrderId());
    }

    public boolean needQRScan() {
        return HHConsulationUtils.isResponse(mDetailData.order.expertid);
    }

    public HHConsulationDetailModel getDetailData() {
        return mDetailData;
    }

    public void changeExpert() {
        HHConsulationRoute.changeExpert(mContext, getOrderId(), mDetailData.order.provideType);
    }

    /**
     * Resubmits with the department and sub-department from the order service plus the caller's
     * remark.
     */
    public void reSubmit(String remark) {
        HHOrderServiceModel model = mDetailData.order.orderService;
        HHConsulationRoute.reSubmit(mContext, getOrderId(), model.deptId, model.subDeptId, remark);
    }

    public void discuss() {
        HHConsulationRoute.discuss(mContext, getOrderId(), mdtMemersFilter());
    }

    /**
     * Builds the parameters for the scan screen used to reply from a PC. The print parameters
     * below differ only in title, notice text and scan type.
     */
    public HHScanParam getPCReplyParam() {
        HHScanParam param = new HHScanParam();
        param.mTitle = mContext.getString(R.string.hh_pc_reply_title);
        param.mOderId = getOrderId();
        param.mNotifyStr = mContext.getString(R.string.hh_pc_scan_notify);
        param.mType = HHScanParam.HHScanType.pcReply;
        return param;
    }

    private HHScanParam getPrintParam() {
        HHScanParam param = new HHScanParam();
        param.mTitle = mContext.getString(R.string.hh_print_title);
        param.mOderId = getOrderId();
        param.mNotifyStr = mContext.getString(R.string.hh_print_notify);
        param.mType = HHScanParam.HHScanType.print;
        return param;
    }

    public void printOrder() {
        HHQrUtils.openQr(mContext, getPrintParam());
    }

    public void receipt() {
        HHConsulationRoute.receipt(mContext, getOrderId());
    }

    /**
     * An account with a nurse goes straight to adding DICOM. Otherwise a confirmation dialog
     * appears: OK runs the caller's listener and Cancel just closes the dialog.
     */
    public void addDicom(DialogInterface.OnClickListener listener) {
        if (HHAccount.getInstance(mContext).getmDoctorInfo().haveNurse()) {
            HHConsulationRoute.addDicom(mContext, getOrderId());
        } else {
            new AlertDialog.Builder(mContext)
                    .setTitle(R.string.hh_alert_tips)
                    .setMessage(R.string.hh_add_dicom_alert_notify)
                    .setNegativeButton(R.string.hh_cancel, null)
                    .setPositiveButton(R.string.hh_ok, listener)
                    .show();
        }
    }

    /**
     * Closing only asks for confirmation here. The caller's listener does the work on OK.
     */
    public void closeAsk(DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.hh_alert_tips)
                .setMessage(R.string.hh_close_ask_notify)
                .setNegativeButton(R.string.hh_cancel, null)
                .setPositiveButton(R.string.hh_ok, listener)
                .show();
    }

    public void meterBrowser() {
        HHConsulationRoute.meterBrowser(mContext, mDataSource.getMeterContent());
    }

    public void hisBrowser(int position) {
        HHConsulationRoute.webBrowser(mContext, getDetailData().order.patient.caseImageList, position);
    }

    /**
     * Passes the MDT-expert flag so the menu control can pick the reply type for that role.
     */
    public HHReplyType getReplyType() {
        return mMenuControl.getReplyType(isExpertMdt());
    }

    public boolean isRequest() {
        return HHConsulationUtils.isRequest(mContext, mDetailData.order.doctorid);
    }

    public boolean addSupForImm() {
        return mDetailData.order.orderMessage.showImmuno == 1;
    }

    /**
     * Stops at the first rating entry, so duplicate ratings still give true.
     */
    public boolean haveEvaInList() {
        boolean result = false;
        for (HHMessageMultiEntity entity : mMessageList) {
            // item type 11 is the rating message
            if (entity.getItemType() == 11) {
                result = true;
                break;
            }
        }
        return result;
    }

    public ArrayList<HHFuncViewModel> getKeyboardFuncs() {
        HHConsulationModel order = mDetailData.order;
        return mMenuControl.getFuncDetail(order.orderMessage, order.provideType);
    }

    /**
     * Moves the menu control to ACCEPTED, so later menu and keyboard queries use the
     * accepted-state options.
     */
    public void acceptSuccess() {
        mMenuControl.updateState(HHConsulationState.ACCEPTED);
    }

    /**
     * A same-department reply moves the menu control straight to FINISHED.
     */
    public void sameDeptRepySuccess() {
        mMenuControl.updateState(HHConsulationState.FINISHED);
    }

    /**
     * An empty provide type needs the alert. "feidao" and video orders skip it, so "video" gives
     * false.
     */
    public boolean needAlertRefuse() {
        String provideType = mDetailData.order.orderService.provideType;
        return TextUtils.isEmpty(provideType) || !(provideType.equals("feidao") || isVideo());
    }

    public void inviteSuccess() {
        mMenuControl.haveInvite = true;
    }

    /**
     * Needs an invite order plus non-empty msg and color. getInvitedMsg always sets needNotify, so
     * callers check this first.
     */
    public boolean needShowInvitedMsg() {
        return mDetailData != null && mDetailData.order != null
                && mDetailData.order.orderService.isInvite()
                && !TextUtils.isEmpty(mDetailData.order.orderMessage.msg)
                && !TextUtils.isEmpty(mDetailData.order.orderMessage.color);
    }

    public HHNotifyView.HHNotifyViewModel getInvitedMsg() {
        HHNotifyView.HHNotifyViewModel result = new HHNotifyView.HHNotifyViewModel();
        result.needNotify = true;
        result.notifyString = mDetailData.order.orderMessage.msg;
        return result;
    }

    /**
     * True when the order's status tips equal a fixed status text.
     */
    public boolean needRefreshWhenDiscuss() {
        return TextUtils.equals(mDetailData.order.orderStatusTips, "\u65b0\u6d88\u606f");
    }

    /**
     * The null check lets a payment result arriving without a menu control do nothing.
     */
    public void paySuccess() {
        if (mMenuControl != null)
            mMenuControl.isPaySuccess = true;
    }

    public boolean isReject() {
        return mDetailData != null && mDetailData.order != null &&
                mDetailData.order.state == HHConsulationState.REJECTED.getCode();
    }

    /**
     * A missing detail or order counts as finished, as do the FINISHED and CONFIRM states.
     */
    public boolean isFinished() {
        return mDetailData == null || mDetailData.order == null ||
                (mDetailData.order.state == HHConsulationState.FINISHED.getCode()
                        || mDetailData.order.state == HHConsulationState.CONFIRM.code);
    }

}
