/*
 * Describes a delivery option chosen for an order, with hand-written equals and hashCode that
 * compare all four properties, so an open class still gets value equality.
 */
package com.obvador.app.client.data.network.model

open class PostDeliveryOptionRequest(
    val title: String? = null,
    val price: Float? = null,
    val optionCode: String,
    val orderId: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals a base instance with the same
        // values, which keeps equals symmetric.
        if (javaClass != other?.javaClass) return false

        other as PostDeliveryOptionRequest

        if (title != other.title) return false
        if (price != other.price) return false
        if (optionCode != other.optionCode) return false
        if (orderId != other.orderId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + optionCode.hashCode()
        // Non-null Int is added directly; a null title or price contributes 0.
        result = 31 * result + orderId
        return result
    }
}
