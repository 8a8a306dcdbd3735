// Stand-in for the uuzuche lib_zxing library (com.uuzuche.lib_zxing.activity): the capture view.
// The camera is a device: its preview frames come in through onPreviewFrame, which reads a QR code
// in the frame with zxing core and hands the text to the analyse callback, as the library does.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class CaptureFragment extends Fragment {
    private CodeUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    /**
     * Opens no camera and draws no viewfinder, unlike the library's fragment, which starts the
     * camera on its preview surface; in this stub, frames arrive only through onPreviewFrame.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The camera's preview.
        return new SurfaceView(inflater.getContext());
    }

    /** A camera frame; one without a readable code is passed over and the next one is tried. */
    public void onPreviewFrame(Bitmap frame) {
        int width = frame.getWidth(), height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        String text;
        try {
            text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (NotFoundException e) {
            return;
        }
        if (analyzeCallback == null) return;
        if (TextUtils.isEmpty(text)) analyzeCallback.onAnalyzeFailed();
        else analyzeCallback.onAnalyzeSuccess(frame, text);
    }
}
