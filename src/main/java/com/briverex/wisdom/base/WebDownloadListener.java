/*
 * Passes each download the WebView starts to UiUtils.openUrl, handing over only the download URL.
 */
package com.briverex.wisdom.base;

import android.webkit.DownloadListener;

import com.briverex.wisdom.util.UiUtils;

class WebDownloadListener implements DownloadListener{
    final WebViewActivity activity;

    WebDownloadListener(WebViewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        UiUtils.openUrl(activity, url);
    }
}
