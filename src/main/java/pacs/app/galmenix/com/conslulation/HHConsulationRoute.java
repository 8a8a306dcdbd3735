/*
 * Static navigation helpers for the consultation screens. Each method builds an explicit Intent
 * for a target Activity, attaches string-keyed extras such as the order id or a serializable
 * model, and then starts it. From a Context it uses a plain start; from an Activity it starts for
 * a result. The int constants are the request codes for those result calls, so the caller's
 * onActivityResult must compare against the same values to know which flow returned. Detail
 * screens are picked from an order type string by getDetailClass, and pay diverts to an insurance
 * screen while the model still lacks insurance data. The extra keys are the contract with each
 * receiving screen and must match what that screen reads.
 */
package pacs.app.galmenix.com.conslulation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.conslulation.constants.HHGroup;
import pacs.app.galmenix.com.conslulation.create.HHCreateUtils;
import pacs.app.galmenix.com.conslulation.create.HHUploadImageListAct;
import pacs.app.galmenix.com.conslulation.evaluation.HHEvaluationAct;
import pacs.app.galmenix.com.conslulation.gene.HHGeneListAct;
import pacs.app.galmenix.com.conslulation.history.HHistoryAct;
import pacs.app.galmenix.com.conslulation.immuno.HHImmunoListAct;
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;
import pacs.app.galmenix.com.conslulation.inner.HHCreateInnerAct;
import pacs.app.galmenix.com.conslulation.inner.HHInnderDetailAct;
import pacs.app.galmenix.com.conslulation.inner.HHInnerExpertAct;
import pacs.app.galmenix.com.conslulation.inner.HHInnerHistoryAct;
import pacs.app.galmenix.com.conslulation.inner.HHInnerListAct;
import pacs.app.galmenix.com.conslulation.mdt.HHDiscussAct;
import pacs.app.galmenix.com.conslulation.meter.HHEditMeterAct;
import pacs.app.galmenix.com.conslulation.meter.HHMeterBrowserAct;
import pacs.app.galmenix.com.conslulation.model.HHConsulationListModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;
import pacs.app.galmenix.com.conslulation.reply.HHAddDicomAct;
import pacs.app.galmenix.com.conslulation.reply.feedback.HHOrderFeedbackAct;
import pacs.app.galmenix.com.conslulation.seach.HHSearchConsultationAct;
import pacs.app.galmenix.com.conslulation.shuzhong.ShuzhongDetaiAct;
import pacs.app.galmenix.com.conslulation.video.HHConsVideoDetailAct;
import pacs.app.galmenix.com.conslulation.visit.HHVisitDetailAct;
import pacs.app.galmenix.com.dicom.HHDicomHomeAct;
import pacs.app.galmenix.com.expert.HHExpertParam;
import pacs.app.galmenix.com.expert.invite.HHInviteHomeAct;
import pacs.app.galmenix.com.expert.list.HHFindExpertAct;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.insurance.HHInsuranceAct;
import pacs.app.galmenix.com.item.data.ProjectInfoResult;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.media.image.HHImageBrowser;
import pacs.app.galmenix.com.pathology.HHPathologyConstants;
import pacs.app.galmenix.com.pay.HHImmundPayAct;
import pacs.app.galmenix.com.pay.HHPayAct;

public class HHConsulationRoute {

    /**
     * Request codes that come back in onActivityResult; changing a value means changing every
     * onActivityResult that compares against it, and the package-private ones can only be
     * referenced from this package.
     */
    static final int EVALUATION = 13;
    public static final int SELECT_EXPERT = 12;
    static final int RE_SUBMIT = 17;
    private static final int HISTORY_DETAIL = 18;
    public static final int MESSAGE_PAY = 19;
    static final int EDIT = 16;
    static final int ADD_DICOM = 15;
    static final int INVITE = 20;
    static final int PAY = 21;

    public static final int EDIT_INNER = 22;
    private static final int CHANGE_INNER = 23;
    private static final int CREATE_INNER = 24;

    static final int MDT_DISCUSS = 25;

    public static final int ADD_IMMUNO = 26;

    public static final int ADD_GENE = 27;

    /**
     * Request code used by immunoList when add is false, instead of ADD_IMMUNO.
     */
    public static final int Detection = 28;

    public static void innerDetail(Context ctx, String orderId) {
        Intent i = new Intent(ctx, HHInnderDetailAct.class);
        i.putExtra("orderId", orderId);
        ctx.startActivity(i);
    }

    /**
     * Same screen as innerDetail, plus a history flag set to true.
     */
    public static void innerDetailFromHistory(Context ctx, String orderId) {
        Intent i = new Intent(ctx, HHInnderDetailAct.class);
        i.putExtra("orderId", orderId);
        i.putExtra("history", true);
        ctx.startActivity(i);
    }

