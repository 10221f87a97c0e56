package com.obvador.platform.component.zenvovo.domain.model

/**
 * How the web checkout page is requested.
 */
sealed class CheckoutMethod {

    object GetCheckout : CheckoutMethod()

    object PostCheckout : CheckoutMethod()
}
