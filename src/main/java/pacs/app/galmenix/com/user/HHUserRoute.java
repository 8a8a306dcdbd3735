/*
 * Provides static helpers that open the user-related screens, each by building an explicit Intent
 * and starting it from the given context or activity. Helpers that expect a reply use
 * startActivityForResult with the request codes declared here. The string constants are the extra
 * keys the target screens read, so the caller's onActivityResult has to match on those codes.
 * Picture picking and camera capture first check permissions through HHAppUtils and launch nothing
 * when permission is refused.
 */
package pacs.app.galmenix.com.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHDoctorTitle;
import app.galmenix.com.hhsdk.model.HHSubDept;

import java.io.File;
import java.util.ArrayList;

import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.conslulation.inner.HHInnerListAct;
import pacs.app.galmenix.com.coupon.HHCouponListAct;
import pacs.app.galmenix.com.pathology.HHPathologyConstants;
import pacs.app.galmenix.com.user.data.HHProtocolDataController;
import pacs.app.galmenix.com.user.more.HHEditPasswordAct;
import pacs.app.galmenix.com.user.more.HHFeedbackAct;
import pacs.app.galmenix.com.user.wallet.HHWalletHomeAct;
import pacs.app.galmenix.com.utils.HImageUtils;

public class HHUserRoute {
    public static void setting(Context context) {
        Intent intent = new Intent(context, HHSetAct.class);
        context.startActivity(intent);
    }

    public static void pathology(Context context) {
        HHDoctorInfo info = HHAccount.getInstance(context).getmDoctorInfo();
        // Passes the cached doctor's hospital id, or null when no doctor info is cached; the
        // second argument is always null.
        HHPathologyConstants.pathology(context, null, info != null ? info.hospitalid : null);
    }

    public static void coupon(Context context) {
        Intent intent = new Intent(context, HHCouponListAct.class);
        context.startActivity(intent);
    }

    public static void wallet(Context context) {
        context.startActivity(new Intent(context, HHWalletHomeAct.class));
    }

    public static void inner(Context context) {
        context.startActivity(new Intent(context, HHInnerListAct.class));
    }

    public static void protocol(Context context, HHProtocolDataController.ProtocolType type) {
        Intent intent = new Intent(context, HHProtocolAct.class);
        // The target screen reads the protocol kind from the type extra, as the value getTypeValue
        // returns.
        intent.putExtra("type", type.getTypeValue());
        context.startActivity(intent);
    }

    public static void feedback(Context context) {
        context.startActivity(new Intent(context, HHFeedbackAct.class));
    }

    public static void password(Context context) {
        context.startActivity(new Intent(context, HHEditPasswordAct.class));
    }

    public static void editUser(Context context) {
        context.startActivity(new Intent(context, HHEditAct.class));
    }

    /**
     * Opens a content picker for any image type under request code 100. Nothing happens if storage
     * permission is not granted.
     */
    public static void onPicker(Activity activity) {
        if (HHAppUtils.Permission.storage(activity)) {
            Intent picture = new Intent(Intent.ACTION_GET_CONTENT);
            picture.setType("image/*");
            activity.startActivityForResult(picture, 100);
        }
    }

    /**
     * Returns the path the camera will write to, so the caller can read the file when request 101
     * comes back. Without camera permission it returns null and starts nothing.
     */
    public static String onTakePhoto(Activity activity) {
        if (HHAppUtils.Permission.camera(activity)) {
            final Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String result = HImageUtils.createImagePath(activity);
            if (Build.VERSION.SDK_INT >= 24) {
                Uri fileUri = FileProvider.getUriForFile(activity, "pacs.app.galmenix.com.provider", new File(result));
                camera.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            } else {
                camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(result)));
            }
            activity.startActivityForResult(camera, 101);
            return result;
        }
        return null;
    }

    /**
     * Request codes for the select and register flows. REGISTE is shared by register and
     * addUserInfo, so results from both arrive under the same code.
     */
    public static final String SELECTED_POSIITON = "POSITION";
    public static final int SELECT_TITLE = 1;
    public static final int SELECT_DEPART = 2;
    public static final int SELECT_Hospital = 3;
    public static final int SELECT_ORIENTATION = 5;
    public static final int REGISTE = 4;
    /**
     * Extra keys used by the helpers below and by the screens that read them.
     */
    public static final String TITLE_DATA = "select_title";
    public static final String D_TITLES = "all_titles";
    public static final String D_DEPARTS = "all_DEPARTS";
    public static final String PHONE = "phone";
    public static final String PASSWORLD = "password";
    public static final String HOSPITALID = "hospital_id";
    public static final String DEPART_DATA = "select_depart";
    public static final String HOSPITAL_DATA = "select_hospital";

    public static void findPassword(Activity activity) {
        Intent intent = new Intent(activity, HHFindPasswordAct.class);
        activity.startActivity(intent);
    }

    public static void register(Activity activity) {
        Intent intent = new Intent(activity, HHRegisterAct.class);
        activity.startActivityForResult(intent, REGISTE);
    }

    public static void selectTitle(Activity activity, ArrayList<HHDoctorTitle> array, int position) {
        Intent intent = new Intent(activity, HHSelectTitleAct.class);
        intent.putExtra(D_TITLES, array);
        intent.putExtra(SELECTED_POSIITON, position);
        activity.startActivityForResult(intent, SELECT_TITLE);
    }

    public static void selectDepart(Activity activity, String id) {
        // selectDepart and selectOrientation open the same screen. It gets a hospital id here and
        // a department list there, and the results come back under different request codes.
        Intent intent = new Intent(activity, HHDepartsAct.class);
        intent.putExtra(HOSPITALID, id);
        activity.startActivityForResult(intent, SELECT_DEPART);
    }

    public static void selectOrientation(Activity activity, ArrayList<HHSubDept> depts) {
        Intent intent = new Intent(activity, HHDepartsAct.class);
        intent.putExtra(D_DEPARTS, depts);
        activity.startActivityForResult(intent, SELECT_ORIENTATION);
    }

    public static void selectHospital(Activity activity, boolean isFromEdit) {
        Intent intent = new Intent(activity, HHospitalsAct.class);
        intent.putExtra("isFromEdit", isFromEdit);
        activity.startActivityForResult(intent, SELECT_Hospital);
    }

    /**
     * Passes phone and password to the add-info screen and reuses the REGISTE code, so the caller
     * handles its result like a registration.
     */
    static void addUserInfo(Activity activity, String phone, String psd) {
        Intent intent = new Intent(activity, HHAddUserInfoAct.class);
        intent.putExtra(PHONE, phone);
        intent.putExtra(PASSWORLD, psd);
        activity.startActivityForResult(intent, REGISTE);
    }

    static void broker(Context context) {
        Intent intent = new Intent(context, HHBrokerAct.class);
        context.startActivity(intent);
    }

    static void editCard(Context context) {
        Intent intent = new Intent(context, HHEditCardAct.class);
        context.startActivity(intent);
    }
}
