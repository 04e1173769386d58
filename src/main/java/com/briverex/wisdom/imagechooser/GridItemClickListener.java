/*
 * Handles taps in the image grid: in multi-select mode it toggles the tapped image in the
 * selection, otherwise it opens a preview of it.
 */
package com.briverex.wisdom.imagechooser;

import android.view.View;
import android.widget.AdapterView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.util.ToastUtils;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final ImageChooserGrid grid;

    GridItemClickListener(ImageChooserGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object o = parent.getAdapter().getItem(position);

        if (o != null) {
            if (o instanceof ImageItem) {
                ImageItem item = (ImageItem) o;

                // A maxCount of 1 or less means single selection, so a tap previews instead of
                // toggling.
                if (grid.maxCount > 1) {
                    if (!item.isSelected()) {
                        // With maxCount 3 and three already selected, tapping a fourth unselected
                        // image shows the limit toast and returns, leaving the selection
                        // unchanged.
                        if (grid.selectedItems.size() >= grid.maxCount) {
                            ToastUtils.showToast(
                                    grid,
                                    String.format(
                                            grid.getString(R.string.max__pictures_can_choose),
                                            grid.maxCount));
                            return;
                        }
                        item.setSelected(true);
                        // The selection map is keyed by path, so the same image cannot be counted
                        // twice.
                        grid.selectedItems.put(item.getPath(), item.getPath());
                    } else {
                        item.setSelected(false);
                        grid.selectedItems.remove(item.getPath());
                    }
                    // Redraws the grid so the changed selected state shows.
                    grid.adapter.notifyDataSetChanged();
                } else {
                    grid.previewImage(item);
                }
            }
        }
    }
}
