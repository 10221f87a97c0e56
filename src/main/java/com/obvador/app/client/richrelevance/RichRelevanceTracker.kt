/*
 * Forwards analytics events to recommendation tracking calls: subscribe feeds each event to
 * trackEvent, which picks a handler by event name. The add-to-bag and order handlers each create a
 * fresh f_2 builder, configure it through RichRelevanceRequestSetup, add the placement and
 * identifiers, and call h() last. A recommendation click instead calls u() on the product attached
 * to the product's customData.
 */
package com.obvador.app.client.richrelevance

import com.obvador.app.platform.analytics.events.AnalyticsEventsSource
import com.obvador.app.platform.domain.order.model.BagModel
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.domain.product.model.Product
import h.i.o.b
import h.i.o.f_2
import h.i.o.g_2
import javax.inject.Inject

class RichRelevanceTracker @Inject internal constructor(private val productMapper: RichRelevanceProductMapper) {

    fun subscribe(eventsSource: AnalyticsEventsSource) {
        // FunctionConsumer wraps the method reference so that the stream's subscribe(Consumer)
        // overload receives it.
        eventsSource.events().subscribe(FunctionConsumer(::trackEvent))
    }

    private fun addToCart(product: Product) {
        val placement = b(b.b_2.ADD_TO_CART)
        val builder = f_2()
        RichRelevanceRequestSetup.configure(builder)
        builder.G(placement)
        builder.S(product.id)
        builder.h()
    }

    private fun trackPurchase(bag: BagModel) {
        val products = convert(bag)
        val placement = b(b.b_2.PURCHASE_COMPLETE)
        val builder = f_2()
        RichRelevanceRequestSetup.configure(builder)
        builder.G(placement)
        builder.R(bag.id)
        builder.O(products)
        builder.h()
    }

    /**
     * Maps each bag item in order, so an empty bag gives an empty list.
     */
    private fun convert(bag: BagModel): List<g_2> = bag.items.map { productMapper.map(it) }

    /**
     * Unlike the safe casts in trackEvent, this cast throws if customData is of another type.
     */
    private fun trackRecommendationClick(product: Product) {
        ((product.customData) as RichRelevanceCustomProductData)
                .richRelevanceProduct
                .u()
    }

    private fun trackEvent(event: AnalyticsEvent) {
        // Names must match exactly. An unknown name, or a payload of the wrong type, which the
        // safe cast turns into null, is ignored.
        when (event.name) {
            "Add to Bag" -> (event.payload as? Product)?.let { addToCart(it) }
            "Order" -> (event.payload as? BagModel)?.let { trackPurchase(it) }
            "CATEGORY_RECOMMENDATION_ITEM_CLICK" -> (event.payload as? Product)
                    ?.let { trackRecommendationClick(it) }
        }
    }
}
