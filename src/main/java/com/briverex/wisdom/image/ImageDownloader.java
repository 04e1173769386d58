/*
 * Scales images named by ImageRequest URLs through BitmapUtils and saves them as JPEG files in a
 * directory, inside an AsyncTask. download runs one prepared request; downloadAll builds requests
 * for a list with a shared size, crop flag and directory. doInBackground handles requests in order
 * and publishes progress after each, and the progress and final list reach the listeners through
 * AsyncTask's UI-thread callbacks. The listener fields are read when each callback runs, not when
 * the task starts.
 */
package com.briverex.wisdom.image;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.briverex.wisdom.util.BitmapUtils;
import com.briverex.wisdom.util.Md5Utils;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class ImageDownloader {

    /**
     * Optional; when null the result list is simply not delivered.
     */
    private ImageCallbacks.ResultListener resultListener;

    private ImageCallbacks.ProgressListener progressListener;

    public void setResultListener(ImageCallbacks.ResultListener listener) {
        resultListener = listener;
    }

    public void setProgressListener(ImageCallbacks.ProgressListener listener) {
        progressListener = listener;
    }

    /**
     * download single image
     */
    public void download(ImageRequest request) {
        DownloadTask task = new DownloadTask();
        task.execute(request);
    }

    /**
     * 批量压缩
     */
    public void downloadAll(List<String> list, int width, int height, boolean cropped, String dir) {
        // An empty list gives an empty array, so the task publishes no progress and delivers an
        // empty result list.
        ImageRequest requests[] = new ImageRequest[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ImageRequest request = new ImageRequest(list.get(i), dir);
            request.setSize(width, height);
            request.setCropped(cropped);
            requests[i] = request;
        }
        DownloadTask task = new DownloadTask();
        task.execute(requests);
    }

    class DownloadTask extends AsyncTask<ImageRequest, Integer, List<ImageRequest>> {

        @Override
        protected List<ImageRequest> doInBackground(ImageRequest[] requests) {
            return processRequests(requests);
        }

        @Override
        protected void onPostExecute(List<ImageRequest> list) {
            deliverResults(list);
        }

        @Override
        protected void onProgressUpdate(Integer[] values) {
            reportProgress(values);
        }

        /**
         * 压缩图片
         */
        protected List<ImageRequest> processRequests(ImageRequest... requests) {
            List<ImageRequest> list = new ArrayList<>(requests.length + 1);
            for (int i = 0; i < requests.length; i++) {
                ImageRequest request = requests[i];
                int reqWidth = request.getWidth();
                int reqHeight = request.getHeight();
                // A null bitmap marks the request failed with a null path; it is still added, so
                // results keep the input order.
                Bitmap bitmap = BitmapUtils.decodeSampledBitmap(request.getUrl(), reqWidth, reqHeight, request.isCropped());
                if (bitmap != null) {
                    //判断文件夹是否存在
                    File saveDir = new File(request.getDir());
                    // A file occupying the directory path is deleted so mkdir can create the
                    // directory there; mkdir creates only the last path level.
                    if (saveDir.exists() && saveDir.isFile())
                        saveDir.delete();
                    if (!saveDir.exists()) {
                        saveDir.mkdir();
                    }
                    String fileName = null;
                    try {
                        // The name is the MD5 of the URL plus ".jpg", so the same URL overwrites
                        // the same file; without MD5 a millisecond timestamp name is used.
                        fileName = Md5Utils.md5(request.getUrl());
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(fileName)) {
                        fileName += ".jpg";
                    } else {
                        fileName = System.currentTimeMillis() + ".jpg";
                    }
                    String savePath = saveDir.getPath() + File.separator + fileName;
                    // Saved as JPEG at quality 80, and the path recorded on the request.
                    BitmapUtils.saveBitmap(bitmap, savePath, Bitmap.CompressFormat.JPEG, 80);
                    request.setResult(true, savePath);
                } else {
                    request.setResult(false, null);
                }
                list.add(request);
                // Publishes (done, total); after the third of four images this is (3, 4).
                publishProgress(i+1, requests.length);
            }
            return list;
        }

        protected void deliverResults(List<ImageRequest> list) {
            super.onPostExecute(list);
            if (resultListener != null) {
                resultListener.onLoaded(list);
            }
        }

        protected void reportProgress(Integer... values) {
            super.onProgressUpdate(values);
            if (progressListener != null) {
                // For (3, 4), 3f / 4 * 100 = 75; for (1, 3), 33.33 truncates to 33.
                int progress = (int) ((float)values[0] / values[1] * 100);
                progressListener.onProgress(progress);
            }
        }
    }
}
