/*
 * Opens ImageGalleryActivity at the tapped picture, passing the URLs of every picture in the grid.
 */
package com.briverex.wisdom.workbench;

import android.content.Intent;

import com.briverex.wisdom.gallery.ImageGalleryActivity;
import com.briverex.wisdom.http.api.WisdomPicture;
import com.briverex.wisdom.widget.ImageGridCard;

import java.util.ArrayList;
import java.util.List;

class CaseImageGridListener implements ImageGridCard.ImageItemClickListener {
  final CaseDetailListAdapter adapter;
  final CaseDetailListAdapter.ItemViewHolder holder;

  CaseImageGridListener(CaseDetailListAdapter adapter, CaseDetailListAdapter.ItemViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }
  
  @Override
  public void onImageClick(List<WisdomPicture> pictures, int index) {
    // Only the url of each picture is sent; descriptions are left out. For three pictures with
    // index 1, the gallery gets a three-URL list under "urls" and position 1.
    ArrayList<String> urls = new ArrayList<>();
    for (WisdomPicture picture : pictures) {
      urls.add(picture.url);
    }
    // The context is taken from the holder's grid view, so this listener needs no Activity
    // reference of its own.
    Intent intent = new Intent(holder.mImageGrid.getContext(), ImageGalleryActivity.class);
    intent.putExtra("urls", urls);
    intent.putExtra("position", index);
    holder.mImageGrid.getContext().startActivity(intent);
  }
}
