/*
 * Routes a camera capture result: a failure reports error_take_image, and a success goes to
 * cropping or to processing with true, so the later step may delete the captured file.
 */
package com.briverex.wisdom.imagechooser;

import java.io.File;

class CameraCallback implements CameraHelper.CaptureListener {
    final ImageChooser chooser;

    CameraCallback(ImageChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onCaptureResult(boolean success, File targetFile) {
        if (!success) {
            if (chooser.listener != null)
                chooser.listener.onError(ImageChooser.ErrorType.error_take_image);
        } else {
            if (chooser.cropEnabled) {
                chooser.cropFile(targetFile, true);
            } else {
                chooser.processFile(targetFile, true);
            }
        }
    }
}
