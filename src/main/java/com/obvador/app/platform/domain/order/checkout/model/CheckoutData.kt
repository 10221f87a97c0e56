package com.obvador.app.platform.domain.order.checkout.model

import com.obvador.app.platform.domain.common.Cookie
import com.obvador.app.platform.domain.order.bag.Header
import com.obvador.app.platform.domain.order.model.BagModel

/**
 * What the platform gives to open the web checkout: the page, and the session it must carry.
 */
data class CheckoutData(
    val bag: BagModel,
    val title: String?,
    val url: String?,
    val checkoutUrl: String,
    val userId: String?,
    val sessionId: String?,
    val cookies: List<Cookie>,
    val headers: List<Header>
)
