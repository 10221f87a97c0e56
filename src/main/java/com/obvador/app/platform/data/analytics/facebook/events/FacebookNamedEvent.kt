/*
 * Holds an event name and an optional Bundle. It is built either directly or through a fluent
 * Builder whose setters return the builder for chaining.
 */
package com.obvador.app.platform.data.analytics.facebook.events

import android.os.Bundle

/**
 * An event logged by name with its parameters.
 */
class FacebookNamedEvent(val eventName: String, val params: Bundle?) : FacebookEvent() {

    companion object {
        fun builder() = Builder()
    }

    class Builder {
        /**
         * build() uses this default when eventName was never called.
         */
        private var eventName: String = ""
        private var params: Bundle? = null

        fun eventName(eventName: String) = apply { this.eventName = eventName }

        fun params(params: Bundle?) = apply { this.params = params }

        fun build() = FacebookNamedEvent(eventName, params)
    }
}
