package com.briverex.wisdom.imagechooser;

import android.view.View;

import java.util.ArrayList;

/**
 * 确定 in the multi-choice grid: returns every chosen path.
 */
class GridConfirmClickListener implements View.OnClickListener {
    final ImageChooserGrid grid;

    GridConfirmClickListener(ImageChooserGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onClick(View v) {
        grid.finishWithPaths(new ArrayList<>(grid.selectedItems.keySet()));
    }
}
