/*
 * Shows a two-option dialog when an image in the AddCaseActivity grid is tapped, passing the
 * tapped index on to the listener that runs the choice.
 */
package com.briverex.wisdom.workbench;

import android.app.AlertDialog;

import com.briverex.wisdom.http.api.WisdomPicture;
import com.briverex.wisdom.widget.ImageGridCard;

import java.util.List;

class ImageGridDialogListener implements ImageGridCard.ImageItemClickListener {
  final AddCaseActivity activity;

  ImageGridDialogListener(AddCaseActivity activity) {
    this.activity = activity;
  }

  @Override public void onImageClick(List<WisdomPicture> pictures, int index) {
    // The order matters: ImageActionDialogListener treats row 1 as "add category" and every other
    // row as delete.
    final String[] items = new String[]{"删除图片", "添加分类"};
    AlertDialog dialog = new AlertDialog.Builder(activity)
        .setItems(items, new ImageActionDialogListener(this, index))
        .create();
    dialog.show();
  }
}
