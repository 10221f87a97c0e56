/*
 * Keeps the Facebook SDK logger matched to the current country. After the base tracker starts, it
 * subscribes to the app info stream. On each emitted CountryConfig it re-creates the wrapper's
 * logger with that country's Facebook app ID.
 */
package com.obvador.app.platform.data.analytics.facebook

import com.obvador.app.platform.analytics.tracking.AnalyticsEventFactory
import com.obvador.app.platform.analytics.events.AnalyticsEventsSource
import com.obvador.app.platform.tracking.AnalyticsFilter
import com.obvador.app.platform.analytics.tracking.AnalyticsTracker
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.domain.appinfo.usecase.ObserveAppInfoUseCase

class FacebookCountryConfigTracker(
    eventsSource: AnalyticsEventsSource,
    eventFactory: AnalyticsEventFactory<FacebookEvent>,
    analyticsFilter: AnalyticsFilter,
    private val facebookAnalyticsWrapper: FacebookAnalyticsWrapper,
    private val observeCurrentCountryConfig: ObserveAppInfoUseCase
) : AnalyticsTracker<FacebookEvent>(eventsSource, eventFactory, analyticsFilter, facebookAnalyticsWrapper) {

    override fun start() {
        super.start()

        // The subscription is added to the inherited compositeDisposable, so it is released
        // together with the base tracker's other subscriptions.
        val disposable = observeCurrentCountryConfig.invoke().subscribe(::updateConfiguration)
        compositeDisposable.add(disposable)
    }

    private fun updateConfiguration(config: CountryConfig) {
        facebookAnalyticsWrapper.initLogger(config.facebookAppId)
    }
}
