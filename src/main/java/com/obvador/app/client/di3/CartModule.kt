package com.obvador.app.client.di3

import com.obvador.app.client.bag.tracking.BagTracking
import com.obvador.app.client.checkout.tracking.CheckoutTracker
import com.obvador.app.client.weblink.ProfileLoader
import com.obvador.app.client.view.contentBlocks.ContentBlockFactory
import com.obvador.app.platform.contentblock.view.analytics.AnalyticsSource
import com.obvador.app.platform.domain.repositories.AppSettings
import org.koin.dsl.module
import shared.analytics.events.checkout.flow.tracking.impl.AnalyticsTracker

object CartModule {

    val module = module(createdAtStart = false, override = false) {
        factory<AnalyticsTracker> {
            AnalyticsTracker(
                    tracker = get()
            )
        }
        // No override flag, so another module declaring CheckoutTracker would clash with this one.
        factory<CheckoutTracker> {
            BagTracking(
                    tracker = get(),
                    resourceProvider = get(),
                    trackerManager = get()
            )
        }
        // Single: one ProfileLoader is reused for every AppSettings lookup and replaces earlier
        // bindings.
        single<AppSettings>(override = true) {
            ProfileLoader(
                    tracker = get(),
                    profileStore = get(),
                    user = get(),
                    localization = get()
            )
        }
        // Takes no dependencies; a new instance is built per lookup.
        factory<AnalyticsSource>(override = true) {
            ContentBlockFactory()
        }
    }

}
