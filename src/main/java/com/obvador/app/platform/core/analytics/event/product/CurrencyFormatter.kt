package com.obvador.app.platform.core.analytics.event.product

/**
 * Tracks product detail actions.
 */
interface CurrencyFormatter {

    fun trackShare(productName: String?)

    fun trackVideoPlay(productName: String?)
}
