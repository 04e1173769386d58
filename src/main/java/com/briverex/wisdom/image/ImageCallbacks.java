/*
 * Callbacks for ImageDownloader: ResultListener gets the finished request list, ProgressListener a
 * truncated percentage after each image.
 */
package com.briverex.wisdom.image;

import java.util.List;

public interface ImageCallbacks {

    /**
     * 监听生成缩略图结果
     */
    interface ResultListener {

        void onLoaded(List<ImageRequest> results);
    }

    /**
     * 监听生成缩略图进度
     */
    interface ProgressListener {

        void onProgress(int progress);
    }
}
