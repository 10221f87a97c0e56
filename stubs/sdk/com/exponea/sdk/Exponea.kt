// Stand-in for the Exponea SDK (com.exponea.sdk), which no package registry reached here serves. It talks to no
// service: it keeps what the app hands it (configuration, customer ids, events, push token) so a test can read it.
package com.exponea.sdk

import android.content.Context
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.ExponeaConfiguration
import com.exponea.sdk.models.FlushMode
import com.exponea.sdk.models.PropertiesList

object Exponea {

    /** One tracked event as the app handed it. */
    data class TrackedEvent(val properties: PropertiesList, val timestamp: Double?, val eventType: String?)

    var isInitialized: Boolean = false
        private set

    var configuration: ExponeaConfiguration? = null
        private set

    var flushMode: FlushMode = FlushMode.PERIOD

    var customerIds: CustomerIds? = null
        private set

    var customerProperties: PropertiesList? = null
        private set

    var pushToken: String? = null
        private set

    val trackedEvents: MutableList<TrackedEvent> = mutableListOf()

    fun init(context: Context, configuration: ExponeaConfiguration) {
        this.configuration = configuration
        isInitialized = true
    }

    fun identifyCustomer(customerIds: CustomerIds, properties: PropertiesList) {
        this.customerIds = customerIds
        customerProperties = properties
    }

    fun anonymize() {
        customerIds = null
        customerProperties = null
    }

    fun trackEvent(properties: PropertiesList, timestamp: Double? = null, eventType: String?) {
        trackedEvents.add(TrackedEvent(properties, timestamp, eventType))
    }

    fun trackPushToken(token: String) {
        pushToken = token
    }
}
