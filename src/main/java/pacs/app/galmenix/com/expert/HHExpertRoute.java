/*
 * Builds the intents that move the user between expert screens: expert detail, consultation
 * creation, search, search results, a department's expert list and the invite list. Each method
 * packs its arguments as extras under fixed keys. It then starts the screen either directly or
 * with startActivityForResult and one of the request codes below, so the calling activity can tell
 * the results apart in onActivityResult. The optional type string is attached under CREATE_TYPE
 * only when it is non-empty. getImmunoExpert picks one of three fixed expert ids from the
 * configuration and the logged-in account.
 */
package pacs.app.galmenix.com.expert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import pacs.app.galmenix.com.conslulation.create.HHCreateAct;
import pacs.app.galmenix.com.conslulation.create.HHCreateUtils;
import pacs.app.galmenix.com.expert.invite.HHInviteExpertAct;
import pacs.app.galmenix.com.expert.list.HHExpertDetailAct;
import pacs.app.galmenix.com.expert.list.HHFindExpertAct;
import pacs.app.galmenix.com.expert.list.HHMdtDetailAct;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.search.HHSearchAct;
import pacs.app.galmenix.com.expert.search.HHSearchResultAct;

public class HHExpertRoute {
    private static final String IMMUNO_EXPERT_ID = "E2016122817015802360";// 自身免疫

    private static final String IMMUNO_EXPERT_ID_TEST_SERVER = "D2017041719270708638"; // 测试环境自身免疫

    private static final String IMMUNO_EXPERT_ID_TEST = "D2017040715504756145"; // 测试账号自身免疫

    /**
     * Request codes handed to startActivityForResult. The public ones can be compared by callers
     * in onActivityResult; the private ones are only named inside this class.
     */
    public static final int CREATE = 1001;
    public static final int DETAIL = 1002;
    public static final int SEARCH_RESULT = 1003;
    private static final int SEARCH = 1004;
    private static final int NORMAL_EXPERT = 1005;
    private static final int INVITE_LIST = 1007;

    /**
     * Extra key for the optional type string; every method here that takes a type uses it.
     */
    public static final String CREATE_TYPE = "P_type";

    /**
     * Passes null for both the order parameter and the type, so the detail intent carries only the
     * expert id.
     */
    public static void expertDetail(Activity context, HHExpertInfo expert) {
        expertDetail(context, expert, null,null);
    }

    /**
     * Opens the normal expert detail screen with only the id and no request code, so no result
     * comes back. Any Context works here, not just an Activity.
     */
    public static void expertDetail(Context context, String id) {
        Intent in = new Intent(context, HHExpertDetailAct.class);
        in.putExtra("expert_id", id);
        context.startActivity(in);
    }

    /**
     * 跳转专家详情
     *
     * @param orderParam
     * @param context
     * @param expert     : MDT 跳转 MDT 详情，其他跳转普通专家详情
     */
    public static void expertDetail(Activity context, HHExpertInfo expert, HHExpertParam orderParam, String type) {
        // A null expert launches nothing and returns silently.
        if (expert == null) {
            return;
        }
        Intent in = null;
        // isMDT chooses the screen: true opens the MDT detail, false the normal expert detail.
        // Both read the id from "expert_id".
        if (!expert.isMDT)
            in = new Intent(context, HHExpertDetailAct.class);
        else
            in = new Intent(context, HHMdtDetailAct.class);
        in.putExtra("expert_id", expert.expertId);
        if (orderParam != null) {
            in.putExtra("expert_param", orderParam);
        }
        if (!TextUtils.isEmpty(type)) {
            in.putExtra(CREATE_TYPE, type);
        }
        // Started with DETAIL so the caller can react when the detail screen finishes.
        context.startActivityForResult(in, DETAIL);
    }

