// Stand-in for the payment provider's (Klarna's) authorization widget, which cannot be reached from here.
// It TAKES NO MONEY and authorizes nothing at the provider: it shows a local page in the widget's WebView saying so,
// and reports the session as approved, so the app's own place-order step runs.
package klarna

import android.os.Handler
import android.os.Looper
import android.webkit.WebView

object KlarnaAuthorizationStandIn {

    /** Shows the stand-in page for [clientToken] in [widget] and calls [onApproved] on the main thread's next turn. */
    fun authorize(widget: WebView, clientToken: String, onApproved: () -> Unit) {
        widget.loadDataWithBaseURL(
            null,
            "<html><body><p>Klarna stand-in: no payment is taken.</p><p>Session $clientToken approved.</p></body></html>",
            "text/html",
            "UTF-8",
            null
        )
        Handler(Looper.getMainLooper()).post { onApproved() }
    }
}
