/*
 * Opens the Matisse gallery picker from a given Activity with one of three fixed setups: PNG/JPEG
 * images, images plus MP4 video, or a single MP4 video. No state is kept; each method builds and
 * launches its own request, and the picked items come back to that Activity's onActivityResult
 * under one of the two request codes below.
 */
package com.pelvenor;

import android.app.Activity;

import com.galmenix.matisse.Matisse;
import com.galmenix.matisse.MimeType;
import com.galmenix.matisse.engine.impl.GlideEngine;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

public class PhotoPicker {

    /**
     * Request code passed to forResult by both picker and forImageAndVideo, so a result carrying
     * it can come from either picker.
     */
    public static final int REQUEST_CODE_IMAGE = 10001;
    /**
     * Request code used only by video.
     */
    public static final int REQUEST_CODE_VIDEO = 10002;

    /**
     * 选择图片  支持png  jpeg格式
     */
    public static void picker(Activity activity) {
        Matisse.from(activity)
                .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
                .countable(true)//显示选择的数量
                .capture(false)//相机
                .maxSelectable(9)
                .showSingleMediaType(true)
                .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)//屏幕方向
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_IMAGE);
    }

    /**
     * 选择图片或视频 支持png/jpeg/mp4 格式
     */
    public static void forImageAndVideo(Activity activity){
        // Thumbnails here are scaled by 0.65 rather than 0.85, and results arrive under
        // REQUEST_CODE_IMAGE.
        Matisse.from(activity)
                .choose(MimeType.of(MimeType.PNG, MimeType.JPEG, MimeType.MP4))
                .countable(true)//显示选择的数量
                .capture(false)//相机
                .maxSelectable(9)
                .showSingleMediaType(true)
                .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)//屏幕方向
                .thumbnailScale(0.65f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_IMAGE);
    }

    /**
     * 选择视频 格式：mp4
     */
    public static void video (Activity activity) {
        // maxSelectable(1) limits this picker to a single video.
        Matisse.from(activity)
                .choose(MimeType.of(MimeType.MP4))
                .countable(true)//显示选择的数量
                .capture(false)//相机
                .showSingleMediaType(true)
                .maxSelectable(1)
                .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)//屏幕方向
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_VIDEO);
    }
}
