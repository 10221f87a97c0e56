package zenvovo.webview.client

import android.webkit.WebView

/**
 * Adds the CSS as a style element of the page's head.
 */
internal class StyleCssInjector : CssInjector {

    override fun injectCss(view: WebView, css: String) {
        val quoted = css.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
        view.evaluateJavascript(
            "javascript:(function() {var style = document.createElement('style'); style.innerHTML = '$quoted'; " +
                "document.head.appendChild(style);})()",
            null
        )
    }
}
