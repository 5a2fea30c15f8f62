/*
 * Keeps every link the page follows inside the same WebView: the URL is reloaded there, and
 * returning true marks the load as handled.
 */
package com.braranor.befb.ui.activitys.rongYun;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class RongWebViewClient extends WebViewClient {
    final RongMessageActivity activity;

    RongWebViewClient(RongMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }

}
