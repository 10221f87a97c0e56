/*
 * Holds one ordered item as an immutable serializable value, copied field by field from a Builder.
 * The Builder defaults are null text, quantity 0 and price 0.0. BagItemModel.builder() returns a
 * fresh Builder; chained setters fill it, and build() passes it to the private constructor.
 */
package com.obvador.app.platform.domain.order.models

import java.io.Serializable

/**
 * One item of an order. [specialPrice] holds a Pair of the formatted and the numeric special price.
 */
class BagItemModel private constructor(builder: Builder) : Serializable {

    val productId: String? = builder.productId

    val productTitle: String? = builder.productTitle

    val quantity: Int = builder.quantity

    val price: Double = builder.price

    /**
     * Typed as Any, so readers must cast it. The value is stored as set, with no check of its
     * type.
     */
    val specialPrice: Any? = builder.specialPrice

    val size: String? = builder.size

    val brand: String? = builder.brand

    val sku: String? = builder.sku

    /**
     * name() returns productTitle. The other accessor methods return the property of the same
     * name, for callers that use method syntax.
     */
    fun name(): String? = productTitle

    fun price(): Double = price

    fun quantity(): Int = quantity

    fun sku(): String? = sku

    class Builder {
        internal var productId: String? = null
        internal var productTitle: String? = null
        /**
         * An item built without calling quantity(...) keeps quantity 0.
         */
        internal var quantity: Int = 0
        internal var price: Double = 0.0
        internal var specialPrice: Any? = null
        internal var size: String? = null
        internal var brand: String? = null
        internal var sku: String? = null

        fun productId(productId: String?): Builder = apply { this.productId = productId }

        fun productTitle(productTitle: String?): Builder = apply { this.productTitle = productTitle }

        fun quantity(quantity: Int): Builder = apply { this.quantity = quantity }

        fun price(price: Double): Builder = apply { this.price = price }

        fun specialPrice(specialPrice: Any?): Builder = apply { this.specialPrice = specialPrice }

        fun size(size: String?): Builder = apply { this.size = size }

        fun brand(brand: String?): Builder = apply { this.brand = brand }

        fun sku(sku: String?): Builder = apply { this.sku = sku }

        fun build(): BagItemModel = BagItemModel(this)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
