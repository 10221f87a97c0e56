package com.obvador.app.platform.analytics.tracking

import com.obvador.app.platform.analytics.events.AnalyticsEventsSource
import com.obvador.app.platform.tracking.AnalyticsFilter
import io.reactivex.disposables.CompositeDisposable

/**
 * Event pipeline for one provider: once started, every event of [eventsSource] that [filter]
 * lets through is made into a provider event by [eventFactory] and, unless that gives null,
 * logged to [sink].
 */
open class AnalyticsTracker<T>(
    private val eventsSource: AnalyticsEventsSource,
    private val eventFactory: AnalyticsEventFactory<T>,
    private val filter: AnalyticsFilter,
    private val sink: AnalyticsSink<T>
) {

    protected val compositeDisposable = CompositeDisposable()

    open fun start() {
        compositeDisposable.add(
            eventsSource.events()
                .filter { filter.shouldTrack(it) }
                .subscribe { event -> eventFactory.create(event)?.let { sink.logEvent(it) } }
        )
    }
}
