/*
 * Acts as a single entry-point factory: it picks a Facebook event factory by the analytics event's
 * name and delegates creation to it.
 */
package com.obvador.app.platform.data.analytics.facebook.mapping

import com.obvador.app.platform.analytics.tracking.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * Each constructor parameter is the delegate for one event name. The seven delegates are
 * independent and may be any AnalyticsEventFactory implementation.
 */
class FacebookEventRouter(
    private val poqFacebookAddToBagEventFactory: AnalyticsEventFactory<FacebookEvent>,
    private val poqFacebookAddToWishlistEventFactory: AnalyticsEventFactory<FacebookEvent>,
    private val poqFacebookOnBoardingEventFactory: AnalyticsEventFactory<FacebookEvent>,
    private val poqFacebookOrderEventFactory: AnalyticsEventFactory<FacebookEvent>,
    private val poqFacebookProductViewEventFactory: AnalyticsEventFactory<FacebookEvent>,
    private val poqFacebookSearchEventFactory: AnalyticsEventFactory<FacebookEvent>,
    private val poqFacebookStartCheckoutEventFactory: AnalyticsEventFactory<FacebookEvent>
) : AnalyticsEventFactory<FacebookEvent> {

    /**
     * Names are matched exactly and case-sensitively, and any other name yields null. A delegate's
     * own null result is passed through unchanged, so callers get null both for unknown names and
     * for events a delegate declines.
     */
    override fun create(event: AnalyticsEvent): FacebookEvent? = when (event.name) {
        "addToBag" -> poqFacebookAddToBagEventFactory.create(event)
        "addToWishlist" -> poqFacebookAddToWishlistEventFactory.create(event)
        "viewSearchResults" -> poqFacebookSearchEventFactory.create(event)
        "onboarding" -> poqFacebookOnBoardingEventFactory.create(event)
        "order" -> poqFacebookOrderEventFactory.create(event)
        "viewPdp" -> poqFacebookProductViewEventFactory.create(event)
        "beginCheckout" -> poqFacebookStartCheckoutEventFactory.create(event)
        else -> null
    }
}
