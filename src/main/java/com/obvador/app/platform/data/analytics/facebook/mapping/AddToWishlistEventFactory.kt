/*
 * Maps an add-to-wishlist analytics event to a Facebook value event named
 * fb_mobile_add_to_wishlist. Its params carry the product ID, title, content type and the current
 * country's currency.
 */
package com.obvador.app.platform.data.analytics.facebook.mapping

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.obvador.app.platform.analytics.tracking.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.data.analytics.facebook.events.FacebookValueEvent
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig

/**
 * Add To Wishlist Facebook Event Factory.
 *
 * @property getCurrentCountryConfig Country configuration use case.
 * @constructor Creates a Facebook Add To Wishlist Event Factory.
 */
class AddToWishlistEventFactory(private val getCurrentCountryConfig: GetCurrentCountryConfig) : AnalyticsEventFactory<FacebookEvent> {

    override fun create(event: AnalyticsEvent): FacebookEvent {

        val facebookParams = Bundle()
        // The content ID comes from "externalId", not from "sku" as in the add-to-bag mapping.
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, event.extraParams["externalId"] as String?)
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, event.extraParams["productTitle"] as String?)
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        // The currency is read from the country config when create runs, not from the event.
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, getCurrentCountryConfig().currency)

        // Unlike add-to-bag there is no quantity, so the value is the single price. It is 0.0 when
        // absent, and a non-numeric price throws NumberFormatException.
        val price = (event.extraParams["price"] as String?)?.toDouble() ?: 0.0

        return FacebookValueEvent.builder().apply {
            eventName("fb_mobile_add_to_wishlist")
            params(facebookParams)
            valueToSum(price)
        }.build()
    }
}
