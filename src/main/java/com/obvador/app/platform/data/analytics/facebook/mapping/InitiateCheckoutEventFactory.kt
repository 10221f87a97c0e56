/*
 * Maps a begin-checkout analytics event to a Facebook value event named
 * fb_mobile_initiated_checkout. Its params carry the currency, the item count and the order items
 * serialized as JSON, and the order total is the value to sum.
 */
package com.obvador.app.platform.data.analytics.facebook.mapping

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.google.gson.Gson
import com.obvador.app.platform.analytics.tracking.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.data.analytics.facebook.events.FacebookValueEvent
import com.obvador.app.platform.data.analytics.facebook.model.CheckoutOrderItem
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.zenvovo.domain.analytics.model.AnalyticsZenvoVoOrderItem

class InitiateCheckoutEventFactory(
    private val gson: Gson,
    private val mapper: Mapper<List<CheckoutOrderItem>, List<AnalyticsZenvoVoOrderItem>>
) : AnalyticsEventFactory<FacebookEvent> {

    @Suppress("MagicNumber")
    override fun create(event: AnalyticsEvent): FacebookEvent {
        // Unlike the product factories, the currency comes from the event, not from the country
        // config. Currency and item count are copied as given, so they are null in the Bundle when
        // absent.
        val facebookParams = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, event.extraParams["currency"] as String?)
            putString(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, event.extraParams["quantity"] as String?)
            // The payload must be a list of AnalyticsZenvoVoOrderItem for the mapper.
            putString(
                AppEventsConstants.EVENT_PARAM_CONTENT,
                gson.toJson(mapper.map(event.payload as List<AnalyticsZenvoVoOrderItem>))
            )
        }

        return FacebookValueEvent.builder().apply {
            eventName("fb_mobile_initiated_checkout")
            params(facebookParams)
            // The total string is parsed as a Double, so "45.50" gives 45.5. An absent total gives
            // 0.0, and non-numeric text throws NumberFormatException.
            valueToSum((event.extraParams["total"] as String?)?.toDouble() ?: 0.0)
        }.build()
    }
}
