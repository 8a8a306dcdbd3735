/*
 * A disk cache whose files are named by the SHA-1 of the key and hold Gson JSON. init must run
 * first, and every put trims the folder back under the limit, oldest by last-modified time first.
 * All methods share the static folder and limit under the class lock.
 */
package app.galmenix.com.hhsdk.cache;

import android.content.Context;

import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A small disk cache of objects stored as JSON, one file per key; past its size the oldest
 * files go first.
 */
public class Reservoir {
    private static File sDir;
    private static long sMaxSize;

    public static synchronized void init(Context context, long maxSize) throws IOException {
        File dir = new File(context.getCacheDir(), "reservoir");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        sDir = dir;
        sMaxSize = maxSize;
    }

    public static synchronized void put(String key, Object object) throws IOException {
        // Writing again under the same key replaces the file, which also refreshes its age for
        // trim.
        Files.write(file(key).toPath(), new Gson().toJson(object).getBytes(StandardCharsets.UTF_8));
        trim();
    }

    public static synchronized <T> T get(String key, Class<T> classOfT) throws IOException {
        File file = file(key);
        // A missing entry is an IOException, not null, so callers handle a miss and a read failure
        // alike.
        if (!file.isFile()) throw new IOException("no cache for " + key);
        return new Gson().fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), classOfT);
    }

    private static File file(String key) throws IOException {
        if (sDir == null) throw new IOException("Reservoir is not initialised");
        return new File(sDir, HHStringUtils.getSHA1(key));
    }

    private static void trim() {
        File[] files = sDir.listFiles();
        if (files == null) return;
        long size = 0;
        for (File f : files) size += f.length();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        // Deletes the oldest files until the total fits. With a limit of 100 and files of 60
        // (older) and 50 bytes, 110 > 100, so the 60-byte file goes and 50 remain.
        for (int i = 0; size > sMaxSize && i < files.length; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }
}
