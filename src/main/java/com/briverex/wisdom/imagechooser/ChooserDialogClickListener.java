/*
 * Maps the source dialog's choice to an action: index 0 starts the camera and index 1 the gallery
 * picker, matching the order of rows in showSourceDialog. Any other index does nothing.
 */
package com.briverex.wisdom.imagechooser;

import android.content.DialogInterface;

class ChooserDialogClickListener implements DialogInterface.OnClickListener {
    final ImageChooser chooser;

    ChooserDialogClickListener(ImageChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0: // Take photo
                chooser.takePhoto();
                break;
            case 1: // Gallery pick
                chooser.pickFromGallery();
                break;
        }
    }
}
