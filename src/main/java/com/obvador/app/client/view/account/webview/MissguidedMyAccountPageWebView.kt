/*
 * Shows a content page, fetched by id, inside a web view that stays hidden until loading finishes.
 * setPageId requests the page once; on success it installs a WebViewClient and loads the page
 * HTML, while a failure leaves the view hidden. When the page finishes, CSS from cloud settings is
 * injected if present and the view becomes visible. Every link tap is intercepted: URLs containing
 * the signup part go to registration and are tracked, and all others open as a page titled with
 * the forgot-password string. Services are injected lazily through Koin.
 */
package com.obvador.app.client.view.account.webview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.domain.analytics.trackers.user.UserTracker
import com.obvador.app.platform.core.util.StringUtils
import com.obvador.app.platform.domain.page.model.Page
import com.obvador.app.platform.core.service.page.PageService
import com.obvador.app.platform.helper.WebViewInjector
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.model.PoqAppCloudSettings
import com.obvador.platform.view.content.links.navigation.LinkNavigator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf
import com.obvador.platform.view.content.links.navigation.ActionResult
import com.obvador.platform.view.content.links.navigation.ActionResult.OpenPage

class MissguidedMyAccountPageWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr), KoinComponent {

    private val getPageUseCase: PageService by inject()
    private val userTracker: UserTracker by inject()
    /**
     * The context must be an AppCompatActivity; otherwise the cast throws the first time the
     * navigator is used.
     */
    private val linksNavigator: LinkNavigator by inject { parametersOf(context as AppCompatActivity) }

    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        // Stays hidden until onPageFinished, so nothing is shown while the content loads.
        visibility = View.GONE
        setBackgroundColor(Color.TRANSPARENT)
        this.settings.javaScriptEnabled = true
    }

    override fun destroy() {
        super.destroy()
        // Clearing drops any pending page request, so its result no longer reaches setupWebView.
        disposables.clear()
    }

    /**
     * Sets the page id to display in the web view layout.
     * @param pageId page id.
     */
    fun setPageId(pageId: Int) {
        // take(1) ends the subscription after the first emission, so later updates of the same
        // page do not reload it. Each call adds a new subscription to the same container.
        getPageUseCase.getPage(pageId, false)
            .take(1)
            .subscribe {
                if (it.isSuccess) {
                    setupWebView(it.data)
                }
            }.addTo(disposables)
    }

    private fun setupWebView(page: Page) {
        this.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                val cssSource = PoqAppCloudSettings.getInstance().getString(R.string.mobileCSS)
                if (!StringUtils.isEmpty(cssSource)) {
                    WebViewInjector.injectCss(this@MissguidedMyAccountPageWebView, cssSource, 2)
                }
                super.onPageFinished(view, url)
                // The view is shown only after the CSS has been injected, so the unstyled page is
                // not visible first.
                visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // This is a plain substring test, so any URL containing signup anywhere, even in a
                // query, is treated as registration.
                if (url.contains(SIGNUP_URL_PART)) {
                    linksNavigator.navigate(ActionResult.Register)
                    userTracker.track(url)
                } else {
                    linksNavigator.navigate(OpenPage(url, PoqAppCloudSettings.getInstance().getString(R.string.title_login_forgot_password)))
                }
                // Returning true stops the web view from loading any tapped URL itself; navigation
                // is left to the app.
                return true
            }
        }
        // The page body is loaded as HTML text in UTF-8 rather than from a URL.
        loadData(page.content, "text/html", "UTF-8")
    }

    private companion object {
        const val SIGNUP_URL_PART = "signup"
    }
}
