package com.obvador.app.platform.data.analytics.googleanalytics.model

/**
 * A Google Analytics event made of several events sent together (an order: its amount, its
 * transaction and its items), kept in the order they were added. Built with [builder].
 */
class OrderEvent private constructor(val events: List<SimpleGoogleEvent>) : GoogleAnalyticsEvent {

    override fun hits(): List<Map<String, String>> = events.flatMap { it.hits() }

    class Builder {
        private val events = ArrayList<SimpleGoogleEvent>()

        fun add(event: SimpleGoogleEvent) = apply { events.add(event) }

        fun build() = OrderEvent(ArrayList(events))
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()
    }
}
