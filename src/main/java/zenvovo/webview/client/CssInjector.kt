package zenvovo.webview.client

import android.webkit.WebView

/**
 * Injects CSS to WebView.
 */
internal interface CssInjector {

    /**
     * This method will inject dynamic CSS from presentation in [WebView]
     *
     * @param view [WebView] to inject CSS.
     * @param css String CSS that comes from dynamic presentation.
     */
    fun injectCss(view: WebView, css: String)
}
