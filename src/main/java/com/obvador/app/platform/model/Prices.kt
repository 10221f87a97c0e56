package com.obvador.app.platform.model

import com.obvador.app.platform.domain.product.model.PriceData
import java.util.Locale

/**
 * The price texts of one product, as the prices view shows them: the normal price, and the
 * special price when it is lower. The price data carries no clearance price of its own, so a
 * product on clearance comes as a special price.
 */
class Prices(priceData: PriceData) {

    val isSpecialPrice: Boolean = priceData.hasSpecialPrice()

    val isClearance: Boolean = false

    val normalPrice: String = format(priceData.currency(), priceData.regularPrice())

    val specialPrice: String = format(priceData.currency(), priceData.specialPrice())

    val clearancePrice: String = specialPrice

    private fun format(currency: String, value: Double): String =
        currency + String.format(Locale.UK, "%.2f", value)
}
