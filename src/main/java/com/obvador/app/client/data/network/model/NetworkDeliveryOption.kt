/*
 * Describes a delivery choice by title, price and optionCode, with equals and hashCode based on
 * those three fields.
 */
package com.obvador.app.client.data.network.model

open class NetworkDeliveryOption(
    val title: String? = null,
    val price: Float? = null,
    val optionCode: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals an instance of a different
        // class, even when all fields match.
        if (javaClass != other?.javaClass) return false

        other as NetworkDeliveryOption

        if (title != other.title) return false
        if (price != other.price) return false
        if (optionCode != other.optionCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from title's hash, or 0 when it is null, then folds in each field as 31 * result
        // + hash. For example, three null fields give 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (optionCode?.hashCode() ?: 0)
        return result
    }
}
