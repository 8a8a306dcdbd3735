/*
 * Implemented by callers of Luban.Builder.setCompressListener; with no listener set, launch
 * reports nothing.
 */
package pacs.app.galmenix.com.media.image.luban;

import java.io.File;

/**
 * Hears one Luban compression, on the main thread: onStart when it is launched, then onSuccess
 * with the compressed file or onError.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
