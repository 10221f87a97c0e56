package zenvovo.webview.client

import android.annotation.SuppressLint
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.retail.platform.domain.zenvovo.data.bridge.javascript.web.JavascriptBridgeInterface
import com.obvador.platform.component.zenvovo.domain.model.CheckoutMethod
import com.obvador.platform.component.zenvovo.domain.model.ZenvoVo

/**
 * Default implementation of [ZenvoVoController].
 */
internal class ZenvoVoControllerImpl(
    private val cookieManager: CookieManager,
    private val poqWebChromeClient: CheckoutWebChromeClient,
    private val poqWebViewClient: BaseWebViewClient,
    private val javascriptBridgeInterface: JavascriptBridgeInterface,
    private val uriParser: UriParser,
    private val zenvoVoVersion: String,
    private val zenvoVoIntegrity: String,
    private val javascriptInjector: JavascriptInjector,
    private val cssInjector: CssInjector,
    private val userAgent: String,
    private val customizeWebViewAction: (WebView) -> Unit
) : ZenvoVoController {

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun loadZenvoVo(webView: WebView, zenvoVo: ZenvoVo) {
        this.webView = webView
        webView.settings.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            domStorageEnabled = true
        }.also { webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY }

        setCookies(zenvoVo, webView)

        webView.apply {
            webChromeClient = poqWebChromeClient
            webViewClient = poqWebViewClient
        }
            .also { it.addJavascriptInterface(javascriptBridgeInterface, "android") }

        zenvoVo.presentation.javascript?.let { javascriptInjector.injectJavascript(webView, it) }
        zenvoVo.presentation.css?.let { cssInjector.injectCss(webView, it) }
        webView.settings.userAgentString = webView.settings.userAgentString + " $userAgent"

        customizeWebViewAction(webView)
        loadCheckout(zenvoVo, webView)
    }

    override fun removeJavascriptBridge() {
        webView?.removeJavascriptInterface("android")
    }

    override fun sendBridgeSettings() {
        webView?.evaluateJavascript(
            "window.poqZenvoVo.postMessage('$BRIDGE_SETTINGS_EVENT', '{ \"version\": \"$zenvoVoVersion\", \"integrity\": \"$zenvoVoIntegrity\" }');",
            null
        )
    }

    /**
     * Sets the cookies of [zenvoVo] in [webView].
     *
     * Will set third party cookies for [webView]
     */
    private fun setCookies(zenvoVo: ZenvoVo, webView: WebView) {
        zenvoVo.cookies?.let { cookies ->
            cookieManager.setAcceptThirdPartyCookies(webView, true)
            cookies.forEach { cookie ->
                cookieManager.setCookie(uriParser.extractHost(zenvoVo.url), cookie.value)
            }
        }
    }

    /**
     * POST or GET url with headers and body for the given [zenvoVo]
     *
     * Based on the request type (POST or GET) the corresponding call to [webView] is made
     */
    private fun loadCheckout(zenvoVo: ZenvoVo, webView: WebView) {
        when (zenvoVo.checkoutMethod) {
            is CheckoutMethod.GetCheckout -> loadUrlWithHeaders(webView, zenvoVo)
            is CheckoutMethod.PostCheckout -> postUrlWithData(webView, zenvoVo)
        }
    }

    /**
     * POSTs the url of [zenvoVo] in [webView]
     *
     * The body is added as post data, or empty post data when there is no body
     */
    private fun postUrlWithData(webView: WebView, zenvoVo: ZenvoVo) {
        webView.postUrl(zenvoVo.url, zenvoVo.body?.toByteArray() ?: ByteArray(0))
    }

    /**
     * Loads the url of [zenvoVo] in [webView]
     *
     * The headers are added, in case there are any
     */
    private fun loadUrlWithHeaders(webView: WebView, zenvoVo: ZenvoVo) {
        val headers = zenvoVo.headers
        if (headers != null) {
            webView.loadUrl(zenvoVo.url, headers)
        } else {
            webView.loadUrl(zenvoVo.url)
        }
    }

    companion object {
        private const val BRIDGE_SETTINGS_EVENT = "bridgesettings"
    }
}
