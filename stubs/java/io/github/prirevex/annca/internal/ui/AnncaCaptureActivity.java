// Stand-in for the Annca camera library's camera screen (io.github.prirevex.annca.internal.ui): it
// has no UI of its own; it asks the system camera app for a photo (MediaStore.ACTION_IMAGE_CAPTURE)
// and copies the photo into the app's pictures folder. Its result is RESULT_OK with that file's
// path as the only entry of the EXTRA_FILE_PATHS string list and EXTRA_PICKER false, or
// RESULT_CANCELED when no photo was taken. It must be declared in the app's manifest.
package io.github.prirevex.annca.internal.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class AnncaCaptureActivity extends Activity {
    public static final String EXTRA_FILE_PATHS = "io.prirevex.annca.camera_video_file_path";
    /** Whether the result was picked from the gallery; always false here. */
    public static final String EXTRA_PICKER = "picker";

    private static final int REQUEST_CAPTURE = 1;
    private static final String STATE_OUTPUT = "output";

    /** Where the camera app writes the full-size photo, when MediaStore gave a place. */
    private Uri output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            output = savedInstanceState.getParcelable(STATE_OUTPUT);
            return;
        }
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            output = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } catch (RuntimeException e) {
            output = null;
        }
        if (output != null) {
            capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
            capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            deleteOutput();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_OUTPUT, output);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) return;
        String path = resultCode == RESULT_OK ? savePhoto(data) : null;
        deleteOutput();
        if (path != null) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            Intent result = new Intent();
            result.putStringArrayListExtra(EXTRA_FILE_PATHS, paths);
            result.putExtra(EXTRA_PICKER, false);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Copies the photo to a new file: the full-size one at output, else the one the camera app
     * returned as data's URI, else the thumbnail in data's "data" extra. Returns the file's path,
     * or null when there was no photo.
     */
    private String savePhoto(Intent data) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(getFilesDir(), "pictures");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        File file = new File(dir, "annca_" + System.currentTimeMillis() + ".jpg");
        try {
            if (output != null && copy(output, file)) return file.getPath();
            Uri returned = data != null ? data.getData() : null;
            if (returned != null && copy(returned, file)) return file.getPath();
            Bitmap thumbnail = data != null ? data.getParcelableExtra("data") : null;
            if (thumbnail != null) {
                try (OutputStream out = new FileOutputStream(file)) {
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
                return file.getPath();
            }
        } catch (IOException | RuntimeException e) {
            // fall through: no photo
        }
        file.delete();
        return null;
    }

    /** Copies uri's content to file; false when there is no content or it cannot be read. */
    private boolean copy(Uri uri, File file) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) return false;
            long total = 0;
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    total += n;
                }
            }
            return total > 0;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private void deleteOutput() {
        if (output == null) return;
        try {
            getContentResolver().delete(output, null, null);
        } catch (RuntimeException ignored) {
            // nothing to clean up
        }
        output = null;
    }
}
