package com.briverex.wisdom.imagechooser;

/**
 * One image in the grid and whether it is chosen.
 */
class ImageItem {
    private final String path;
    private boolean selected;

    ImageItem(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }

    String getPath() {
        return path;
    }

    boolean isSelected() {
        return selected;
    }

    void setSelected(boolean selected) {
        this.selected = selected;
    }
}
