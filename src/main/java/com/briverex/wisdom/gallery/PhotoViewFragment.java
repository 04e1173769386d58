package com.briverex.wisdom.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Target;
import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseFragment;

/**
 * One gallery page: loads the image at its URL, with a spinner while it loads.
 */
public class PhotoViewFragment extends BaseFragment {

    ImageView mPhotoView;
    ProgressBar mProgressBar;
    String url;
    /**
     * Held in a field because Picasso keeps its targets only weakly.
     */
    final Target target = new PhotoLoadCallback(this);

    public static PhotoViewFragment newInstance(String url) {
        PhotoViewFragment fragment = new PhotoViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_view, container, false);
        mPhotoView = (ImageView) view.findViewById(R.id.iv_photo);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        url = getArguments().getString("url");
        view.post(new PhotoLoadTask(this));
        return view;
    }
}
