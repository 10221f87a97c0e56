package com.obvador.app.client.di3

import com.obvador.app.client.bag.tracking.BagTracking
import com.obvador.app.client.checkout.tracking.CheckoutTracker
import com.obvador.app.client.view.contentBlocks.ContentBlockFactory
import com.obvador.app.platform.contentblock.view.factory.AnalyticsSource
import com.obvador.app.platform.domain.repositories.AppSettings
import com.obvador.app.platform.session.bag.BagSettings
import com.obvador.app.platform.session.bag.SetBagItemsCountUseCase
import com.obvador.platform.component.checkout.data.datasource.network.api.CartApi
import lib.sdk.commerce.domain.feature.cart.tracking.BaseBagTracker
import app.di.search.ProductMapper
import com.obvador.app.platform.di3.bagItemNetworkMapperName
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.resources.ResourceProvider
import org.koin.android.ext.koin.androidContext
import com.obvador.app.platform.mapping.CustomNetworkMapper
import com.obvador.app.client.address.mapping.AddressCustomMapper
import com.obvador.app.platform.util.PreferencesHelper
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import cart.usecase.ObserveCartItemsCount
import com.obvador.platform.component.cart.domain.usecase.ResetCartItemsCount
import com.obvador.platform.component.cart.domain.usecase.ResetCartItemsCountUseCase
import com.obvador.app.platform.core.analytics.tracking.tracker.AnalyticsTracker
import com.obvador.app.platform.domain.session.bag.BagItemRepository
import com.obvador.app.platform.domain.session.bag.ItemRepository
import com.obvador.app.platform.domain.tracking.ScreenTracker
import retrofit2.Retrofit
import shared.platform.core.analytics.event.domain.tracker.EventTracker

object CartModule {

    val module = module(createdAtStart = false, override = false) {
        factory<AnalyticsTracker>(override = true) {
            AnalyticsTracker(
                    analytics = get()
            )
        }
        // The bag presenter's screen and add-to-bag tracking go through the same tracker.
        factory<ScreenTracker> { get<AnalyticsTracker>() }
        factory<EventTracker> { get<AnalyticsTracker>() }
        // The product of each bag item in the checkout details (NetworkBagItemMapper asks for it by this name).
        factory<Mapper<*, *>>(named(bagItemNetworkMapperName)) { ProductMapper(config = get()) }
        // The checkout details' store (voucher and checkout repositories read it); override, as other areas may declare it too.
        single(override = true) { PreferencesHelper(get(), get()) }
        // The custom data of the checkout's addresses (NetworkAddressMapper asks for it by this name).
        factory<CustomNetworkMapper<*, *>>(named("AddressCustomMapper"), override = true) { AddressCustomMapper() }
        // The bag tracker's labels; override, as other areas may declare it too.
        factory(override = true) { ResourceProvider(androidContext()) }
        // What the bag presenter adds items with.
        factory<ItemRepository> { BagItemRepository(get(), get()) }
        // No override flag, so another module declaring CheckoutTracker would clash with this one.
        factory<CheckoutTracker> {
            BagTracking(
                    analytics = get(),
                    resourceProvider = get(),
                    poqBagTracker = get()
            )
        }
        // The platform's cart tracker that BagTracking passes cart events on to.
        factory { BaseBagTracker(get()) }
        // Single: one BagSettings is reused for every AppSettings lookup and replaces earlier
        // bindings.
        single<AppSettings>(override = true) {
            BagSettings(
                    preferences = get(),
                    cartApi = get(),
                    localStore = get()
            )
        } bind ObserveCartItemsCount::class
        // What the bag count read from the server (login, country change, start) is stored with.
        factory { SetBagItemsCountUseCase(get()) }
        // What the country change resets the bag badge's count with.
        factory<ResetCartItemsCount> { ResetCartItemsCountUseCase(get()) }
        // The cart API BagSettings posts bag items with (the checkout API module does not create it yet).
        single(override = true) { get<Retrofit>().create(CartApi::class.java) }
        // Takes no dependencies; a new instance is built per lookup.
        factory<AnalyticsSource>(override = true) {
            ContentBlockFactory()
        }
    }

}
