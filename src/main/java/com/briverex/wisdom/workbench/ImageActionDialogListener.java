/*
 * Acts on the option picked for one grid image: either it opens a category dialog or it removes
 * the image.
 */
package com.briverex.wisdom.workbench;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ImageActionDialogListener implements DialogInterface.OnClickListener {
  final ImageGridDialogListener parent;
  /**
   * This is the position of the tapped image in the grid, kept so that both actions know which
   * image to change.
   */
  final int index;

  ImageActionDialogListener(ImageGridDialogListener parent, int index) {
    this.parent = parent;
    this.index = index;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    // The rows come from ImageGridDialogListener, where row 0 removes the image and row 1 adds a
    // category; any value other than 1 falls to the remove branch.
    if (which == 1) {
      // These fixed labels become the image description through CategoryDialogListener, which is
      // given the same array so it can map the row tapped back to its label.
      final String[] categories = new String[] {"CT", "心电图", "脑电图", "B超"};
      AlertDialog.Builder builder = new AlertDialog.Builder(parent.activity);
      AlertDialog categoryDialog = builder.setItems(categories,
          new CategoryDialogListener(this, categories)).create();
      categoryDialog.show();
    } else {
      parent.activity.mImageGridCard.removeImage(index);
    }
  }
}
