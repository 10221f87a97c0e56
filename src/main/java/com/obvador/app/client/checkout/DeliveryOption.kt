/*
 * Describes a delivery choice by title, code and price; the secondary constructor turns null
 * arguments into empty strings and 0f, so the properties are never null.
 */
package com.obvador.app.client.checkout

import java.io.Serializable

open class DeliveryOption(
        val title: String = "",
        val code: String = "",
        val price: Float = 0f) : Serializable {

    constructor(title: String?, code: String?, price: Float?) : this(title ?: "", code ?: "", price
            ?: 0f)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is open, so this exact-class check keeps a subclass instance from ever
        // equalling a plain DeliveryOption.
        if (javaClass != other?.javaClass) return false

        other as DeliveryOption

        if (title != other.title) return false
        if (code != other.code) return false
        if (price != other.price) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + price.hashCode()
        return result
    }
}
