/*
 * Contract for pushing a new product into a card that is already bound.
 */
package com.obvador.swipetohype.view.productcard

import com.obvador.app.platform.domain.product.model.Product

interface ProductBindable {
    fun updateProduct(product: Product)
}
