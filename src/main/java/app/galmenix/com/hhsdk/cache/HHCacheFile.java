/*
 * Reads, measures and deletes files under the root that HHCacheUtils picks. Size and delete both
 * walk folder trees depth-first, and getCacheDir makes named subfolders under the same root.
 */
package app.galmenix.com.hhsdk.cache;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/**
 * Files of the app's cache directory.
 */
public class HHCacheFile {

    /**
     * The file's bytes; null when it cannot be read.
     */
    public static byte[] getFileContent(String path) {
        if (TextUtils.isEmpty(path)) return null;
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            return null;
        }
    }

    public static long getFolderSize(File file) {
        // Null or missing counts as 0; a plain file counts as its length, and a folder as the sum
        // of its whole tree.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles gives null for an unreadable folder, which then adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += getFolderSize(child);
        }
        return size;
    }

    public static void clearAll(Context context) {
        // Only the root's children are removed; the cache root itself stays.
        File[] children = HHCacheUtils.getCacheDirectory(context).listFiles();
        if (children == null) return;
        for (File child : children) delete(child);
    }

    public static void delFiles(List<String> paths) {
        if (paths == null) return;
        for (String path : paths) {
            if (!TextUtils.isEmpty(path)) delete(new File(path));
        }
    }

    /**
     * A named folder inside the cache directory, made when missing.
     */
    public static String getCacheDir(Context context, String name) {
        File dir = new File(HHCacheUtils.getCacheDirectory(context), name);
        if (!dir.isDirectory()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    private static void delete(File file) {
        // Children are deleted first because File.delete fails on a non-empty folder. A plain file
        // has null children and is deleted at once, and failed deletes are not reported.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