    /**
     * The target class comes from getDetailClass; for example type "video" opens
     * HHConsVideoDetailAct, while null, "" or an unknown type opens HHConsulationDetailAct.
     */
    public static void forward2Detail(Context ctx, String orderId, String type, boolean history) {
        Intent i = new Intent(ctx, getDetailClass(type));
        i.putExtra("orderId", orderId);
        i.putExtra("history", history);
        ctx.startActivity(i);
    }

    /**
     * Uses the same class choice as forward2Detail but sends isOnlyCollectionData instead of a
     * history flag.
     */
    public static void forward2ItemDataDetail(Context ctx, String orderId, String type) {
        Intent i = new Intent(ctx, getDetailClass(type));
        i.putExtra("orderId", orderId);
        i.putExtra("isOnlyCollectionData", true);
        ctx.startActivity(i);
    }

    static void forward2SearchConsultation(Context ctx, HHConsulationListModel model) {
        Intent i = new Intent(ctx, HHSearchConsultationAct.class);
        i.putExtra("model", model);
        ctx.startActivity(i);
    }

    /**
     * The list and start index go under the "hh_images_browser" keys, which forwardUploadList also
     * uses for its list.
     */
    public static void forwardImageBrowser(Context ctx, ArrayList<HHCaseImageModel> data, int curIndex) {
        Intent i = new Intent(ctx, HHImageBrowser.class);
        i.putExtra("hh_images_browser", data);
        i.putExtra("hh_images_browser_index", curIndex);
        ctx.startActivity(i);
    }

    public static void forward2Dicom(Context ctx, String orderId) {
        Intent i = new Intent(ctx, HHDicomHomeAct.class);
        i.putExtra("orderId", orderId);
        ctx.startActivity(i);
    }

    /**
     * Hands the whole navigation to HHPathologyConstants.pathology with the same arguments.
     */
    static void forward2Pathology(Context ctx, String orderId, String type) {
        HHPathologyConstants.pathology(ctx, orderId, type);
    }

    public static void forward2ImmundPay(Context ctx, String orderId) {
        Intent i = new Intent(ctx, HHImmundPayAct.class);
        i.putExtra("orderId", orderId);
        ctx.startActivity(i);
    }

    /**
     * The create screen class is chosen per model by HHCreateUtils.getCreateClass, and the result
     * returns under EDIT.
     */
    public static void forwardEditConsulation(Activity ctx, HHConsulationModel model) {
        Intent i = new Intent(ctx, HHCreateUtils.getCreateClass(model));
        i.putExtra("hh_order_model", model);
        ctx.startActivityForResult(i, EDIT);
    }

    /**
     * info must be non-null because its project id and isMany flag are read here; both item-data
     * flags are set so the create screen opens in item-data edit mode for that project.
     */
    public static void editWldOrder(Activity ctx, HHConsulationModel model, ProjectInfoResult info) {
        Intent i = new Intent(ctx, HHCreateUtils.getCreateClass(model));
        i.putExtra("hh_order_model", model);
        i.putExtra("order.item.id", info.getProjectId());
        i.putExtra("for_submit_item_date", true);
        i.putExtra("order.item.many", info.isMany());
        i.putExtra("for_edit_item_data", true);
        ctx.startActivityForResult(i, EDIT);
    }

    /**
     * Same as editWldOrder but without the project id and many flag.
     */
    public static void forwardEditCollectionData(Activity ctx, HHConsulationModel model) {
        Intent i = new Intent(ctx, HHCreateUtils.getCreateClass(model));
        i.putExtra("hh_order_model", model);
        i.putExtra("for_submit_item_date", true);
        i.putExtra("for_edit_item_data", true);
        ctx.startActivityForResult(i, EDIT);
    }

    /**
     * Overload chosen when the caller's static type is Context rather than Activity; it uses a
     * plain startActivity, so no result is delivered.
     */
    public static void forwardEditConsulation(Context ctx, HHConsulationModel model) {
        Intent i = new Intent(ctx, HHCreateUtils.getCreateClass(model));
        i.putExtra("hh_order_model", model);
        ctx.startActivity(i);
    }

    /**
     * Opens the same screen as createInnerConsulation, but sends the existing order model under
     * EDIT_INNER instead of a selected expert under CREATE_INNER.
     */
    public static void editInner(Activity ctx, HHConsulationModel model) {
        Intent i = new Intent(ctx, HHCreateInnerAct.class);
        i.putExtra("hh_order_model", model);
        ctx.startActivityForResult(i, EDIT_INNER);
    }

    public static void createInnerConsulation(Activity ctx, HHCheckExpertModel model) {
        Intent i = new Intent(ctx, HHCreateInnerAct.class);
        i.putExtra("select_expert", model);
        ctx.startActivityForResult(i, CREATE_INNER);
    }

