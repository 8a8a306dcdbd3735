/*
 * Static helpers shared by the whole app: cached display metrics with dp conversion, version
 * strings, colour alpha, clipboard, cache size and clearing, phone calls, logout and exit, and
 * camera capture. Display values are filled by init and lazily by dip2px when density is still 0.
 * Logout and exit clear network config before leaving, and the capture helpers gate on the
 * Permission checks and return the file path the caller reads back when the result arrives.
 * Permission only checks and warns; it never asks the system for a permission.
 */
package pacs.app.galmenix.com.application;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.cache.HHCacheFile;
import app.galmenix.com.hhsdk.cache.HHCacheUtils;
import app.galmenix.com.hhsdk.model.HHVersionModel;
import app.galmenix.com.hhsdk.net.HHNetApplactionConfig;
import app.galmenix.com.hhsdk.utils.HHImageUtils;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.avchat.trtc.tim.HHRtcAccount;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.media.voice.cache.HHVoiceCache;
import pacs.app.galmenix.com.user.HHLoginAct;

public class HHAppUtils {
    /**
     * Screen fields hold 0 until init runs with a non-null context.
     */
    private static int screenWidth;
    public static int screenHeight;
    public static int screenMin;
    public static float density;

    public static float scaleDensity;//字体缩放比率
    public static float xdpi;
    public static float ydpi;
    public static int densityDpi;
    //应用是否正在启动
    private static boolean mainTaskLaunching = false;

    public static void setMainTaskLaunching(boolean launching) {
        mainTaskLaunching = launching;
    }

    public static boolean isMainTaskLaunching() {
        return mainTaskLaunching;
    }

    /**
     * A null context leaves every cached value unchanged, so density can still be 0 afterwards.
     */
    public static void init(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics metric = context.getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = metric.widthPixels;
        screenHeight = metric.heightPixels;
        // Shorter screen side, so the value does not depend on orientation.
        screenMin = Math.min(screenWidth, screenHeight);
        density = metric.density;
        scaleDensity = metric.scaledDensity;
        xdpi = metric.xdpi;
        ydpi = metric.ydpi;
        densityDpi = metric.densityDpi;
    }

    // 屏幕高度与视图测量高度之差
    public static int screenOffset(Activity activity, View view) {
        // Reads the current display of this activity at call time instead of the cached fields;
        // the view must already be measured or its height reads as 0.
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return Math.abs(metric.heightPixels - view.getMeasuredHeight());
    }

    /**
     * Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, cast to 28, which rounds halves up
     * for positive input. If init cannot run because context is null, density stays 0 and every
     * result is 0.
     */
    public static int dip2px(float dpValue, Context context) {
        if (density == 0) init(context);
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Reads a typed array resource into plain resource ids; entries that are not references become
     * 0.
     */
    public static int[] getResArray(Context context, int id) {
        Resources res = context.getResources();
        TypedArray iconsTypArray = res.obtainTypedArray(id);
        int[] iconsArray = new int[iconsTypArray.length()];
        for (int i = 0; i < iconsArray.length; i++)
            iconsArray[i] = iconsTypArray.getResourceId(i, 0);
        // The TypedArray must be recycled after the ids are copied out, since it is not used past
        // this point.
        iconsTypArray.recycle();
        return iconsArray;
    }

    /**
     * 返回当前程序版本名
     */
    public static String getVersionName(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Prefixes "v", so a failed lookup still gives "v".
     */
    public static String getVersionStr(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("v").append(getVersionName(context));
        return sb.toString();
    }

    /**
     * Alpha is scaled to 0..255 and clamped, then placed in the top byte over the low 24 colour
     * bits. Example: alpha 0.5 gives 127, so baseColor 0xFF336699 becomes 0x7F336699; alpha 1.0
     * gives 255 << 24, which is negative as an int, but adding it to rgb still only sets the top
     * byte because the low bits are zero.
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }

    /**
     * model.versionUpdate must not be null; the only button opens downloadUrl through
     * HHBrowser.systemWeb.
     */
    public static void upgradeNotify(Context context, HHVersionModel model) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.hh_alert_tips)
                .setMessage(model.versionUpdate.updateTips)
                .setPositiveButton(R.string.hh_upgrade_title, (dialog, which) -> {
                    HHBrowser.systemWeb(context, model.versionUpdate.downloadUrl);
                }).show();
    }

