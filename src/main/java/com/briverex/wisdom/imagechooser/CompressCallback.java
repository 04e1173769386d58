/*
 * Receives the result of a resize request started by ImageChooser.processFile and turns it into
 * the chooser's success or error callback. Only the first request in the list is read.
 */
package com.briverex.wisdom.imagechooser;

import com.briverex.wisdom.image.ImageCallbacks;
import com.briverex.wisdom.image.ImageRequest;

import java.io.File;
import java.util.List;

class CompressCallback implements ImageCallbacks.ResultListener {
    final ImageChooser chooser;
    final boolean deleteOriginal;

    CompressCallback(ImageChooser chooser, boolean deleteOriginal) {
        this.chooser = chooser;
        this.deleteOriginal = deleteOriginal;
    }

    @Override
    public void onLoaded(List<ImageRequest> results) {
        boolean ok = false;
        if (results.size() > 0) {
            ImageRequest req = results.get(0);
            // A camera source is removed whether or not compression saved anything.
            if (req != null && deleteOriginal) {
                File f = new File(req.getUrl());
                if (f.exists())
                    f.delete();
            }
            if (req != null && req.isSaved()) {
                ok = true;
                // Return output file
                if (chooser.listener != null) {
                    String tempDir = com.briverex.wisdom.util.CacheFileUtils.getTempImageDir(chooser.getContext()).getPath();
                    String fPath = req.getUrl();
                    // Remove the source if it is an intermediate file in the temp directory
                    if (fPath.startsWith(tempDir)) {
                        File f = new File(fPath);
                        f.delete();
                    }

                    chooser.listener.onImageChosen(new File(req.getSavedPath()));
                }
            }
        }
        // An empty list, a null request or an unsaved result all end here as error_compress.
        if (!ok && chooser.listener != null)
            chooser.listener.onError(ImageChooser.ErrorType.error_compress);
    }
}
