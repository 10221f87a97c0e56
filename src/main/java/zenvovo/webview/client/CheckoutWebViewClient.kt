/*
 * Turns WebView callbacks into app-level events: each finished page goes to ZenvoVoTracker, and
 * each resource or SSL failure becomes an AppError.ErrorStateMessage pushed through a
 * PublishSubject. Because the subjects are hot, a subscriber sees only errors raised after it
 * subscribes.
 */
package zenvovo.webview.client

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import com.obvador.zenvovo.ZenvoVoStrings
import com.obvador.platform.component.zenvovo.domain.tracking.ZenvoVoTracker
import com.obvador.platform.poqresult.PoqError as AppError
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Notify about finished Page and error handling (WebResourceErrors and SSL Errors)
 *
 * Tracks every finished page with [ZenvoVoTracker]
 * and emits an [AppError.ErrorStateMessage] when there is a SSL Error or WebResourceError
 */
internal open class CheckoutWebViewClient(
    private val zenvoVoTracker: ZenvoVoTracker
) : BaseWebViewClient() {

    private val webResourceErrorSubject = PublishSubject.create<AppError>()
    /**
     * hide() exposes the subject as a plain Observable, so subscribers cannot push errors
     * themselves.
     */
    override val webResourceErrors: Observable<AppError> = webResourceErrorSubject.hide()

    private val sslErrorSubject = PublishSubject.create<AppError>()
    override val sslErrors: Observable<AppError> = sslErrorSubject.hide()

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        // Only the description reaches subscribers; errorCode and failingUrl are dropped.
        webResourceErrorSubject.onNext(AppError.ErrorStateMessage(description))
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A null url or page title reaches the tracker as an empty string.
        zenvoVoTracker.trackPageFinished(url.orEmpty(), view?.title.orEmpty())
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The base call cancels the load; an error is emitted only when both view and error are
        // non-null.
        super.onReceivedSslError(view, handler, error)

        if (view != null && error != null) {
            sslErrorSubject.onNext(AppError.ErrorStateMessage(getSslErrorMessage(view, error)))
        }
    }

    /**
     * Picks the localized message from the view's resources by primary error code; any code not
     * listed falls back to the unknown-error text.
     */
    private fun getSslErrorMessage(view: WebView, error: SslError) = when (error.primaryError) {
        SslError.SSL_NOTYETVALID -> view.resources.getString(ZenvoVoStrings.ssl_error_not_yet_valid)
        SslError.SSL_EXPIRED -> view.resources.getString(ZenvoVoStrings.ssl_error_expired)
        SslError.SSL_IDMISMATCH -> view.resources.getString(ZenvoVoStrings.ssl_error_id_mismatch)
        SslError.SSL_UNTRUSTED -> view.resources.getString(ZenvoVoStrings.ssl_error_untrusted)
        SslError.SSL_DATE_INVALID -> view.resources.getString(ZenvoVoStrings.ssl_error_date_invalid)
        SslError.SSL_INVALID -> view.resources.getString(ZenvoVoStrings.ssl_error_invalid)
        else -> view.resources.getString(ZenvoVoStrings.ssl_error_unknown)
    }
}