    /**
     * Replaces the clipboard text and always shows the copied toast.
     */
    public static void copy(String content, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(content);
        Toast.makeText(context, R.string.hh_copyed, Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears Glide and ImageLoader disk caches, the app cache files and the voice cache; memory
     * caches are left as they are.
     */
    public static void clearCache(Context context) {
        Glide.get(context).clearDiskCache();
        ImageLoader.getInstance().clearDiskCache();
        HHCacheFile.clearAll(context);
        HHVoiceCache.clearCache();
    }

    /**
     * Adds the bytes of the Glide photo folder and the app cache folder, then divides twice by
     * 1024 to get whole megabytes. Example: 5,000,000 bytes becomes 4882 and then 4. Errors from
     * the folder size calls propagate to the caller.
     */
    public static long getCacheSize(Context context) throws Exception {
        long cacheSize = HHCacheFile.getFolderSize(Glide.getPhotoCacheDir(context))
                + HHCacheFile.getFolderSize(HHCacheUtils.getCacheDirectory(context));
        cacheSize /= 1024;
        cacheSize /= 1024;
        return cacheSize;
    }

    /**
     * Without CALL_PHONE this only requests it under request code 1000 and returns without
     * dialling, so the caller has to retry after the permission result arrives.
     */
    public static void call(Activity activity, String number) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            List<String> requestPermissions = new ArrayList<>();
            requestPermissions.add(Manifest.permission.CALL_PHONE);
            String[] array = new String[requestPermissions.size()];
            ActivityCompat.requestPermissions(activity, requestPermissions.toArray(array), 1000);
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * HHPacsConfig.exit clears network config, marks the main screen closed and empties the
     * ImageLoader memory cache before finishAffinity closes this activity and those below it in
     * the task that share its affinity.
     */
    public static void exitApp(Activity activity) {
        if (activity == null) {
            return;
        }
        HHPacsConfig.exit();
        ActivityCompat.finishAffinity(activity);
    }

    /**
     * Any exception while building or showing the dialog is logged and not rethrown.
     */
    public static void alertNotify(Context context, String content) {
        try {
            new QMUIDialog.MessageDialogBuilder(context)
                    .setMessage(content)
                    .addAction(R.string.hh_i_known, (dialog, index) -> dialog.dismiss())
                    .show();
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    /**
     * Clears network config, RTC login and the stored account first, then opens login, so the new
     * screen starts with no session.
     */
    public static void reLogin(@NonNull Context context) {
        if (context == null) return;
        HHNetApplactionConfig.clear();
        HHRtcAccount.logout();
        HHAccount.getInstance(context).loginOut();
        context.startActivity(getTopIntent(context));
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a login activity already in the stack and finishes the
     * activities above it instead of stacking a second one.
     */
    private static Intent getTopIntent(Context context) {
        Intent intent = new Intent(context, HHLoginAct.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * Returns null after showing an alert when camera permission is missing. On success it returns
     * the target file path, which the caller must keep to read the photo when the TAKE_PHOTO
     * result arrives.
     */
    public static String onTakePhoto(Activity activity) {
        if (!Permission.camera(activity)) return null;
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String filePath = HHImageUtils.createImagePath(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(activity, "pacs.app.galmenix.com.provider", new File(filePath));
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(filePath)));
        activity.startActivityForResult(captureIntent, HHRouteKeys.TAKE_PHOTO);
        return filePath;
    }

    /**
     * Same flow as onTakePhoto for video, with the result delivered under TAKE_VIDEO.
     */
    public static String onTakeVideo(Activity activity) {
        if (!Permission.camera(activity)) return null;
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        String filePath = HHImageUtils.createVideoPath(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(activity, "pacs.app.galmenix.com.provider", new File(filePath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(filePath)));
        activity.startActivityForResult(intent, HHRouteKeys.TAKE_VIDEO);
        return filePath;
    }

    /**
     * Methods without NoAlert in the name show a tips dialog when the permission is missing and
     * return false; the NoAlert variants only report whether it is granted.
     */
    public static class Permission {
        public static boolean storage(Context context) {
            if (!storageNoAlert(context)) {
                alert(context, R.string.hh_permission_storage);
                return false;
            }
            return true;
        }

        public static boolean storageNoAlert(Context context) {
            return ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }

        public static boolean readStorageNoAlert(Context context) {
            return ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }

        public static boolean camera(@NonNull Context context) {
            if (!cameraNoAlert(context)) {
                alert(context, R.string.hh_permission_camera);
                return false;
            }
            return true;
        }

        public static boolean cameraNoAlert(Context context) {
            return ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        }

        public static boolean audio(Context context) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                alert(context, R.string.hh_permission_audio);
                return false;
            }
            return true;
        }

        /**
         * Failures while building or showing the dialog are logged, so callers still get the false
         * result.
         */
        public static void alert(Context context, int id) {
            try {
                new QMUIDialog.MessageDialogBuilder(context)
                        .setTitle(R.string.hh_alert_tips)
                        .setMessage(id)
                        .addAction(R.string.hh_ok, (dialog, index) -> dialog.dismiss())
                        .show();
            } catch (Exception e) {
                Logger.e(e.toString());
            }
        }
    }
}
