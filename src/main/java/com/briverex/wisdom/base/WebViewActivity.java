/*
 * Shows a web page with back, forward, refresh and open-in-browser buttons, starting from the
 * "URL" extra of the launching intent. onCreate inflates the layout, runs findViews, then
 * setupWebView, then bindClickListeners; findViews must come first because the other two use its
 * fields. WebPageClient intercepts every link and posts a UrlLoadRunnable, which loads it here or
 * hands it to another app, possibly setting resumeReload so onResume reloads the current page.
 * Page start and finish callbacks swap the progress bar and refresh button and update which
 * history buttons are enabled.
 */
package com.briverex.wisdom.base;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.briverex.wisdom.R;

public class WebViewActivity extends BaseActivity {
    Button goBackButton;
    Button goForwardButton;
    Button refreshButton;
    ProgressBar progressBar;
    Button openOtherButton;
    TextView titleView;
    TextView topBackView;
    Toolbar toolbar;
    private WebView webView;

    protected int backKeyCode = KeyEvent.KEYCODE_BACK;
    /**
     * Set by UrlLoadRunnable and consumed once by onResume.
     */
    boolean resumeReload;
    boolean pageLoading;

    @Override
    protected void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.webview);
        findViews();

        setupWebView();
        bindClickListeners();
    }

    @Override
    public void setTitle(CharSequence title){
        super.setTitle(title);
    }

    private void bindClickListeners(){
        // Each button gets its own listener instance; the shared onClick chooses the action by
        // view id.
        goBackButton.setOnClickListener(new ButtonClickListener());
        goForwardButton.setOnClickListener(new ButtonClickListener());
        refreshButton.setOnClickListener(new ButtonClickListener());
        openOtherButton.setOnClickListener(new ButtonClickListener());
    }

    class ButtonClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view){
            switch(view.getId()){
                case R.id.refresh:
                    // Refresh loads the WebView's current URL again through loadUrl.
                    WebViewActivity.this.loadUrl(webView.getUrl());
                    break;
                case R.id.go_back:
                    if (webView.canGoBack()){
                        webView.goBack();
                    }
                    break;
                case R.id.go_forward:
                    if (webView.canGoForward()){
                        webView.goForward();
                    }
                    break;
                case R.id.open_other:
                    openInBrowser();
                    break;
                default:
                    break;
            }
        }
    }

    void setupWebView(){
        // BaseActivity.setSupportActionBar installs the toolbar and also sets the arrowleft navigation icon.
        setSupportActionBar(toolbar);
        // The title text stays hidden and the top back view is shown instead.
        titleView.setVisibility(View.GONE);
        topBackView.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are both enabled for pages that rely on them.
        webSettings.setJavaScriptEnabled(true);

        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        WebChromeClient webChromeClient = new WebChromeClient();

        webView.requestFocus();

        // With WebPageClient installed, every link the page follows passes through
        // shouldOverrideUrlLoading.
        webView.setWebViewClient(new WebPageClient());

        webSettings.setDomStorageEnabled(true);

        // Wide viewport makes the WebView honor the page's viewport meta tag width.
        webSettings.setUseWideViewPort(true);
        webView.setDownloadListener(new WebDownloadListener(this));

        Intent intent = getIntent();
        this.loadUrl(intent.getStringExtra("URL"));
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    void loadUrl(final String url){
        webView.loadUrl(url);
    }

    void findViews(){
        webView = (WebView) findViewById(R.id.webview);
        goBackButton = (Button) findViewById(R.id.go_back);
        goForwardButton = (Button) findViewById(R.id.go_forward);
        refreshButton = (Button) findViewById(R.id.refresh);
        progressBar = (ProgressBar) findViewById(R.id.loading);
        openOtherButton = (Button) findViewById(R.id.open_other);
        titleView = (TextView) findViewById(R.id.tv_title);
        topBackView = (TextView) findViewById(R.id.tv_top_back);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent){
        boolean handled = true;
        // Back first steps back through WebView history; only when there is none left does the key
        // reach the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()){
            webView.goBack();
        }else{
            handled = super.onKeyDown(keyCode, keyEvent);
        }
        return handled;
    }

    @Override
    protected void onResume(){
        super.onResume();
        if (resumeReload){
            // Cleared before loading, so one request causes exactly one reload.
            resumeReload = false;
            loadUrl(webView.getUrl());
        }
    }

    protected void openInBrowser(){
        // Opens the current URL with a plain ACTION_VIEW intent and no chooser.
        Uri uri = Uri.parse(webView.getUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    class WebPageClient extends WebViewClient{
        /**
         * Outer activity reference used by UrlLoadRunnable to reach loadUrl and resumeReload.
         */
        final WebViewActivity webViewActivity = WebViewActivity.this;

        private WebPageClient(){}

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url){
            // Returning true stops the WebView loading the URL itself; the posted runnable runs
            // after this callback returns and decides where the URL goes.
            webView.post(new UrlLoadRunnable(this, url));
            System.out.println(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon){
            // The progress bar replaces the refresh button until onPageFinished swaps them back.
            progressBar.setVisibility(View.VISIBLE);
            refreshButton.setVisibility(View.GONE);
        }

        @Override
        public void onPageFinished(WebView view, String url){
            pageLoading = false;
            progressBar.setVisibility(View.GONE);
            refreshButton.setVisibility(View.VISIBLE);

            // Back and forward buttons are enabled from the WebView's history after each finished
            // page.
            goBackButton.setEnabled(webView.canGoBack());
            goForwardButton.setEnabled(webView.canGoForward());
        }
    }
}
