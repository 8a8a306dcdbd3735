/*
 * Builds paths inside the image loader's cache directory and offers small helpers to delete files
 * and read their size. getSignFilePath goes through getCacheDir, so the SIGN folder already exists
 * before a caller writes to the path it returns.
 */
package pacs.app.galmenix.com.utils;

import android.content.Context;
import android.text.TextUtils;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.FileInputStream;

//文件缓存
public class HFileUtils {
    private static final String SIGNDIR = "SIGN";

    public static String getSignFilePath(Context ctx,String path)
    {
        return getCacheDir(ctx,SIGNDIR) + File.separator + path;
    }

    //确保文件夹存在
    private static String getCacheDir(Context ctx,String act) {
        String cache = StorageUtils.getCacheDirectory(ctx).getAbsolutePath() + File.separator + act;
        File txt = new File(cache);
        // Only the last folder level is created here, and it is created just once because later
        // calls find it already present.
        if (!txt.exists()) txt.mkdir();
        return cache;
    }

    public static void delFile(String path)
    {
        // A null or empty path returns at once, and a file that does not exist is skipped without
        // any error.
        if(TextUtils.isEmpty(path))
            return;
        File file = new File(path);
        if(file.exists()) file.delete();
    }

    public static long getFileSize(File file)
    {
        if(file == null)
            return 0;
        long size = 0;
        try {
            if (file.exists())
                size = new FileInputStream(file).available();
        }
        catch (Exception e)
        {
            // A read error gives 0, the same result as a null or missing file.
            size = 0;
        }
        return size;
    }
}
