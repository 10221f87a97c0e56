package com.obvador.app.platform.helper

import android.util.Base64
import android.webkit.WebView

/**
 * Runs style sheets and scripts in the page a [WebView] shows. Each call waits [delayMillis]
 * before injecting; JavaScript must be enabled on the web view.
 */
object WebViewInjector {

    /**
     * Adds [css] to the page's head as a style element. The text is sent base64-encoded, so
     * quotes and line breaks in it need no escaping.
     */
    @JvmStatic
    fun injectCss(webView: WebView, css: String, delayMillis: Int) {
        val encoded = Base64.encodeToString(css.toByteArray(), Base64.NO_WRAP)
        val script = "(function() {" +
                "var style = document.createElement('style');" +
                "style.type = 'text/css';" +
                "style.innerHTML = decodeURIComponent(escape(window.atob('$encoded')));" +
                "document.head.appendChild(style);" +
                "})()"
        injectJavaScript(webView, script, delayMillis)
    }

    @JvmStatic
    fun injectJavaScript(webView: WebView, script: String, delayMillis: Int) {
        webView.postDelayed({ webView.evaluateJavascript(script, null) }, delayMillis.toLong())
    }
}
