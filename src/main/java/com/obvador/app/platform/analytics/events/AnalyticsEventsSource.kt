package com.obvador.app.platform.analytics.events

import com.obvador.app.platform.domain.models.AnalyticsEvent
import io.reactivex.Observable

/**
 * The stream of every tracked [AnalyticsEvent]; each analytics provider subscribes to it.
 */
interface AnalyticsEventsSource {

    fun events(): Observable<AnalyticsEvent>
}
