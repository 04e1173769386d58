/*
 * Runs when the positive button of the delete confirmation is pressed. It removes the image at the
 * remembered position from the listener's ImageGridCard through removeImage.
 */
package com.briverex.wisdom.widget;

import android.content.DialogInterface;

class DeleteImageDialogListener implements DialogInterface.OnClickListener {

    final ImageGridClickListener parent;
    final int position;

    DeleteImageDialogListener(ImageGridClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.parent.grid.removeImage(position);
    }
}