    public static void forwardUploadList(Context ctx, ArrayList<HHCaseImageModel> data, String title) {
        Intent i = new Intent(ctx, HHUploadImageListAct.class);
        i.putExtra("hh_images_browser", data);
        i.putExtra("hh_title", title);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when ctx is not an Activity, such
        // as an application context.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(i);
    }

    /**
     * If the model needs insurance info and insuranceData() returns false, the insurance screen
     * opens instead, with the same request code. For example, with needInsuranceInfo true and no
     * data, the caller gets resultCode back from HHInsuranceAct rather than from HHPayAct.
     */
    public static void pay(Activity ctx, HHConsulationModel model, int resultCode) {
        if (model.needInsuranceInfo && !model.insuranceData()) {
            insurance(ctx, model, resultCode);
            return;
        }
        pay(ctx, model.orderid, resultCode);
    }

    /**
     * resultCode is used as the request code for HHPayAct.
     */
    public static void pay(Activity ctx, String orderId, int resultCode) {
        Intent i = new Intent(ctx, HHPayAct.class);
        i.putExtra("orderId", orderId);
        ctx.startActivityForResult(i, resultCode);
    }

    /**
     * Delegates with autoFinish false.
     */
    public static void changeExpert(Activity ctx, String orderId, String deptType) {
        changeExpert(ctx, orderId, false, deptType);
    }

    public static void changeExpert(Activity ctx, String orderId, boolean autoFinish, String deptType) {
        Intent i = new Intent(ctx, HHFindExpertAct.class);

        HHExpertParam param = new HHExpertParam(orderId);
        param.autoFinish = autoFinish;
        // A null or empty deptType leaves param.type as the HHExpertParam constructor set it.
        if (!TextUtils.isEmpty(deptType)) {
            param.type = deptType;
        }
        i.putExtra("expert_param", param);

        ctx.startActivityForResult(i, SELECT_EXPERT);
    }

    public static void changeInnerExpert(Activity ctx, String orderId) {
        Intent i = new Intent(ctx, HHInnerExpertAct.class);
        i.putExtra("orderId", orderId);
        ctx.startActivityForResult(i, CHANGE_INNER);
    }

    /**
     * Opens the inner expert picker with no orderId, under the same CHANGE_INNER code as
     * changeInnerExpert, so onActivityResult sees one code for both.
     */
    public static void createInner(Activity ctx) {
        Intent i = new Intent(ctx, HHInnerExpertAct.class);
        ctx.startActivityForResult(i, CHANGE_INNER);
    }

    public static void reSubmit(Activity ctx, String orderId, int deptId, int subDeptId, String deptType) {
        // A null or empty deptType is replaced by "normal" before it goes into the parameter
        // object.
        if (TextUtils.isEmpty(deptType)) deptType = "normal";
        String finalDeptType = deptType;
        Intent i = new Intent(ctx, HHFindExpertAct.class);
        // The old order id is sent twice: as the old_orderId extra and inside the param as
        // oldOrderId.
        i.putExtra("old_orderId", orderId);
        HHExpertParam param = new HHExpertParam();
        param.oldOrderId = orderId;
        param.type = finalDeptType;
        i.putExtra("expert_param", param);
        i.putExtra("deptId", deptId);
        i.putExtra("subDeptId", subDeptId);
        ctx.startActivityForResult(i, RE_SUBMIT);
    }

    public static void discuss(Activity ctx, String orderId, String data) {
        Intent i = new Intent(ctx, HHDiscussAct.class);
        i.putExtra("orderId", orderId);
        // The tips extra is only added when data is non-empty, so the receiver sees a missing
        // extra rather than an empty string.
        if (!TextUtils.isEmpty(data)) {
            i.putExtra("tips", data);
        }
        ctx.startActivityForResult(i, MDT_DISCUSS);
    }

    public static void receipt(Context ctx, String orderId) {
        // The invoice page address is a fixed web path with the order id appended. HHBrowser opens
        // it with a title taken from a string resource.
        String url = "https://follow.clinic.example/wechat_patient/dist/index.html#/order/invoice/" + orderId;
        HHBrowser.web(ctx, url, ctx.getString(R.string.hh_detail_func_fapiao));
    }

    public static void addDicom(Activity ctx, String orderId) {
        Intent i = new Intent(ctx, HHAddDicomAct.class);
        i.putExtra("orderId", orderId);
        ctx.startActivityForResult(i, ADD_DICOM);
    }

    public static void history(Context ctx, HHGroup group, boolean entry) {
        Intent i = new Intent(ctx, HHistoryAct.class);
        // The group is turned into a tab index by HHGroup.indexOfHistory, and entry is passed
        // under the key "bingliben".
        i.putExtra("index", HHGroup.indexOfHistory(group));
        i.putExtra("bingliben", entry);
        ctx.startActivity(i);
    }

