package com.obvador.app.platform.data.analytics.facebook.events

import android.os.Bundle

/**
 * An event logged by name with a value to sum (a price or a total) and its parameters.
 */
class FacebookValueEvent(val eventName: String, val valueToSum: Double, val params: Bundle?) : FacebookEvent() {

    companion object {
        fun builder() = Builder()
    }

    class Builder {
        private var eventName: String = ""
        private var valueToSum: Double = 0.0
        private var params: Bundle? = null

        fun eventName(eventName: String) = apply { this.eventName = eventName }

        fun valueToSum(valueToSum: Double) = apply { this.valueToSum = valueToSum }

        fun params(params: Bundle?) = apply { this.params = params }

        fun build() = FacebookValueEvent(eventName, valueToSum, params)
    }
}
