/*
 * Takes the first path from the gallery picker and sends it to cropping or processing with delete
 * set to false, so the picked original is kept.
 */
package com.briverex.wisdom.imagechooser;

import java.io.File;
import java.util.ArrayList;

class GalleryCallback implements GalleryPicker.GalleryCallbackListener {
    final ImageChooser chooser;

    GalleryCallback(ImageChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onPicked(ArrayList<String> paths) {
        if (paths != null && paths.size() > 0) {
            String path = paths.get(0);
            File targetFile = new File(path);
            // An empty list or a missing file ends silently, with nothing reported to the
            // listener.
            if (targetFile.exists()) {
                if (chooser.cropEnabled) {
                    chooser.cropFile(targetFile, false);
                } else {
                    chooser.processFile(targetFile, false);
                }
            }
        }
    }
}
