/*
 * Resolves a Uri to a filesystem path. A file Uri gives its path directly and a content Uri is
 * queried for its data column. Any other scheme, or a path that cannot be read, yields null, which
 * UriUtils.uri2File takes as the cue to copy the content instead.
 */
package pacs.app.galmenix.com.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * The file path behind a Uri, when it has one that can be read in place.
 */
public class HHFilePathFromUri {

    /**
     * The path of a file: Uri, or the data column of a content: Uri; null when there is none.
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (uri == null) return null;
        // A file Uri's path is returned without checking that the file can be read.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return null;
        String[] columns = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor, and a null cursor from the query is allowed as the
        // resource.
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // The path is returned only when the file can be read in place; otherwise the
                // method falls through to null.
                if (path != null && new File(path).canRead()) return path;
            }
        } catch (RuntimeException e) {
            // A provider without a data column: no path to read in place.
        }
        return null;
    }
}
