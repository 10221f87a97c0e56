package zenvovo.webview.client

import android.webkit.WebViewClient
import com.obvador.platform.poqresult.PoqError as AppError
import io.reactivex.Observable

/**
 * Handles and exposes SSL errors and web resource errors.
 *
 * [sslErrors] exposes SSL Error events every time that this client detects an error in the SSL.
 *
 * [webResourceErrors] exposes WebResource errors events every time that this client detects an
 * error in the dom/backend.
 *
 */
abstract class BaseWebViewClient : WebViewClient() {
    abstract val sslErrors: Observable<AppError>
    abstract val webResourceErrors: Observable<AppError>
}
