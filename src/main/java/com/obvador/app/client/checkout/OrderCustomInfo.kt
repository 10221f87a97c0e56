/*
 * Serializable holder for an optional, mutable total price string, null by default.
 */
package com.obvador.app.client.checkout

import java.io.Serializable

data class OrderCustomInfo(
        var totalPriceString: String? = null
) : Serializable
