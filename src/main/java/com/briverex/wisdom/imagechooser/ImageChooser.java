/*
 * Drives a single image pick from the camera or the gallery, then optionally crops and compresses
 * it before handing one file to ImageChooserListener. showSourceDialog, takePhoto or
 * pickFromGallery start the flow; the host must pass its activity results to handleActivityResult,
 * which feeds the three helpers. Their callbacks call back into cropFile and processFile and read
 * cropEnabled and listener directly, which is why those fields are package-visible.
 */
package com.briverex.wisdom.imagechooser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.SimpleAdapter;

import com.briverex.wisdom.R;
import com.briverex.wisdom.image.ImageDownloader;
import com.briverex.wisdom.image.ImageRequest;
import com.briverex.wisdom.util.CacheFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ImageChooser {
    boolean cropEnabled = true;
    ImageChooserListener listener;
    private Fragment fragment;
    private Activity activity;
    private CameraHelper cameraHelper;
    private GalleryPicker galleryPicker;
    private ImageCropper cropper;
    /**
     * Default bounds for each resize request; setMaxSize replaces both.
     */
    private int maxWidth = 2000;
    private int maxHeight = 2000;
    /**
     * Off by default, so files named with a .gif suffix are passed through untouched.
     */
    private boolean compressGifs = false;
    private boolean compressEnabled = true;

    public ImageChooser(Activity activity) {
        this.activity = activity;
        galleryPicker = new GalleryPicker(this.activity);
        cropper = new ImageCropper(this.activity);
        cameraHelper = new CameraHelper(this.activity);
    }

    public void setCompressGifs(boolean compressGifs) {
        this.compressGifs = compressGifs;
    }

    public void setCompressEnabled(boolean compressEnabled) {
        this.compressEnabled = compressEnabled;
    }


    final Context getContext() {
        if (activity != null) {
            return activity;
        } else {
            return fragment.getActivity();
        }
    }

    public void setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
    }

    public void setMaxSize(int maxWidth, int maxHeight) {
        this.maxHeight = maxHeight;
        this.maxWidth = maxWidth;
    }

    /**
     * Builds a two-row list dialog, camera first and gallery second; ChooserDialogClickListener
     * relies on this order to map row indexes to actions.
     */
    public void showSourceDialog(String title) {
        AlertDialog.Builder builder;
        try {
            builder = new AlertDialog.Builder(getContext());
            ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();

            HashMap<String, Object> item = new HashMap<String, Object>();
            item.put("ItemImage", android.R.drawable.ic_menu_camera);
            item.put("ItemTitle", "拍照");
            items.add(item);

            item = new HashMap<String, Object>();
            item.put("ItemImage", android.R.drawable.ic_menu_gallery);
            item.put("ItemTitle", "选择图片");
            items.add(item);

            SimpleAdapter adapter = new SimpleAdapter(getContext(), items,
                    R.layout.editphoto, new String[]{"ItemImage", "ItemTitle"},
                    new int[]{R.id.itemimage, R.id.itemtitle});

            builder.setAdapter(adapter, new ChooserDialogClickListener(this));
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitle(title);
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped here, so a cancelled camera or gallery never
        // reaches the listener.
        if (resultCode == Activity.RESULT_OK) {
            try {
                // Every helper receives the same result; CameraHelper ignores request codes other
                // than its own.
                if (galleryPicker != null) galleryPicker.handleActivityResult(requestCode, resultCode, data);
                if (cameraHelper != null) cameraHelper.handleActivityResult(requestCode, resultCode, data);
                if (cropper != null) cropper.handleActivityResult(requestCode, resultCode, data);
            } catch (Exception ex) {
                if (listener != null)
                    listener.onError(ErrorType.error_unkown);
            }
        }
    }

    /**
     * delete is passed on to CompressCallback, which removes f after compression; when compression
     * is off or f is a skipped GIF, f is returned as is and never deleted.
     */
    void processFile(File f, boolean delete) {
        if (compressEnabled) {
            if (f.getName().endsWith(".gif") && !compressGifs) {
                if (listener != null)
                    listener.onImageChosen(f);
            } else {
                // The resized output goes into the temp image directory, which CompressCallback
                // later uses to recognise and delete intermediate sources.
                ImageRequest req = new ImageRequest(f.getPath(), CacheFileUtils.getTempImageDir(getContext()).getPath());
                req.setSize(maxWidth, maxHeight);

                ImageDownloader downloader = new ImageDownloader();
                downloader.setResultListener(new CompressCallback(this, delete));
                downloader.download(req);
            }
        } else {
            if (listener != null)
                listener.onImageChosen(f);
        }

    }

    public void takePhoto() {
        // A new CameraCallback is attached on each call, replacing any earlier one.
        cameraHelper.setCaptureListener(new CameraCallback(this));
        cameraHelper.capturePhoto();
    }

    /**
     * delete is true for camera captures, so CropCallback removes the source after cropping.
     */
    final void cropFile(File f, boolean delete) {
        cropper.setCropCallback(new CropCallback(this, delete));
        cropper.crop(f);
    }

    public void pickFromGallery() {
        galleryPicker.setCallback(new GalleryCallback(this));
        // GalleryCallback reads only the first returned path.
        galleryPicker.pick(1, null);
    }

    public void setListener(ImageChooserListener listener) {
        this.listener = listener;
    }

    public enum ErrorType {
        error_choose_image,
        error_take_image,
        error_crop,
        error_compress,
        error_unkown
    }

    public interface ImageChooserListener {
        void onError(ErrorType type);

        void onImageChosen(File dst);
    }
}
