package com.briverex.wisdom.imagechooser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.briverex.wisdom.util.CacheFileUtils;

import java.io.File;

/**
 * Crops an image with the system crop activity into a new file of ours. The result is judged by
 * whether that file exists.
 */
public class ImageCropper {

    /**
     * Request code for the crop intent. It must differ from the other request codes used by the
     * same host.
     */
    private final int CROP_IMAGE = 2903;
    private Activity activity;
    private File src;
    private File dst;
    private CropCallbackListener cropCallback;

    public ImageCropper(Activity activity) {
        this.activity = activity;
    }

    public void setCropCallback(CropCallbackListener cropCallback) {
        this.cropCallback = cropCallback;
    }

    public void crop(File src) {
        // Stored before launch so that handleActivityResult can report them later.
        this.src = src;
        // Not the private temp image dir: the crop app runs in its own process and must be able to
        // write the output.
        dst = CacheFileUtils.createImageFile(activity, ".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(src), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(dst));
        try {
            activity.startActivityForResult(intent, CROP_IMAGE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            if (cropCallback != null)
                cropCallback.onCropResult(CropResult.failure, src, null);
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CROP_IMAGE && resultCode == Activity.RESULT_OK) {
            if (cropCallback != null) {
                if (dst != null && dst.exists())
                    cropCallback.onCropResult(CropResult.success, src, dst);
                else
                    cropCallback.onCropResult(CropResult.failure, src, null);
            }
        }
    }

    public enum CropResult {
        success,
        failure
    }

    public interface CropCallbackListener {
        void onCropResult(CropResult result, File src, File dst);
    }
}
