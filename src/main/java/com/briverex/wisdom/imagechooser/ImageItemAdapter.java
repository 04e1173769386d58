/*
 * Fills each grid cell with a 200 by 200 center-cropped thumbnail of the item's path and a check
 * box that mirrors the item's selected flag.
 */
package com.briverex.wisdom.imagechooser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.adapter.BaseListAdapter;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Grid cells of ImageChooserGrid. The check mark shows only in multi-choice mode. Loads are
 * tagged with the context so that ImageScrollListener can pause them.
 */
class ImageItemAdapter extends BaseListAdapter<ImageItem> {
    final Context context;
    /**
     * This is fixed at construction; ImageChooserGrid passes maxCount greater than 1, so
     * single-choice grids hide the box.
     */
    final boolean showCheck;

    ImageItemAdapter(Context context, boolean showCheck) {
        this.context = context;
        this.showCheck = showCheck;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image_chooser_grid, parent, false);
        ImageItem item = getItemAt(position);
        ImageView image = (ImageView) convertView.findViewById(R.id.iv_image);
        // The context tag lets ImageScrollListener pause these loads while the grid scrolls.
        Picasso.with(context)
                .load(new File(item.getPath()))
                .resize(200, 200)
                .centerCrop()
                .tag(context)
                .into(image);
        CheckBox check = (CheckBox) convertView.findViewById(R.id.cb_selected);
        check.setVisibility(showCheck ? View.VISIBLE : View.GONE);
        // The box is reset on every bind because a recycled cell still shows the previous item's
        // state. It only displays isSelected and never changes the item.
        check.setChecked(item.isSelected());
        return convertView;
    }
}
