/*
 * Queries the media store for all external image paths, newest first, and groups them into
 * GalleryFolder rows by parent directory. Tapping a row goes through ChooserItemClickListener to
 * ImageChooserGrid with request code 1. When the grid returns OK, this activity sets the grid's
 * intent as its own result and finishes, so the caller gets selected_list without any change.
 */
package com.briverex.wisdom.imagechooser;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lists the device's image folders. A tapped folder opens ImageChooserGrid, whose result is passed
 * back unchanged to the starter (GalleryPicker).
 */
public class ImageChooserActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_chooser);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.tv_title)).setText("选择相册");

        GalleryFolderAdapter adapter = new GalleryFolderAdapter(this);
        adapter.setItems(loadFolders());
        ListView listView = (ListView) findViewById(R.id.list_view);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ChooserItemClickListener(this));
        // Pauses this activity's tagged thumbnail loads while the list scrolls.
        listView.setOnScrollListener(new ImageScrollListener(this));
    }

    /**
     * Groups the media store images by parent folder, in the order the newest image of each
     * folder was modified.
     */
    private ArrayList<GalleryFolder> loadFolders() {
        // Insertion order is kept. Because rows arrive newest first, each folder is added when its
        // newest image is seen. For example, rows a/1, b/2, a/3 give folder a with 1 and 3, then
        // folder b with 2.
        Map<String, GalleryFolder> folders = new LinkedHashMap<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows with no DATA value are skipped.
                if (path == null)
                    continue;
                File parent = new File(path).getParentFile();
                // Folders are keyed by full parent path, so two folders with the same name in
                // different places stay apart even though both show that name as their title.
                GalleryFolder folder = folders.get(parent.getPath());
                if (folder == null) {
                    folder = new GalleryFolder();
                    folder.title = parent.getName();
                    // The first path seen for a folder is its newest, so it becomes the cover.
                    folder.cover = path;
                    folders.put(parent.getPath(), folder);
                }
                folder.files.add(path);
            }
            // If the query returns a null cursor, the method returns an empty folder list.
            cursor.close();
        }
        return new ArrayList<>(folders.values());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 is the grid opened by ChooserItemClickListener.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The grid's intent is passed on as is, so its selected_list reaches
            // GalleryPicker.handleActivityResult.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
