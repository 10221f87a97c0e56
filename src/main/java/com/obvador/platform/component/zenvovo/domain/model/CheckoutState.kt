package com.obvador.platform.component.zenvovo.domain.model

/**
 * State the web checkout reports on completion.
 */
data class CheckoutState(val orderId: String)
