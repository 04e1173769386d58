/*
 * Handles the cropper's result: it first deletes the source when asked, as for camera captures,
 * then reports the cropped file on success or error_crop otherwise.
 */
package com.briverex.wisdom.imagechooser;

import java.io.File;

class CropCallback implements ImageCropper.CropCallbackListener {
    final boolean deleteSource;
    final ImageChooser chooser;

    CropCallback(ImageChooser chooser, boolean deleteSource) {
        this.chooser = chooser;
        this.deleteSource = deleteSource;
    }

    @Override
    public void onCropResult(ImageCropper.CropResult result, File src, File dst) {
        // Deletion comes before the result check, so the source is gone even when cropping failed.
        if (deleteSource && src != null && src.exists())
            src.delete();
        if (result == ImageCropper.CropResult.success) {
            if (chooser.listener != null)
                chooser.listener.onImageChosen(dst);
        } else {
            if (chooser.listener != null)
                chooser.listener.onError(ImageChooser.ErrorType.error_crop);
        }
    }
}
