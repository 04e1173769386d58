/*
 * Applies the category picked in the second dialog as the description of the image chosen in the
 * first dialog.
 */
package com.briverex.wisdom.workbench;

import android.content.DialogInterface;

class CategoryDialogListener implements DialogInterface.OnClickListener {
  final ImageActionDialogListener parent;
  final String[] items;

  CategoryDialogListener(ImageActionDialogListener parent, String[] items) {
    this.parent = parent;
    this.items = items;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    // The which argument is the row tapped, so it indexes the same array the dialog was built
    // from.
    String category = items[which];
    // The chain climbs from the action listener to the grid listener to AddCaseActivity;
    // parent.index is the image tapped in the grid.
    parent.parent.activity.mImageGridCard.setImageDesc(parent.index, category);
  }
}
