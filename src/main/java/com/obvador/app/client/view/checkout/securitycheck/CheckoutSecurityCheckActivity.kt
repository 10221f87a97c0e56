/*
 * Shows a web page for a checkout security check and reports back when the page navigates to a
 * given redirect address. The entry URL and the redirect URL arrive as intent extras written by
 * newIntent. onCreate sets the layout, then configures the web view, installs its clients and
 * loads the entry URL. The chrome client drives a horizontal progress bar and swallows console
 * messages. The web view client answers HTTP auth only for the entry URL's host, and on reaching
 * the redirect it shows a spinner, sets RESULT_OK and finishes.
 */
package com.obvador.app.client.view.checkout.securitycheck

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.obvador.app.client.binding.SecurityCheckBaseBinding
import com.obvador.app.platform.missguided.R
import com.obvador.platform.core.ui.BaseActivity
import org.koin.android.ext.android.get
import org.koin.core.qualifier.named

/**
 * The Screen to show the checkout security check web view.
 */

class CheckoutSecurityCheckActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content must be set before configureWebView, because the lazy view properties look
        // their views up in this layout on first access.
        DataBindingUtil.setContentView<SecurityCheckBaseBinding>(this, R.layout.activity_checkout_security_check)
        configureWebView()
    }

    private val webView: WebView by lazy {
        // The lookup is lazy and forced non-null, so first use throws if the layout lacks this id.
        findViewById<WebView>(R.id.checkout_security_check_web_view)!!
    }

    private val horizontalProgressBar: ProgressBar by lazy {
        findViewById<ProgressBar>(R.id.checkout_security_horizontal_progress_bar)!!
    }

    private val progressBar: ProgressBar by lazy {
        findViewById<ProgressBar>(R.id.checkout_security_progress_bar)!!
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        webView.settings.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            domStorageEnabled = true
            // Appends a space and a value resolved from Koin under a named qualifier to the web
            // view's default user agent.
            userAgentString +=
                " ${get<String>(qualifier = named("userAgentZenvoVoName"))}"
        }

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)

        // Setup Cookies.
        val cookieManager: CookieManager = CookieManager.getInstance()
        // Accept third-party cookies in the WebView.
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        // Both clients are installed before loadUrl so that the first page load already reports
        // progress, auth and redirects through them.
        setupChromeClient()
        setupWebViewClient()
        webView.loadUrl(readUrl())
    }

    /**
     * Adds features to control web view events.
     */
    private fun setupChromeClient() {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress from 0 to 99 shows the bar at that value, for example 45 fills it to
                // 45, while 100 or any out-of-range value hides it.
                if (newProgress < 0 || 99 < newProgress) horizontalProgressBar.isGone =
                    true
                else {
                    horizontalProgressBar.isVisible = true
                    horizontalProgressBar.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, newTitle: String) {
                super.onReceivedTitle(view, newTitle)
            }

            /**
             * Console messages are consumed and not passed on.
             */

            override fun onConsoleMessage(message: ConsoleMessage): Boolean {
                // Returning true marks the message as handled, so the default console handling
                // does not receive it.
                return true
            }
        }
    }

    /**
     * Adds features to control web view events.
     */
    private fun setupWebViewClient() {
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedHttpAuthRequest(
                view: WebView,
                handler: HttpAuthHandler,
                host: String,
                realm: String
            ) {
                // Compares the requesting host, ignoring case, with the host of the entry URL; if
                // they differ, or the entry URL has no host, the challenge is cancelled.
                if (!host.equals(Uri.parse(readUrl()).host, ignoreCase = true)) {
                    handler.cancel()
                    return
                }
                // Answers the challenge with a username and password read from string resources.
                handler.proceed(
                    view.resources.getString(R.string.username_uat_web_checkout),
                    view.resources.getString(R.string.password_uat_web_checkout)
                )
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // A substring match, so any URL containing the redirect address, including ones
                // with extra query text, ends the check.
                if (url.contains(readRedirectUrl())) {
                    // The spinner is shown while the activity finishes; returning true stops the
                    // web view from loading the redirect page.
                    progressBar.isVisible = true
                    setResult(Activity.RESULT_OK)
                    finish()
                    return true
                }

                // Any other URL is left for the web view to load normally.
                return false
            }
        }
    }

    /**
     * This object is a Factory for the [Intent] of the [CheckoutSecurityCheckActivity].
     *
     * The Intent should be started for result.
     */
    companion object IntentFactory {
        /**
         * Builds the [Intent] to open the [CheckoutSecurityCheckActivity].
         */
        fun newIntent(context: Context, redirectUrl: String, url: String): Intent {
            // Both extras are required, since the read methods force them non-null.
            val intent = Intent(context, CheckoutSecurityCheckActivity::class.java)
            intent.putExtra(SECURITY_CHECK_REDIRECT_URL, redirectUrl)
            intent.putExtra(SECURITY_CHECK_URL, url)
            return intent
        }
    }

    /**
     * Read the redirectUrl received in the intent.This url is used to determine if the security check has finished.
     */
    private fun readRedirectUrl(): String {
        // Called on every navigation; throws if the intent carries no redirect extra.
        return intent.getStringExtra(SECURITY_CHECK_REDIRECT_URL)!!
    }

    /**
     * Read the url received in the intent. This url is the entry point for this activity .
     */
    private fun readUrl(): String {
        // Also read for each HTTP auth challenge to find the expected host.
        return intent.getStringExtra(SECURITY_CHECK_URL)!!
    }
}

/**
 * These keys are shared between newIntent and the read methods, so the two must stay in step.
 */
private const val SECURITY_CHECK_REDIRECT_URL = "redirectUrlIntent"

private const val SECURITY_CHECK_URL = "urlIntent"
