package com.obvador.platform.component.cart.domain.usecase

/**
 * Sets the number of items in the cart back to zero.
 */
interface ResetCartItemsCount {

    operator fun invoke()
}
