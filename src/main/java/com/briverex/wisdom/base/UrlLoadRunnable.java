/*
 * Runs on the WebView's message queue for each link WebPageClient intercepts: a URL starting with
 * "classbox" goes out as an ACTION_VIEW intent to another app, and any other URL loads in the same
 * WebView.
 */
package com.briverex.wisdom.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.briverex.wisdom.util.Logger;

class UrlLoadRunnable implements Runnable{
    final WebViewActivity.WebPageClient client;
    final String url ;

    UrlLoadRunnable(WebViewActivity.WebPageClient client, String url){
        this.client = client;
        this.url = url;
    }

    @Override
    public void run(){
        System.out.println("running");
        if (url.startsWith("classbox")){
            Uri uri = Uri.parse(url);
            // A query such as refresh=true sets resumeReload, so WebViewActivity reloads its page
            // on resume; any non-empty value other than "true" (ignoring case) sets it false, and
            // an empty value leaves it unchanged.
            if (url.contains("refresh")){
                String text = uri.getQueryParameter("refresh");
                if (!TextUtils.isEmpty(text)){
                    client.webViewActivity.resumeReload = Boolean.parseBoolean(text);
                }
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            try {
                client.webViewActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles the link, so the page stays as it is.
                Logger.logException(e);
            }
        }else{
            // Ordinary links go through WebViewActivity.loadUrl, the same path as the refresh
            // button.
            client.webViewActivity.loadUrl(url);
        }
    }
}
