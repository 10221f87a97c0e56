/*
 * Injects the checkout CSS and JavaScript from cloud settings into a WebView, skipping either when
 * its setting is empty. CSS is injected before JavaScript. The checkout activity calls this on
 * every page-load progress update.
 */
package com.obvador.app.platform.view.checkout;

import android.webkit.WebView;

import com.obvador.app.platform.AppStringResourceIds;
import com.obvador.app.platform.core.util.StringUtils;
import com.obvador.app.platform.model.PoqAppCloudSettings;
import com.obvador.app.platform.helper.WebViewInjector;

public final class CheckoutScriptInjector {

    public static void injectScripts(WebView webView) {
        String jsCode = PoqAppCloudSettings.getInstance().getString(AppStringResourceIds.checkoutJavaScript);
        String cssCode = PoqAppCloudSettings.getInstance().getString(AppStringResourceIds.checkoutCSS);
        if (!StringUtils.isEmpty(cssCode)) {
            WebViewInjector.injectCss(webView, cssCode, 0);
        }
        if (!StringUtils.isEmpty(jsCode)) {
            WebViewInjector.injectJavaScript(webView, jsCode, 0);
        }
    }
}
