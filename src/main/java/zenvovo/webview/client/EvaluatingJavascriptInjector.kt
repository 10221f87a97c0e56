/*
 * Runs injected script inside an immediately invoked function, ignoring its result.
 */
package zenvovo.webview.client

import android.webkit.WebView

internal class EvaluatingJavascriptInjector : JavascriptInjector {
    override fun injectJavascript(webView: WebView, javascript: String) {
        webView.evaluateJavascript("javascript:(function() {$javascript})()", null)
    }
}