    public static void innerHistory(Context ctx) {
        Intent i = new Intent(ctx, HHInnerHistoryAct.class);
        ctx.startActivity(i);
    }

    public static void evaluation(Activity ctx, String orderId, boolean isExpert) {
        Intent i = new Intent(ctx, HHEvaluationAct.class);
        i.putExtra("orderId", orderId);
        i.putExtra("expert", isExpert);
        ctx.startActivityForResult(i, EVALUATION);
    }

    public static void meterBrowser(Context ctx, ArrayList<HHCaseImageModel> meters) {
        // Opens the same browser starting at the first item.
        webBrowser(ctx, meters, 0);
    }

    public static void webBrowser(Context ctx, ArrayList<HHCaseImageModel> meters, int index) {
        // A null list opens nothing, but an empty list still opens the browser.
        if (meters == null) return;
        Intent i = new Intent(ctx, HHMeterBrowserAct.class);
        i.putExtra("meters", meters);
        i.putExtra("index", index);
        ctx.startActivity(i);
    }

    public static void editMeter(Context ctx, String url, String fileName) {
        Intent i = new Intent(ctx, HHEditMeterAct.class);
        i.putExtra("url", url);
        // The content extra is only set when fileName is non-empty.
        if (!TextUtils.isEmpty(fileName)) {
            i.putExtra("content", fileName);
        }
        ctx.startActivity(i);
    }

    public static void invite(Activity ctx, String orderId) {
        Intent i = new Intent(ctx, HHInviteHomeAct.class);
        i.putExtra("orderId", orderId);
        ctx.startActivityForResult(i, INVITE);
    }

    public static void backMain(Context ctx) {
        // A null context is ignored so callers need no check.
        if (ctx == null) return;
        Intent i = new Intent(ctx, HHMainAct.class);
        // setFlags runs first because it replaces all flags, and addFlags then adds to them.
        // CLEAR_TOP with SINGLE_TOP brings an existing HHMainAct to the front, finishes the
        // activities above it and delivers the intent to that instance instead of creating a new
        // one.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(i);
    }

    public static void backInnerMain(Context ctx) {
        // Same null guard and flag pairing as backMain, but returns to HHInnerListAct.
        if (ctx == null) return;
        Intent i = new Intent(ctx, HHInnerListAct.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(i);
    }

    //免疫组化
    public static void immunoList(
            Activity act, HashMap<String, HHImmunoTag> data, boolean add, String orderId) {
        // The add flag is sent as "immuno" and also picks the request code: true gives ADD_IMMUNO,
        // false gives Detection. Null data or orderId is left out rather than sent as null.
        Intent i = new Intent(act, HHImmunoListAct.class);
        i.putExtra("immuno", add);
        if (data != null) i.putExtra("data", data);
        if (orderId != null) i.putExtra("orderId", orderId);
        ActivityCompat.startActivityForResult(act, i, add ? ADD_IMMUNO : Detection, null);
    }


    public static void geneList(Activity act, String orderId, List<HHGeneItemModel> data) {
        Intent i = new Intent(act, HHGeneListAct.class);
        if (data != null) {
            i.putExtra("orderId", orderId);
            // The cast is needed because putExtra has no List overload. data must be a
            // Serializable List implementation such as ArrayList, or the cast throws at runtime.
            i.putExtra("data", (Serializable) data);
        }
        ActivityCompat.startActivityForResult(act, i, ADD_GENE, null);
    }

    /**
     * Reached only through pay, with pay's request code, so the caller handles one code for both
     * the insurance and the payment screen.
     */
    private static void insurance(Activity act, HHConsulationModel model, int resultCode) {
        Intent i = new Intent(act, HHInsuranceAct.class);
        i.putExtra("hh_order_model", model);
        ActivityCompat.startActivityForResult(act, i, resultCode, null);
    }

    static void feedback(Activity act, String orderId) {
        Intent i = new Intent(act, HHOrderFeedbackAct.class);
        i.putExtra("orderId", orderId);
        ActivityCompat.startActivityForResult(act, i, SELECT_EXPERT, null);
    }

    private static Class getDetailClass(String type) {
        // The empty check must come before the switch, because switching on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(type)) return HHConsulationDetailAct.class;
        Class clz;
        switch (type) {
            case "video"://视频
                clz = HHConsVideoDetailAct.class;
                break;
            case "feidao"://出诊
                clz = HHVisitDetailAct.class;
                break;
            case "shuzhong_bingli":
                clz = ShuzhongDetaiAct.class;
                break;
            default://图文详情
                clz = HHConsulationDetailAct.class;
                break;
        }
        return clz;
    }

}
