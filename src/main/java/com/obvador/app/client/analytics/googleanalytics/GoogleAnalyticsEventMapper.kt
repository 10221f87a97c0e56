package com.obvador.app.client.analytics.googleanalytics

import com.obvador.app.platform.data.analytics.googleanalytics.PoqGoogleEventFactory
import com.obvador.app.platform.data.analytics.googleanalytics.model.GoogleAnalyticsEvent
import com.obvador.app.platform.data.analytics.googleanalytics.model.OrderEvent
import com.obvador.app.platform.data.analytics.googleanalytics.model.SimpleGoogleEvent
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.domain.order.models.BagItemModel
import com.obvador.app.platform.domain.order.models.Order
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.app.platform.analytics.tracking.AnalyticsEventFactory
import h.e.a.e.b.d
import h.e.a.e.b.f_2
import h.e.a.e.b.h_2

/**
 * Only events named "Order" are mapped here; every other name falls through to the delegate
 * factory.
 */
class GoogleAnalyticsEventMapper(
    private val delegate: PoqGoogleEventFactory,
    private val countryConfigProvider: GetCurrentCountryConfig
) : AnalyticsEventFactory<GoogleAnalyticsEvent> {

    private fun createAmountEvent(amount: Float): SimpleGoogleEvent {
        val amountEventBuilder = AnalyticsEvent.builder(1)
        amountEventBuilder.category("Order")
        amountEventBuilder.action("Amount")
        // The label has two decimals in the default locale: 12.5f gives "12.50", but "12,50" in a
        // comma-decimal locale.
        amountEventBuilder.label(String.format("%.2f", amount))
        val amountEvent = amountEventBuilder.build()

        return mapGenericEvent(amountEvent)
    }

    private fun mapOrder(event: AnalyticsEvent): GoogleAnalyticsEvent {
        // Throws ClassCastException if an "Order" event carries any other payload.
        val order = event.payload() as Order
        // A missing "method" leaves the purchase label as "Android APP - ".
        val paymentMethod = event.extraParams()["method"] ?: ""
        // The amount event comes first, then purchase, then one event per item; an empty order
        // yields just the first two.
        val orderEvent = OrderEvent.builder()
        orderEvent.add(createAmountEvent(order.total()))
        orderEvent.add(mapPurchaseEvent(order, paymentMethod))
        // Map and add products
        for (product in order.items()) {
            orderEvent.add(mapProduct(order, product))
        }
        return orderEvent.build()
    }

    private fun mapProduct(order: Order, product: BagItemModel): SimpleGoogleEvent {
        val builder = f_2()
        builder.n(order.orderId())
        builder.j(product.sku())
        builder.m(product.name())
        builder.h("")
        builder.k(product.price())
        builder.l(product.quantity())
        // Currency comes from the current country config, read on each call, not from the order.
        builder.i(this.countryConfigProvider.invoke().currencyCode)

        val params = builder.d()
        val googleEventBuilder = SimpleGoogleEvent.newBuilder()
        googleEventBuilder.params(params)
        return googleEventBuilder.build()
    }

    private fun mapGenericEvent(event: AnalyticsEvent): SimpleGoogleEvent {
        val builder = d()
        builder.i(event.name())
        builder.h(event.category())
        builder.j(event.label())
        // Extra params are copied by key unchanged.
        event.extraParams().keys.forEach {
            builder.e(it, event.extraParams()[it])
        }
        val googleEventBuilder = SimpleGoogleEvent.newBuilder()
        googleEventBuilder.params(builder.d())
        return googleEventBuilder.build()
    }

    private fun mapPurchaseEvent(order: Order, paymentMethod: String): SimpleGoogleEvent {
        val builder = h_2()
        builder.m(order.orderId())
        builder.h("Android APP - $paymentMethod")
        builder.j(order.total())
        builder.l(0.0)
        // The order's currency and the country config currency are both set without being
        // compared.
        builder.k(order.currency())
        builder.i(countryConfigProvider.invoke().currencyCode)

        val params = builder.d()
        val googleEventBuilder = SimpleGoogleEvent.newBuilder()
        googleEventBuilder.params(params)
        return googleEventBuilder.build()
    }

    override fun create(event: AnalyticsEvent): GoogleAnalyticsEvent {
        return when (event.name()) {
            "Order" -> mapOrder(event)
            else -> delegate.create(event)
        }
    }
}
