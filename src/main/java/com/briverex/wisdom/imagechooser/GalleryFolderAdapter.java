/*
 * Turns each GalleryFolder into a list row showing a thumbnail of its cover file, its folder name
 * and the size of its files list followed by 张.
 */
package com.briverex.wisdom.imagechooser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.adapter.BaseListAdapter;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Folder rows with cover, name and image count. Loads are tagged with the context so that
 * ImageScrollListener can pause them.
 */
class GalleryFolderAdapter extends BaseListAdapter<GalleryFolder> {
    final Context context;

    GalleryFolderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, so every view in it is set again below for the new
        // folder.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gallery_folder, parent, false);
        // The folder's cover is its first path from loadFolders, which is its newest image.
        GalleryFolder folder = getItemAt(position);
        ImageView cover = (ImageView) convertView.findViewById(R.id.iv_folder_cover);
        // Picasso's centerCrop needs resize to come first. The context tag groups these loads so
        // ImageScrollListener can pause and resume them together.
        Picasso.with(context)
                .load(new File(folder.cover))
                .resize(200, 200)
                .centerCrop()
                .tag(context)
                .into(cover);
        ((TextView) convertView.findViewById(R.id.tv_folder_title)).setText(folder.title);
        ((TextView) convertView.findViewById(R.id.tv_folder_count)).setText(folder.files.size() + "张");
        return convertView;
    }
}
