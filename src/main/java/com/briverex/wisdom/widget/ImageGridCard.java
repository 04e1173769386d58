/*
 * A card showing a grid of pictures; when it is editable, the user can add pictures up to
 * maxCount. initView passes the images list to an ImageGridAdapter, and every change to the list
 * is followed by notifyDataSetChanged. In edit mode the list ends with a placeholder made by new
 * WisdomPicture(true). Any last item whose url equals "add" counts as that placeholder: addImage
 * and removeImage strip it and put it back, and getImages leaves it out. Picking pictures needs
 * showImageChooser first, and the host activity must forward onActivityResult.
 */
package com.briverex.wisdom.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.briverex.wisdom.R;
import com.briverex.wisdom.http.api.WisdomPicture;
import com.briverex.wisdom.imagechooser.ImageChooser;
import com.briverex.wisdom.workbench.ImageGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageGridCard extends RelativeLayout {
    ImageChooser imageChooser;
    private FillParentGridView gridView;
    private ImageGridAdapter adapter;
    /**
     * Changed only in place and never reassigned, because this instance is the one initView hands
     * to the adapter.
     */
    final List<WisdomPicture> images = new ArrayList<>();
    /**
     * When true the grid is read-only: no placeholder is appended, and taps go only to
     * itemClickListener.
     */
    boolean forDisplay;
    /**
     * Caps the list length, counting the placeholder. With 3, two pictures are shown with an add
     * cell, and a third picture takes the add cell's place.
     */
    private int maxCount = 3;
    ImageItemClickListener itemClickListener;

    public ImageGridCard(Context context) {
        super(context);
        initView();
    }

    public ImageGridCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ImageGridCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.layout_image_grid_card, this);

        gridView = (FillParentGridView) findViewById(R.id.image_card_grid);
        adapter = new ImageGridAdapter();
        adapter.setItems(images);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ImageGridClickListener(this));
    }

    public void setIsShowDesc(boolean status) {
        adapter.setShowDesc(status);
    }

    public void setForDisplay(boolean forDisplay) {
        this.forDisplay = forDisplay;
        if (!this.forDisplay) {
            // Trailing "add" placeholder that opens the image chooser
            images.add(new WisdomPicture(true));
            adapter.notifyDataSetChanged();
        }
    }

    public void setMaxCount(int count) {
        this.maxCount = count;
    }

    /**
     * The given pictures are copied in as they are; no placeholder is added or removed here.
     */
    public void setImages(List<WisdomPicture> images) {
        this.images.clear();
        this.images.addAll(images);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Must run before the add cell is tapped, because the click listener calls showSourceDialog on
     * the chooser created here.
     */
    public void showImageChooser(Activity activity) {
        this.imageChooser = new ImageChooser(activity);
        this.imageChooser.setCropEnabled(false);
        imageChooser.setCompressEnabled(false);
        imageChooser.setCompressGifs(true);
        imageChooser.setMaxSize(1024, 1024);
        imageChooser.setListener(new ImageChooserCallback(this, activity));
    }

    /**
     * Positions at or beyond the list size are ignored.
     */
    public void setImageDesc(int position, String desc) {
        if (position < images.size()) {
            images.get(position).desc = desc;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * With maxCount 3 and [A, B, add], removing index 0 leaves [B, add]. The placeholder is then
     * dropped, giving [B], and because 1 < 3 it is added back as [B, add].
     */
    public void removeImage(int index) {
        images.remove(index);
        if (images.size() > 0 && images.get(images.size() - 1).url.equals("add")) {
            images.remove(images.size() - 1);
        }
        if (images.size() < maxCount)
            images.add(new WisdomPicture(true));
        adapter.notifyDataSetChanged();
    }

    /**
     * With maxCount 3, [A, add] becomes [A], then [A, B], then [A, B, add]. Adding C to [A, B,
     * add] gives [A, B, C] with no add cell. Adding to a full list drops the picture.
     */
    void addImage(WisdomPicture picture) {
        if (images.size() > 0 && images.get(images.size() - 1).url.equals("add")) {
            images.remove(images.size() - 1);
        }
        if (images.size() < maxCount) {
            images.add(picture);
        }
        if (images.size() < maxCount) {
            images.add(new WisdomPicture(true));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Results are ignored until showImageChooser has created a chooser.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.imageChooser != null) {
            imageChooser.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns a new list, so adding to it or removing from it leaves the grid unchanged.
     */
    public List<WisdomPicture> getImages() {
        List<WisdomPicture> res = new ArrayList<>();
        res.addAll(images);
        if (res.size() > 0 && res.get(res.size() - 1).url.equals("add")) {
            res.remove(res.size() - 1);
        }
        return res;
    }

    public void setOnImageItemClickListener(ImageItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Receives the card's full list, including the placeholder in edit mode, together with the
     * tapped index.
     */
    public interface ImageItemClickListener {
        void onImageClick(List<WisdomPicture> images, int index);
    }
}
