/*
 * Registers Koin factory bindings that build Google Analytics event objects and a default view
 * marker; every binding is a factory, so each injection gets a new instance.
 */
package com.obvador.app.client.di3

import com.obvador.app.client.analytics.googleanalytics.GoogleAnalyticsEventMapper
import com.obvador.app.client.base.DefaultViewBase
import com.obvador.app.platform.data.analytics.googleanalytics.PoqGoogleEventFactory
import com.obvador.app.platform.analytics.tracking.AnalyticsEventFactory
import com.obvador.app.platform.view.base.ViewMarker
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Dependency injection module for analytics.
 */
val analyticsModule = module {

    // Qualified by the class's full name, which the mapper binding below must repeat exactly to
    // receive this delegate.
    factory<PoqGoogleEventFactory>(named(PoqGoogleEventFactory::class.java.name)) {
        PoqGoogleEventFactory(getCurrentCountryConfig = get())
    }

    // Events
    factory<AnalyticsEventFactory<*>>(named("googleAnalyticsEventFactoryName"), override = true) {
        GoogleAnalyticsEventMapper(
            delegate = get(named(PoqGoogleEventFactory::class.java.name)),
            countryConfigProvider = get()
        )
    }

    factory<ViewMarker> {
        DefaultViewBase()
    }

}
