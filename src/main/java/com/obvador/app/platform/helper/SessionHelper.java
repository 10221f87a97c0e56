package com.obvador.app.platform.helper;

import android.webkit.CookieManager;

import com.obvador.app.platform.domain.common.Cookie;

import java.util.List;

/**
 * Gives web pages the signed-in user's session: the access token is set as a cookie of the page's
 * url, so the WebView sends it when it loads the page. LogoutHandler removes all cookies.
 */
public final class SessionHelper {

    private SessionHelper() {
    }

    public static void applySession(String url, String token) {
        CookieManager.getInstance().setCookie(url, "access_token=" + token);
    }

    public static void saveCookies(String url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            CookieManager.getInstance().setCookie(url, cookie.getName() + "=" + cookie.getValue());
        }
    }
}
