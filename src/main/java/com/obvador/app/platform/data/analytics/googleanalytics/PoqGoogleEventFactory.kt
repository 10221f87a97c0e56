package com.obvador.app.platform.data.analytics.googleanalytics

import com.google.android.gms.analytics.HitBuilders
import com.obvador.app.platform.analytics.tracking.AnalyticsEventFactory
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.app.platform.data.analytics.googleanalytics.model.GoogleAnalyticsEvent
import com.obvador.app.platform.data.analytics.googleanalytics.model.SimpleGoogleEvent
import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * The platform's Google Analytics event factory: every event becomes one event hit with its
 * category, action and label, and its extra params copied by key.
 */
class PoqGoogleEventFactory(
    private val getCurrentCountryConfig: GetCurrentCountryConfig
) : AnalyticsEventFactory<GoogleAnalyticsEvent> {

    override fun create(event: AnalyticsEvent): GoogleAnalyticsEvent {
        val builder = HitBuilders.EventBuilder()
            .setCategory(event.category())
            .setAction(event.action)
            .setLabel(event.label())
        event.extraParams().forEach { (key, value) -> builder.set(key, value) }
        return SimpleGoogleEvent.newBuilder().params(builder.build()).build()
    }
}
