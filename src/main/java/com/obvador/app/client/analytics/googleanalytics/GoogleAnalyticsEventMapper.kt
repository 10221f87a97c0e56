/*
 * Converts platform analytics events into Google Analytics events. create sends events named
 * "Order" to mapOrder and every other event to the delegate factory. mapOrder reads the payload as
 * a BagModel and builds one OrderEvent from an amount event, a transaction event and one item
 * event per bag line. Each of these is a SimpleGoogleEvent wrapping HitBuilders params. The
 * transaction and item hits share the order number as their transaction ID and take the currency
 * code from the current country config.
 */
package com.obvador.app.client.analytics.googleanalytics

import com.obvador.app.platform.data.analytics.googleanalytics.PoqGoogleEventFactory
import com.obvador.app.platform.data.analytics.googleanalytics.model.GoogleAnalyticsEvent
import com.obvador.app.platform.data.analytics.googleanalytics.model.OrderEvent
import com.obvador.app.platform.data.analytics.googleanalytics.model.SimpleGoogleEvent
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.domain.order.models.BagItemModel
import com.obvador.app.platform.domain.order.model.BagModel
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.app.platform.analytics.tracking.AnalyticsEventFactory
import com.google.android.gms.analytics.HitBuilders

class GoogleAnalyticsEventMapper(
    private val delegate: PoqGoogleEventFactory,
    private val countryConfigProvider: GetCurrentCountryConfig
) : AnalyticsEventFactory<GoogleAnalyticsEvent> {

    private fun createAmountEvent(amount: Float): SimpleGoogleEvent {
        val amountEventBuilder = AnalyticsEvent.builder(1)
        amountEventBuilder.category("Order")
        amountEventBuilder.action("Amount")
        // Formatting uses the default locale, so a total of 12.5 becomes "12.50", or "12,50" where
        // the locale uses a decimal comma.
        amountEventBuilder.label(String.format("%.2f", amount))
        val amountEvent = amountEventBuilder.build()

        return mapGenericEvent(amountEvent)
    }

    private fun mapOrder(event: AnalyticsEvent): GoogleAnalyticsEvent {
        // The payload must be a BagModel, and any other payload, or none, makes this cast throw.
        val order = event.payload() as BagModel
        // Without a "method" extra, the affiliation becomes "Android APP - " with nothing after
        // it.
        val paymentMethod = event.extraParams()["method"] ?: ""
        val orderEvent = OrderEvent.builder()
        // A bag with three lines yields five hits: amount, then transaction, then one item per
        // line.
        orderEvent.add(createAmountEvent(order.total))
        orderEvent.add(mapPurchaseEvent(order, paymentMethod))
        // Map and add products
        for (product in order.items) {
            orderEvent.add(mapProduct(order, product))
        }
        return orderEvent.build()
    }

    private fun mapProduct(order: BagModel, product: BagItemModel): SimpleGoogleEvent {
        val builder = HitBuilders.ItemBuilder()
        builder.setTransactionId(order.orderNumber)
        builder.setName(product.name())
        builder.setSku(product.sku())
        // Items are always sent with an empty category.
        builder.setCategory("")
        builder.setPrice(product.price())
        // Quantity is widened to Long because the item builder takes a long.
        builder.setQuantity(product.quantity().toLong())
        builder.setCurrencyCode(this.countryConfigProvider.invoke().currencyCode)

        val params = builder.build()
        val googleEventBuilder = SimpleGoogleEvent.newBuilder()
        googleEventBuilder.params(params)
        return googleEventBuilder.build()
    }

    private fun mapGenericEvent(event: AnalyticsEvent): SimpleGoogleEvent {
        val builder = HitBuilders.EventBuilder()
        builder.setCategory(event.category())
        builder.setAction(event.action)
        builder.setLabel(event.label())
        // Every extra parameter is copied onto the hit under its own key.
        event.extraParams().keys.forEach {
            builder.set(it, event.extraParams()[it])
        }
        val googleEventBuilder = SimpleGoogleEvent.newBuilder()
        googleEventBuilder.params(builder.build())
        return googleEventBuilder.build()
    }

    private fun mapPurchaseEvent(order: BagModel, paymentMethod: String): SimpleGoogleEvent {
        val builder = HitBuilders.TransactionBuilder()
        builder.setTransactionId(order.orderNumber)
        builder.setAffiliation("Android APP - $paymentMethod")
        // The Float total is widened to Double, and tax is always sent as 0.
        builder.setRevenue(order.total.toDouble())
        builder.setTax(0.0)
        // The order (a BagModel) carries no shipping amount, so shipping is sent as 0, like tax.
        builder.setShipping(0.0)
        builder.setCurrencyCode(countryConfigProvider.invoke().currencyCode)

        val params = builder.build()
        val googleEventBuilder = SimpleGoogleEvent.newBuilder()
        googleEventBuilder.params(params)
        return googleEventBuilder.build()
    }

    override fun create(event: AnalyticsEvent): GoogleAnalyticsEvent {
        // Only the exact name "Order" is mapped here, and every other name goes to the delegate
        // factory.
        return when (event.name()) {
            "Order" -> mapOrder(event)
            else -> delegate.create(event)
        }
    }
}