    public static void forward2Create(Context context, HHCheckExpertModel order, String review) {
        // The create screen class is chosen by HHCreateUtils from the context rather than fixed
        // here.
        Intent in = new Intent(context, HHCreateUtils.getCreateClass(context));
        in.putExtra("select_expert", order);
        // The review value is stored under "expertId"; null leaves that extra absent.
        if (review != null) {
            in.putExtra("expertId", review);
        }
        // CLEAR_TOP plus SINGLE_TOP: if the create screen is already in the task, the activities
        // above it are closed and the existing instance receives the intent instead of a new copy.
        // setFlags replaces any earlier flags, so it must come before addFlags.
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(in);
    }

    /**
     * Opens HHCreateAct directly in item-submission mode. "for_submit_item_date" is always true,
     * and the item id, user-sign flag and many flag go along with it. itemId is a boxed Long and
     * is put even when null.
     */
    public static void forSubmitItemData(Context context, HHCheckExpertModel order, String expertId, boolean forSubmitUserSign, Long itemId, boolean itemMany) {
        Intent in = new Intent(context, HHCreateAct.class);
        in.putExtra("select_expert", order);
        if (expertId != null) {
            in.putExtra("expertId", expertId);
        }
        in.putExtra("order.item.id", itemId);
        in.putExtra("for_submit_item_date", true);
        in.putExtra("for_submit_user_sign", forSubmitUserSign);
        in.putExtra("order.item.many", itemMany);
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(in);
    }

    public static void search(Activity context, HHExpertParam param) {
        search(context, param, null);
    }

    public static void search(Activity context, HHExpertParam param, String type) {
        Intent in = new Intent(context, HHSearchAct.class);
        if (param != null) {
            in.putExtra("expert_param", param);
        }
        if (!TextUtils.isEmpty(type)) {
            in.putExtra(CREATE_TYPE, type);
        }
        context.startActivityForResult(in, SEARCH);
    }

    /**
     * With no parameter and no type, the search screen gets no extras at all.
     */
    public static void search(Activity context) {
        search(context, null);
    }

    public static void searchResult(Activity context, String key, HHExpertParam param, String type) {
        Intent in = new Intent(context, HHSearchResultAct.class);
        in.putExtra("key", key);
        // Unlike the other methods, key and param are put unconditionally, even when null.
        in.putExtra("expert_param", param);
        if (!TextUtils.isEmpty(type)) {
            in.putExtra(CREATE_TYPE, type);
        }
        context.startActivityForResult(in, SEARCH_RESULT);
    }

    /**
     * The expert list of a department the user picked; it is listed first.
     */
    public static void filterExpertList(Activity context, String type, int deptId) {
        Intent in = new Intent(context, HHFindExpertAct.class);
        if (!TextUtils.isEmpty(type)) {
            in.putExtra(CREATE_TYPE, type);
        }
        // deptId is always put, with no check on its value.
        in.putExtra("deptId", deptId);
        context.startActivityForResult(in, NORMAL_EXPERT);
    }

    public static void inviteList(Activity context, String key, String id) {
        Intent in = new Intent(context, HHInviteExpertAct.class);
        in.putExtra("key", key);
        in.putExtra("orderId", id);
        context.startActivityForResult(in, INVITE_LIST);
    }

    /**
     * Resolution order: the test configuration wins. Otherwise, with a context, a doctor account
     * marked as test gets the test-account id, and any other or missing doctor info gets the
     * regular id. A null context also falls back to the regular id. activityNumber is 10 in every
     * case.
     */
    static HHExpertInfo getImmunoExpert(Context context) {
        HHExpertInfo info = new HHExpertInfo();
        if (HHConfig.isTest()) {
            info.expertId = IMMUNO_EXPERT_ID_TEST_SERVER;
        } else if (context != null) {
            HHDoctorInfo dodoInfo = HHAccount.getInstance(context).getmDoctorInfo();
            if (dodoInfo != null && dodoInfo.isTest()) {
                info.expertId = IMMUNO_EXPERT_ID_TEST;
            } else {
                info.expertId = IMMUNO_EXPERT_ID;
            }
        } else {
            info.expertId = IMMUNO_EXPERT_ID;
        }
        info.activityNumber = 10;
        return info;
    }
}
