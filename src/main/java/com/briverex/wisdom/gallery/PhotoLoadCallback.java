/*
 * Receives Picasso's load events for one photo fragment: it shows the fragment's progress bar when
 * a load starts and hides it on success or failure, and only on success puts the bitmap into the
 * photo view.
 */
package com.briverex.wisdom.gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class PhotoLoadCallback implements Target {
   final PhotoViewFragment fragment;

    PhotoLoadCallback(PhotoViewFragment fragment) {
        this.fragment = fragment;
    }

   @Override
   public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        fragment.mProgressBar.setVisibility(View.GONE);
        fragment.mPhotoView.setImageBitmap(bitmap);
    }

   @Override
   public void onBitmapFailed(Drawable errorDrawable) {
        fragment.mProgressBar.setVisibility(View.GONE);
    }

   @Override
   public void onPrepareLoad(Drawable placeHolderDrawable) {
        fragment.mProgressBar.setVisibility(View.VISIBLE);
    }
}
