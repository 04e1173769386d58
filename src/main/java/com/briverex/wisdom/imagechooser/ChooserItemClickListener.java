/*
 * Opens the image grid for a tapped gallery folder, passing the folder's file list and title as
 * extras and waiting for a result with request code 1.
 */
package com.briverex.wisdom.imagechooser;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ChooserItemClickListener implements AdapterView.OnItemClickListener {
    final ImageChooserActivity activity;

    ChooserItemClickListener(ImageChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        Object o = parent.getAdapter().getItem(position);
        if (o != null) {
            if (o instanceof GalleryFolder) {
                GalleryFolder folder = (GalleryFolder) o;
                // Reuses the current activity's own intent, so any extras it was started with also
                // reach the grid.
                Intent intent = activity.getIntent();
                intent.setClass(activity, ImageChooserGrid.class);
                intent.putExtra("file_list", folder.files);
                intent.putExtra("title", folder.title);
                activity.startActivityForResult(intent, 1);
            }
        }
    }
}
