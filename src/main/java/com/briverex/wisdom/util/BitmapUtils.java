package com.briverex.wisdom.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap decoding, saving and size helpers.
 */
public class BitmapUtils {

    /**
     * Decodes the image at path, sub-sampled by a power of two. Cropped: the largest sample that
     * keeps both sides covering reqWidth x reqHeight; otherwise the smallest sample that brings
     * both sides within it. Returns null when the file cannot be decoded.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight, boolean cropped) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (cropped ? options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight
                : options.outWidth > reqWidth * sample || options.outHeight > reqHeight * sample) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes bitmap to path in the given format and quality (0-100); returns whether it was written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            Logger.logException(e);
            return false;
        }
    }

    public static float dpToPx(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
