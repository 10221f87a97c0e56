/*
 * Builds the Koin module that wires Facebook event logging. It holds a single logger factory over
 * the Android application, a single wrapper around it, an order-item mapper and an event router
 * created fresh on each lookup, and the single tracker that joins them. The pieces find each other
 * through named qualifiers, so a renamed or mistyped name only fails when Koin resolves it.
 */
package com.obvador.app.platform.data.analytics.facebook

import com.obvador.app.platform.analytics.tracking.AnalyticsEventFactory
import com.obvador.app.platform.analytics.tracking.AnalyticsTracker
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.data.analytics.facebook.mapping.AddToBagEventFactory
import com.obvador.app.platform.data.analytics.facebook.mapping.AddToWishlistEventFactory
import com.obvador.app.platform.data.analytics.facebook.mapping.FacebookEventRouter
import com.obvador.app.platform.data.analytics.facebook.mapping.InitiateCheckoutEventFactory
import com.obvador.app.platform.data.analytics.facebook.mapping.PurchaseEventFactory
import com.obvador.app.platform.data.analytics.facebook.mapping.SearchEventFactory
import com.obvador.app.platform.data.analytics.facebook.mapping.TutorialCompleteEventFactory
import com.obvador.app.platform.data.analytics.facebook.mapping.ViewProductEventFactory
import com.obvador.app.platform.data.analytics.facebook.model.CheckoutOrderItem
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.tracking.AnalyticsFilter
import com.obvador.platform.component.zenvovo.domain.analytics.model.AnalyticsZenvoVoOrderItem
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Facebook app events: the tracker (named "facebookAnalyticsTrackingProviderName", as
 * FacebookAnalyticsInitializer asks for it) takes every analytics event, FacebookEventRouter
 * makes the Facebook event of the ones it knows, and the logger of the current country's
 * Facebook app logs it.
 */
object FacebookModule {

    /**
     * As an operator invoke, FacebookModule() builds a new Module on each call.
     */
    operator fun invoke(): Module = module {
        single { FacebookLoggerFactory(androidApplication()) }
        single<FacebookAnalyticsWrapper> { FacebookLoggerWrapper(get()) }
        // A factory, so each lookup makes a new anonymous mapper. It maps each order item to a
        // CheckoutOrderItem of its sku and quantity in the same order, e.g. one item with sku "A1"
        // and quantity 2 gives CheckoutOrderItem("A1", 2).
        factory<Mapper<List<CheckoutOrderItem>, List<AnalyticsZenvoVoOrderItem>>>(named("facebookOrderItemsMapper")) {
            object : Mapper<List<CheckoutOrderItem>, List<AnalyticsZenvoVoOrderItem>> {
                override fun map(origin: List<AnalyticsZenvoVoOrderItem>) = origin.map { CheckoutOrderItem(it.sku, it.quantity) }
            }
        }
        // Seven factories go to the router. The purchase and initiate-checkout factories both take
        // the named order-item mapper, while the other get() calls resolve by type.
        factory<AnalyticsEventFactory<FacebookEvent>>(named("facebookEventRouter")) {
            FacebookEventRouter(
                AddToBagEventFactory(get()),
                AddToWishlistEventFactory(get()),
                TutorialCompleteEventFactory(),
                PurchaseEventFactory(get(), get(named("facebookOrderItemsMapper"))),
                ViewProductEventFactory(get()),
                SearchEventFactory(),
                InitiateCheckoutEventFactory(get(), get(named("facebookOrderItemsMapper")))
            )
        }
        // The three plain get() calls resolve by the constructor's parameter types, and the router
        // is fetched by its qualifier.
        single<AnalyticsTracker<FacebookEvent>>(named("facebookAnalyticsTrackingProviderName")) {
            FacebookCountryConfigTracker(
                get(),
                get(named("facebookEventRouter")),
                object : AnalyticsFilter {
                    // Returning true for every event leaves the tracker with no filtering of its
                    // own.
                    override fun shouldTrack(event: AnalyticsEvent) = true
                },
                get(),
                get()
            )
        }
    }
}
