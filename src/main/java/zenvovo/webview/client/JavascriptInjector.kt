package zenvovo.webview.client

import android.webkit.WebView

/**
 * Injects Javascript to [WebView].
 */
interface JavascriptInjector {

    /**
     * This method will inject javascript from presentation in [WebView]
     *
     * @param view [WebView] to inject JS.
     * @param javascript String javascript that comes form dynamic presentation.
     */
    fun injectJavascript(view: WebView, javascript: String)
}
