/*
 * When run, has Picasso load the fragment's url into the fragment's target, using the fragment's
 * activity as context.
 */
package com.briverex.wisdom.gallery;

import com.squareup.picasso.Picasso;

class PhotoLoadTask implements Runnable {
    final PhotoViewFragment fragment;

    PhotoLoadTask(PhotoViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Picasso.with(fragment.getActivity()).load(fragment.url).into(fragment.target);
    }
}
