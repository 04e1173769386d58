/*
 * Decides what a tap on an ImageGridCard cell does. In edit mode a tap on the add placeholder
 * opens the image chooser's source dialog. A tap on a picture goes to the card's item listener if
 * one is set, or otherwise asks for confirmation before deleting the picture. In display mode taps
 * reach only the item listener.
 */
package com.briverex.wisdom.widget;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class ImageGridClickListener implements AdapterView.OnItemClickListener {

    final ImageGridCard grid;

    ImageGridClickListener(ImageGridCard grid) {
        this.grid = grid;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!grid.forDisplay) {
            if (grid.images.get(position).url.equals("add")) {
                grid.imageChooser.showSourceDialog("选取图片");
            } else if (grid.itemClickListener != null){
                grid.itemClickListener.onImageClick(grid.images, position);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(grid.getContext());
                builder.setMessage("是否删除图片？");
                builder.setNegativeButton(android.R.string.cancel, null);
                // The position is captured now, so confirming deletes the cell that was tapped
                // when the dialog opened.
                builder.setPositiveButton(android.R.string.ok, new DeleteImageDialogListener(this, position));
                builder.create().show();
            }
        } else {
            if (grid.itemClickListener != null) {
                grid.itemClickListener.onImageClick(grid.images, position);
            }
        }
    }
}
