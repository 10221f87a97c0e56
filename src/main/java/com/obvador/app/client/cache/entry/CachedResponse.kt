/*
 * Bag item that carries one extra serializable payload beside the eight item fields, which it
 * passes unchanged and in the same order to BagItem's constructor; the payload may be null.
 */
package com.obvador.app.client.cache.entry

import com.obvador.app.platform.model.shop.bag.domain.BagItem
import com.obvador.app.platform.domain.bag.product.Price
import com.obvador.app.platform.domain.product.model.Product
import java.io.Serializable

class CachedResponse(
        product: Product?,
        quantity: Int?,
        maxQuantity: Int?,
        stock: Int?,
        inStock: Boolean?,
        name: String?,
        sku: String?,
        price: Price?,
        val payload: Serializable?) : BagItem(product, quantity, maxQuantity, stock, inStock, name, sku, price)
