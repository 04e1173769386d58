/*
 * Pauses Picasso image loading while a list or grid is scrolling and resumes it once the view
 * comes to rest.
 */
package com.briverex.wisdom.imagechooser;

import android.content.Context;
import android.widget.AbsListView;

import com.squareup.picasso.Picasso;

public class ImageScrollListener implements AbsListView.OnScrollListener {
    private final Context context;

    public ImageScrollListener(Context context) {
        this.context = context;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        Picasso picasso = Picasso.with(context);
        // Only requests tagged with this same context object are affected; every state other than
        // idle, including touch scrolling and fling, pauses them.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
            picasso.resumeTag(context);
        else
            picasso.pauseTag(context);
    }

    @Override
    public void onScroll(AbsListView view,
                         int firstVisibleItem,
                         int visibleItemCount,
                         int totalItemCount) {
    }
}
