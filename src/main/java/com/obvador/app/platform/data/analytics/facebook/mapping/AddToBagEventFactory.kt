/*
 * Maps an add-to-bag analytics event to a Facebook added-to-cart value event. Product fields are
 * copied from extraParams into a Bundle, and the currency is taken from the current country config
 * rather than from the event.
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
 * Add To Bag Facebook Event Factory.
 *
 * @property getCurrentCountryConfig Country configuration use case.
 * @constructor Creates a Facebook Add To Bag Event Factory.
 */
class AddToBagEventFactory(private val getCurrentCountryConfig: GetCurrentCountryConfig) : AnalyticsEventFactory<FacebookEvent> {

    @Suppress("MagicNumber")
    override fun create(event: AnalyticsEvent): FacebookEvent {

        val facebookParams = Bundle()
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, event.extraParams["sku"] as String?)
        // The content is a JSON array built by a string template. With sku "A1" and quantity "2"
        // it becomes [{"id": "A1", "quantity": 2}], with the quantity inserted unquoted.
        facebookParams.putString(
            AppEventsConstants.EVENT_PARAM_CONTENT,
            """[{"id": "${event.extraParams["sku"] as String?}", "quantity": ${event.extraParams["quantity"] as String?}}]"""
        )
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, event.extraParams["productTitle"] as String?)
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, getCurrentCountryConfig().currency)

        // A missing price gives 0.0 and a missing quantity gives 1. A non-numeric string throws
        // NumberFormatException.
        val price = (event.extraParams["price"] as String?)?.toDouble() ?: 0.0
        val quantity = (event.extraParams["quantity"] as String?)?.toInt() ?: 1

        return FacebookValueEvent.builder().apply {
            eventName(AppEventsConstants.EVENT_NAME_ADDED_TO_CART)
            params(facebookParams)
            // The value is the line total: price "19.99" and quantity "3" give about 59.97.
            valueToSum(price * quantity)
        }.build()
    }
}
