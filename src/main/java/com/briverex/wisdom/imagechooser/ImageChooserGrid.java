package com.briverex.wisdom.imagechooser;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The images of one folder. With maxCount above 1 taps toggle a selection that 确定 returns;
 * otherwise a tap previews the image and 确定 in the preview returns it.
 */
public class ImageChooserGrid extends BaseActivity {
    int maxCount;
    /**
     * Chosen paths, keyed by path, in the order they were chosen.
     */
    final Map<String, String> selectedItems = new LinkedHashMap<>();
    ImageItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_chooser_grid);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("title"));
        maxCount = intent.getIntExtra("max_count", 1);
        // Paths chosen before, sent by GalleryPicker.pick; may be missing.
        ArrayList<String> selected = intent.getStringArrayListExtra("selected_list");
        if (selected != null) {
            for (String path : selected)
                selectedItems.put(path, path);
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String path : intent.getStringArrayListExtra("file_list"))
            items.add(new ImageItem(path, selectedItems.containsKey(path)));

        adapter = new ImageItemAdapter(this, maxCount > 1);
        adapter.setItems(items);
        GridView gridView = (GridView) findViewById(R.id.grid_view);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new GridItemClickListener(this));
        gridView.setOnScrollListener(new ImageScrollListener(this));

        View confirm = findViewById(R.id.btn_confirm);
        if (maxCount > 1)
            confirm.setOnClickListener(new GridConfirmClickListener(this));
        else
            confirm.setVisibility(View.GONE);
    }

    /**
     * Shows the image in a dialog; 确定 returns it as the only choice.
     */
    void previewImage(ImageItem item) {
        ImageView imageView = new ImageView(this);
        Picasso.with(this)
                .load(new File(item.getPath()))
                .resize(800, 800)
                .centerInside()
                .into(imageView);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(item.getPath());
        new AlertDialog.Builder(this)
                .setView(imageView)
                .setPositiveButton("确定", new PreviewConfirmListener(this, paths))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Ends with the paths under "selected_list"; ImageChooserActivity passes them to GalleryPicker.
     */
    void finishWithPaths(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra("selected_list", paths);
        setResult(RESULT_OK, data);
        finish();
    }
}
