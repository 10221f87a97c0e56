package com.obvador.app.platform.recentproducts

import com.obvador.app.platform.domain.product.model.Product
import javax.inject.Inject

/**
 * True when the product comes in a single size, so there is no size to list or choose.
 */
class HasProductOneSizeUseCase @Inject constructor() {

    fun execute(product: Product): Boolean = product.sizes.size == 1
}
