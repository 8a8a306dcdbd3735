/*
 * Turns a Uri into a File. A readable path from HHFilePathFromUri is used as it is. Otherwise the
 * content is copied into the cache directory under the provider's display name; displayName falls
 * back to the Uri's last path segment, and then to the name "file".
 */
package pacs.app.galmenix.com.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class UriUtils {

    /**
     * The file behind the Uri; content without a readable path is copied into the cache under its
     * display name. Null when it cannot be read.
     */
    public static File uri2File(Context context, Uri uri) {
        String path = HHFilePathFromUri.getFileAbsolutePath(context, uri);
        if (path != null) return new File(path);
        // displayName keeps only the last name part, so the copy always lands directly in the
        // cache directory. Two sources with the same name share one cache file.
        File file = new File(context.getCacheDir(), displayName(context, uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            // REPLACE_EXISTING lets a later copy with the same name replace an earlier one instead
            // of failing.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return file;
        } catch (IOException | RuntimeException e) {
            // Any failure to open or copy the content returns null.
            return null;
        }
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                // getName drops any directory part, so a name such as a/b.jpg becomes b.jpg.
                return new File(cursor.getString(0)).getName();
            }
        } catch (RuntimeException e) {
            // no name from the provider
        }
        String last = uri.getLastPathSegment();
        return last == null ? "file" : new File(last).getName();
    }
}
