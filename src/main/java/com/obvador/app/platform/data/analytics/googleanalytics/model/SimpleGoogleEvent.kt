/*
 * Wraps one map of hit parameters, built through a Builder that defaults to an empty map.
 */
package com.obvador.app.platform.data.analytics.googleanalytics.model

/**
 * A Google Analytics event made of one hit, built with [newBuilder].
 */
class SimpleGoogleEvent private constructor(val params: Map<String, String>) : GoogleAnalyticsEvent {

    /**
     * Always a one-element list, which lets OrderEvent flatten several simple events into its
     * hits.
     */
    override fun hits(): List<Map<String, String>> = listOf(params)

    class Builder {
        private var params: Map<String, String> = emptyMap()

        fun params(params: Map<String, String>) = apply { this.params = params }

        fun build() = SimpleGoogleEvent(params)
    }

    companion object {

        /**
         * JvmStatic lets Java callers write SimpleGoogleEvent.newBuilder() without going through
         * Companion.
         */
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
