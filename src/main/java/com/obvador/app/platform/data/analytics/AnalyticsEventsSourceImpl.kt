package com.obvador.app.platform.data.analytics

import com.obvador.app.platform.analytics.events.AnalyticsEventsSource
import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.models.AnalyticsEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Passes every tracked event on to the subscribers of [events]. Events tracked while nobody is
 * subscribed are not kept.
 */
class AnalyticsEventsSourceImpl : Analytics, AnalyticsEventsSource {

    private val subject = PublishSubject.create<AnalyticsEvent>()

    override fun track(event: AnalyticsEvent) {
        subject.onNext(event)
    }

    override fun events(): Observable<AnalyticsEvent> = subject
}
