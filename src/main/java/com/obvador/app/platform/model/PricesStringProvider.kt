package com.obvador.app.platform.model

import com.obvador.app.platform.BaseApplication
import java.text.NumberFormat
import java.util.Currency

/**
 * Formats prices as text in the currency of the current country.
 */
class PricesStringProvider {

    /** [price] with the currency of the app config, e.g. "£12.50". */
    fun formatPrice(price: Number): String {
        val format = NumberFormat.getCurrencyInstance()
        format.currency = Currency.getInstance(BaseApplication.getConfig().currencyCode)
        return format.format(price.toDouble())
    }
}
