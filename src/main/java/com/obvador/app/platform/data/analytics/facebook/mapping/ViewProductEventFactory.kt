/*
 * Maps a product-detail view analytics event to a Facebook value event named
 * fb_mobile_content_view. Its params carry the product ID, title, content type and the current
 * country's currency, and the price is the value.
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
 * View Product Facebook Event Factory.
 *
 * @property getCurrentCountryConfig Country configuration use case.
 * @constructor Creates a Facebook View Product Event Factory.
 */
class ViewProductEventFactory(private val getCurrentCountryConfig: GetCurrentCountryConfig) : AnalyticsEventFactory<FacebookEvent> {

    @Suppress("MagicNumber")
    override fun create(event: AnalyticsEvent): FacebookEvent {

        val facebookParams = Bundle()
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, event.extraParams["externalId"] as String?)
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, event.extraParams["productTitle"] as String?)
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        // The currency is read from the country config each time create runs, so it follows the
        // current country rather than anything in the event.
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, getCurrentCountryConfig().currency)

        return FacebookValueEvent.builder().apply {
            eventName("fb_mobile_content_view")
            params(facebookParams)
            // The price is parsed as a Double, so "12.5" gives 12.5. An absent price gives 0.0,
            // and non-numeric text throws NumberFormatException.
            valueToSum((event.extraParams["price"] as String?)?.toDouble() ?: 0.0)
        }.build()
    }
}
