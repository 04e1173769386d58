/*
 * One image job for ImageDownloader: URL and target directory are fixed at construction, the size
 * bounds and crop flag steer decoding, and setResult records after processing whether the file was
 * saved and where. Before processing, isSaved is false and getSavedPath is null.
 */
package com.briverex.wisdom.image;

public class ImageRequest {

    private boolean saved;//是否下载成功
    private String savedPath;//下载图片的本地路径

    /**
     * Bounds of 2000 by 2000 apply to single downloads unless setSize is called.
     */
    private int width = 2000;
    private int height = 2000;
    private boolean cropped = false;

    private final String url;
    private final String dir;

    public ImageRequest(String url, String dir) {
        this.url = url;
        this.dir = dir;
    }

    public void setResult(boolean saved, String savedPath) {
        this.saved = saved;
        this.savedPath = savedPath;
    }

    public boolean isSaved() {
        return saved;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCropped() {
        return cropped;
    }

    public void setCropped(boolean cropped) {
        this.cropped = cropped;
    }

    public String getDir() {
        return dir;
    }
}
