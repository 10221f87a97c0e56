/*
 * Sends Facebook events to an AppEventsLogger obtained from FacebookLoggerFactory, choosing the
 * logger call by event subtype.
 */
package com.obvador.app.platform.data.analytics.facebook

import com.facebook.appevents.AppEventsLogger
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.data.analytics.facebook.events.FacebookNamedEvent
import com.obvador.app.platform.data.analytics.facebook.events.FacebookPurchaseEvent
import com.obvador.app.platform.data.analytics.facebook.events.FacebookValueEvent

/**
 * Facebook SDK instance wrapper that logs Facebook events through an **AppEventsLogger**.
 */
class FacebookLoggerWrapper(private val appEventsLoggerFactory: FacebookLoggerFactory) : FacebookAnalyticsWrapper {

    /**
     * This is null until initLogger runs. Every log call goes through a safe call, so events that
     * arrive earlier are dropped rather than failing.
     */
    private var logger: AppEventsLogger? = null

    private fun logValueEvent(event: FacebookValueEvent) {
        logger?.logEvent(event.eventName, event.valueToSum, event.params)
    }

    private fun logPurchaseEvent(event: FacebookPurchaseEvent) {
        logger?.logPurchase(event.valuePurchased, event.currencyType, event.params)
    }

    private fun logParamsEvent(event: FacebookNamedEvent) {
        logger?.logEvent(event.eventName, event.params)
    }

    /**
     * Each call builds a new logger through the factory and replaces any earlier logger. The
     * factory also sets the app ID and initializes the SDK.
     */
    override fun initLogger(fbAppId: String) {
        logger = appEventsLoggerFactory.createLogger(fbAppId)
    }

    override fun logEvent(event: FacebookEvent) {
        // An event that matches none of the three types is not logged.
        when (event) {
            is FacebookValueEvent -> logValueEvent(event)
            is FacebookNamedEvent -> logParamsEvent(event)
            is FacebookPurchaseEvent -> logPurchaseEvent(event)
        }
    }
}
