/*
 * Launches the system camera to write a photo into a new cache file and reports back through
 * CaptureListener once the result arrives. capturePhoto must run first, because it creates the
 * target file that handleActivityResult later checks. The host must forward its onActivityResult
 * calls to handleActivityResult, which ignores other request codes and non-OK results.
 */
package com.briverex.wisdom.imagechooser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.briverex.wisdom.util.ToastUtils;

import java.io.File;

public class CameraHelper {

    /**
     * Request code that ties the camera result back to this helper.
     */
    private final int TAKE_PICTURE = 2901;
    private Fragment fragment = null;
    private Activity activity = null;
    private File file;
    private CaptureListener captureListener;

    public CameraHelper(Activity activity) {
        this.activity = activity;
    }

    public void setCaptureListener(CaptureListener captureListener) {
        this.captureListener = captureListener;
    }

    private Context getContext() {
        return (activity != null) ? activity : fragment.getActivity();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == TAKE_PICTURE && resultCode == Activity.RESULT_OK) {
            // An OK result alone does not count as success; the target file must also exist on
            // disk.
            if (file != null && file.exists()) {
                if (captureListener != null)
                    captureListener.onCaptureResult(true, file);
            } else {
                if (captureListener != null)
                    captureListener.onCaptureResult(false, null);
            }
        }
    }

    public void capturePhoto() {
        file = com.briverex.wisdom.util.CacheFileUtils.createImageFile(getContext(), ".jpg");
        try {
            final Intent captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, null);
            // The camera app writes the full image to this file URI instead of returning it in the
            // result intent.
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            if (activity != null)
                activity.startActivityForResult(captureIntent, TAKE_PICTURE);
            else
                fragment.startActivityForResult(captureIntent, TAKE_PICTURE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showToast(getContext(), "打开相机失败");
        }
    }

    public interface CaptureListener {
        void onCaptureResult(boolean success, File f);
    }
}
