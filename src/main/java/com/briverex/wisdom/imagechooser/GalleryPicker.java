package com.briverex.wisdom.imagechooser;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Opens the app's own folder and image picker and returns the chosen file paths.
 */
public class GalleryPicker {

    /**
     * Request code for ImageChooserActivity. It must differ from the other request codes used by
     * the same host.
     */
    private final int PICK_IMAGE = 2902;
    private Activity activity;
    private GalleryCallbackListener callback;

    public GalleryPicker(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(GalleryCallbackListener callback) {
        this.callback = callback;
    }

    /**
     * selected holds paths shown as already chosen; it may be null.
     */
    public void pick(int maxCount, ArrayList<String> selected) {
        Intent intent = new Intent(activity, ImageChooserActivity.class);
        intent.putExtra("max_count", maxCount);
        intent.putStringArrayListExtra("selected_list", selected);
        activity.startActivityForResult(intent, PICK_IMAGE);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            // ImageChooserGrid puts the chosen paths, passed on by ImageChooserActivity.
            if (callback != null)
                callback.onPicked(data.getStringArrayListExtra("selected_list"));
        }
    }

    public interface GalleryCallbackListener {
        void onPicked(ArrayList<String> paths);
    }
}
