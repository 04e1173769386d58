package com.briverex.wisdom.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Locations for cached data and image files.
 */
public class CacheFileUtils {

    public static File getInternalCacheDir(Context context) {
        return context.getCacheDir();
    }

    /**
     * Directory for compressed or resized images; it exists after the call.
     */
    public static File getTempImageDir(Context context) {
        File dir = new File(getInternalCacheDir(context), "temp_images");
        dir.mkdirs();
        return dir;
    }

    /**
     * A new file name in the shared Pictures directory, which the camera app can write through
     * EXTRA_OUTPUT. The file itself is not created: the caller takes its existence as the sign
     * that a picture was taken.
     */
    public static File createImageFile(Context context, String extension) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + extension);
    }
}
