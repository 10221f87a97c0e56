/*
 * Maps an order analytics event to a Facebook purchase event. It carries the total as a BigDecimal
 * and a Currency built from the event's currency code. Its params add the transaction ID,
 * shipping, subtotal and the order items serialized as JSON.
 */
package com.obvador.app.platform.data.analytics.facebook.mapping

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.google.gson.Gson
import com.obvador.app.platform.analytics.tracking.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.data.analytics.facebook.events.FacebookPurchaseEvent
import com.obvador.app.platform.data.analytics.facebook.model.CheckoutOrderItem
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.zenvovo.domain.analytics.model.AnalyticsZenvoVoOrderItem
import java.math.BigDecimal
import java.util.Currency

class PurchaseEventFactory(
    private val gson: Gson,
    private val mapper: Mapper<List<CheckoutOrderItem>, List<AnalyticsZenvoVoOrderItem>>
) : AnalyticsEventFactory<FacebookEvent> {

    @Suppress("MagicNumber")
    override fun create(event: AnalyticsEvent): FacebookEvent? {
        // If there is no currency, no purchase event is made: create returns null before any
        // params are built.
        val currency = event.extraParams["currency"] as String? ?: return null
        val facebookParams = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, event.extraParams["currency"] as String?)
            putString(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, event.extraParams["quantity"] as String?)
            putString("transactionId", event.extraParams["transactionId"] as String?)
            // Shipping comes from the "delivery" key. It and subTotal default to 0f when absent,
            // and non-numeric text throws NumberFormatException.
            putFloat("shipping", (event.extraParams["delivery"] as String?)?.toFloat() ?: 0f)
            putFloat("subTotal", (event.extraParams["subTotal"] as String?)?.toFloat() ?: 0f)
            putString(
                AppEventsConstants.EVENT_PARAM_CONTENT,
                gson.toJson(mapper.map(event.payload as List<AnalyticsZenvoVoOrderItem>))
            )
        }

        return FacebookPurchaseEvent.builder().apply {
            params(facebookParams)
            // The total is parsed from its string without float rounding, so "45.50" keeps scale
            // 2. An absent total gives zero, and non-numeric text throws NumberFormatException.
            valuePurchased(BigDecimal((event.extraParams["total"] as String?) ?: "0"))
            // Currency.getInstance needs an ISO 4217 code such as "GBP" and throws
            // IllegalArgumentException otherwise.
            currencyType(Currency.getInstance(currency))
        }.build()
    }
}
