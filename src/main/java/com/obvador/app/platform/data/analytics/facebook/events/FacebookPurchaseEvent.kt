/*
 * Holds a purchase amount, its currency and an optional Bundle. It is created directly or through
 * a fluent Builder whose setters return the builder.
 */
package com.obvador.app.platform.data.analytics.facebook.events

import android.os.Bundle
import java.math.BigDecimal
import java.util.Currency

/**
 * A purchase: the amount paid in its currency, with its parameters.
 */
class FacebookPurchaseEvent(val valuePurchased: BigDecimal, val currencyType: Currency, val params: Bundle?) :
    FacebookEvent() {

    companion object {
        fun builder() = Builder()
    }

    class Builder {
        /**
         * build() uses zero when valuePurchased was never called.
         */
        private var valuePurchased: BigDecimal = BigDecimal.ZERO
        private var currencyType: Currency? = null
        private var params: Bundle? = null

        fun valuePurchased(valuePurchased: BigDecimal) = apply { this.valuePurchased = valuePurchased }

        fun currencyType(currencyType: Currency) = apply { this.currencyType = currencyType }

        fun params(params: Bundle?) = apply { this.params = params }

        /**
         * currencyType must be set before build: the !! throws NullPointerException when it was
         * not, while the amount and params fall back to their defaults.
         */
        fun build() = FacebookPurchaseEvent(valuePurchased, currencyType!!, params)
    }
}
