package com.obvador.platform.component.zenvovo.data.datasource.network.model

/**
 * Body of POST checkout/complete: the order the web checkout placed.
 */
data class CheckoutCompleteRequest(val orderId: String)
