package zenvovo.webview.client

import android.webkit.WebView
import com.obvador.platform.component.zenvovo.domain.model.ZenvoVo

/**
 * Controls the [ZenvoVo] behaviour and loading in the [WebView].
 */
interface ZenvoVoController {

    /**
     * Loads [ZenvoVo] in [WebView].
     */
    fun loadZenvoVo(webView: WebView, zenvoVo: ZenvoVo)

    /**
     * Removes [WebView] javascript bridge.
     */
    fun removeJavascriptBridge()

    /**
     * Sends Bridge Settings to [WebView].
     */
    fun sendBridgeSettings()
}
