/*
 * Configures a WebView and forwards its client callbacks to a PageLoadListener. load() enables
 * JavaScript, DOM storage and geolocation, then installs a WebViewClient and a WebChromeClient
 * that update the progress bar before delegating, and finally loads the stored url. Nothing is
 * installed until load() runs, so the listener gets no events before then. The listener decides
 * URL overriding and geolocation prompts, and close() is its reaction to the page closing its
 * window.
 */
package com.obvador.app.platform.helper.web;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Loads a url in a WebView and passes the page's events to its listener. The progress bar is shown
 * while the page loads.
 */
public class PageLoader {

    /**
     * Receives the events of the page being loaded.
     */
    public interface PageLoadListener {

        void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onProgressChanged(WebView view, int newProgress);

        void onReceivedTitle(WebView view, String title);

        void close();

        boolean shouldOverrideUrlLoading(WebView view, String url);
    }

    /**
     * All four values are fixed at construction; load() reads them each time it runs.
     */
    private final PageLoadListener listener;
    private final String url;
    private final WebView webView;
    private final ProgressBar progressBar;

    public PageLoader(PageLoadListener listener, String url, WebView webView, ProgressBar progressBar) {
        this.listener = listener;
        this.url = url;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void load() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The listener's result goes back to the WebView: true stops the WebView from
                // loading the url itself.
                return listener.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown here and hidden in onPageFinished, so the bar is visible during each page
                // load the WebView reports.
                progressBar.setVisibility(View.VISIBLE);
                listener.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                listener.onPageFinished(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The WebView reports progress from 0 to 100, which matches a ProgressBar's
                // default maximum of 100.
                progressBar.setProgress(newProgress);
                listener.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                listener.onReceivedTitle(view, title);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The callback is passed on unchanged; the listener has to invoke it to grant or
                // deny the origin.
                listener.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onCloseWindow(WebView window) {
                listener.close();
            }
        });

        // With a null url, the settings and clients are still installed, but nothing is loaded.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
