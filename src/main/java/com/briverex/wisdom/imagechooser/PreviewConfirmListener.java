/*
 * Holds the grid and the one-path list built by previewImage, and ends the grid with that list
 * when the dialog's positive button is pressed.
 */
package com.briverex.wisdom.imagechooser;

import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * 确定 in the preview dialog: returns the previewed image.
 */
class PreviewConfirmListener implements DialogInterface.OnClickListener {
    final ImageChooserGrid grid;
    final ArrayList<String> paths;

    PreviewConfirmListener(ImageChooserGrid grid, ArrayList<String> paths) {
        this.grid = grid;
        this.paths = paths;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        grid.finishWithPaths(paths);
    }
}
