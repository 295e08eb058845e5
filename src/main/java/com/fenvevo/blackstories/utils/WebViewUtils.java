package com.fenvevo.blackstories.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Sets a web view up for the app's bundled local pages.
 */
public abstract class WebViewUtils {

    public static void setWebViewSettings(WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        webView.loadUrl(url);
    }
}
