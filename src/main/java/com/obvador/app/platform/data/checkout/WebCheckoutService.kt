/*
 * Fetches the web checkout with a POST that has no parameters or body, and adapts the response
 * into a CheckoutService result. The resulting CheckoutData has a bag carrying only the total,
 * plus the title, both URLs, the user and session ids, and the cookies and headers turned from
 * maps into lists of Cookie and Header pairs. A null map becomes an empty list. On failure the
 * result has no data and the error message, "" when the throwable has none.
 */
package com.obvador.app.platform.data.checkout

import com.obvador.app.platform.domain.common.Cookie
import com.obvador.app.platform.domain.order.bag.Header
import com.obvador.app.platform.domain.order.checkout.model.CheckoutData
import com.obvador.app.platform.domain.order.checkout.model.CheckoutRequestBuilder
import com.obvador.app.platform.domain.order.model.BagModel
import com.obvador.app.platform.domain.service.CheckoutService
import io.reactivex.Single
import retrofit2.http.POST

/** The platform's web checkout endpoint. */
interface WebCheckoutApi {

    /**
     * A Retrofit POST with no parameters or body, whose path resolves against the client's base
     * URL.
     */
    @POST("checkout/web")
    fun getCheckout(): Single<WebCheckoutResponse>
}

/** The web checkout as the platform sends it. */
data class WebCheckoutResponse(
    val title: String?,
    val url: String?,
    val checkoutUrl: String,
    val userId: String?,
    val sessionId: String?,
    val total: Float,
    val cookies: Map<String, String>?,
    val headers: Map<String, String>?
)

/**
 * Gets the web checkout from the platform; a failed request gives its message as the error.
 */
class WebCheckoutService(private val api: WebCheckoutApi) : CheckoutService {

    override fun getCheckout(request: CheckoutRequestBuilder.CheckoutRequest): Single<CheckoutService.CheckoutResult> =
        api.getCheckout()
            .map { response ->
                CheckoutService.CheckoutResult(
                    CheckoutData(
                        BagModel.Builder().total(response.total).build(),
                        response.title,
                        response.url,
                        response.checkoutUrl,
                        response.userId,
                        response.sessionId,
                        response.cookies.orEmpty().map { Cookie(it.key, it.value) },
                        response.headers.orEmpty().map { Header(it.key, it.value) }
                    ),
                    null
                )
            }
            .onErrorReturn { CheckoutService.CheckoutResult(null, it.message ?: "") }
}
