package com.briverex.wisdom.imagechooser;

import java.util.ArrayList;

/**
 * One image folder: its name, its image paths (newest first) and the cover shown in the list.
 */
class GalleryFolder {
    String title;
    String cover;
    final ArrayList<String> files = new ArrayList<>();
}
