/*
 * Loads one page in a WebView and sends its events to a listener that handles both page loads and
 * checkout. load() turns on JavaScript, DOM storage and geolocation, then fits two clients. The
 * WebViewClient sends URL decisions to the checkout side and page start, finish and commit to the
 * page side. The WebChromeClient drives the progress bar, forwards progress, and sends geolocation
 * prompts and window closing to the checkout side.
 */
package com.obvador.app.platform.util.web;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.obvador.app.platform.domain.feature.checkout.CheckoutWebListener;
import com.obvador.app.platform.domain.order.bag.Header;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the checkout page in a WebView with its headers and passes the page's events to the
 * listener. The progress bar follows the page's progress.
 */
public class PageLoader {

    /**
     * Receives the events of the page being loaded.
     */
    public interface PageLoadListener {

        void onProgressChanged(WebView view, int progress);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onPageCommitVisible(WebView view, String url);
    }

    private final CheckoutWebListener webListener;
    private final PageLoadListener listener;
    private final String url;
    private final WebView webView;
    private final ProgressBar progressBar;
    private final List<Header> headers;

    /**
     * The type bound makes one object serve both roles, so listener and webListener always hold
     * the same instance.
     */
    public <T extends PageLoadListener & CheckoutWebListener> PageLoader(T listener, String url, String userId,
            String sessionId, WebView webView, ProgressBar progressBar, List<Header> headers) {
        this.listener = listener;
        this.webListener = listener;
        this.url = url;
        this.webView = webView;
        this.progressBar = progressBar;
        this.headers = headers;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void load() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        // Both clients are set before loadUrl, so the first page's start and progress events reach
        // the listener.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A true result stops the WebView from loading the URL itself; false lets it load.
                return webListener.shouldOverrideUrl(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                listener.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                listener.onPageFinished(view, url);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                listener.onPageCommitVisible(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Progress runs 0 to 100: at 40 the bar shows, and at 100 it is hidden.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                listener.onProgressChanged(view, newProgress);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The page's location request waits until the listener answers through callback.
                webListener.onGeolocationPermission(origin, callback);
            }

            @Override
            public void onCloseWindow(WebView window) {
                webListener.onCheckoutClosed();
            }
        });
        // Headers with the same name collapse to one: the later value overwrites the earlier.
        Map<String, String> extraHeaders = new HashMap<>();
        for (Header header : headers) {
            extraHeaders.put(header.getName(), header.getValue());
        }
        // The extra headers go with this load request only.
        webView.loadUrl(url, extraHeaders);
    }
}
