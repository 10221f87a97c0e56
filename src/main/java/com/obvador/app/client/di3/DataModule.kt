/*
 * Koin definitions for the data layer: address conversion and the address book in
 * DataModule.module, and in the top-level dataModule the app config, preference-backed stores,
 * cloud-config processing, the HTTP client factory and web checkout services. Interfaces are bound
 * to concrete classes here. Several definitions resolve others by type or by name, so they can
 * only be built when those are declared in a loaded module.
 */
package com.obvador.app.client.di3

import android.content.SharedPreferences
import com.obvador.app.client.address.mapping.NetworkAddressMapper
import com.obvador.app.platform.BaseApplication
import com.obvador.app.client.config2.ConfigUpdater
import com.obvador.app.client.network.interceptor.StatusCodeInterceptor
import com.obvador.app.client.network.security.OkHttpClientFactory
import com.obvador.app.client.payment.DeleteAddressUseCase
import com.obvador.app.client.preferences.BannerPreferences
import com.obvador.app.client.preferences.FeatureFlagsPreferences
import com.obvador.app.client.preferences.IdentifierStore
import com.obvador.app.client.preferences.StripePreferences
import com.obvador.app.client.storage.BannerStore
import com.obvador.app.client.storage.FeatureSettings
import com.obvador.app.platform.countrysetup.AppCloudConfigProcessor
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.data.checkout.WebCheckoutApi
import com.obvador.app.platform.data.checkout.WebCheckoutService
import com.obvador.app.platform.data.checkout.WebCheckoutTracking
import com.obvador.app.platform.domain.service.CheckoutService
import com.obvador.app.platform.domain.tracking.CheckoutTracker
import com.obvador.app.platform.domain.tracking.PageTracker
import com.obvador.app.platform.domain.tracking.analytics.events.EventTracker
import retrofit2.Retrofit
import com.obvador.app.platform.networking.remote.client.ClientFactory as HttpClientFactory
import com.obvador.app.platform.repository.network.mapper.AddressConverter
import com.obvador.app.platform.storage.address.repository.AddressBook
import com.obvador.app.platform.domain.repository.AccountRepository2
import com.obvador.swipetohype.settings.SwipeToHypeSettings
import com.readystatesoftware.chuck.ChuckInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

object DataModule {

    /**
     * The module defaults to no override and no eager creation, so each definition below sets
     * override = true itself to replace an earlier binding of the same type.
     */
    val module = module(createdAtStart = false, override = false) {

        factory<AddressConverter>(override = true) {
            // The custom mapper is looked up by the name "AddressCustomMapper", which must match
            // the qualifier on the CustomNetworkMapper definition in CartModule; if the name
            // differs or is missing, this factory fails when it runs.
            NetworkAddressMapper(
                    customMapper = get(named("AddressCustomMapper"))
            )
        }

        factory<AddressBook>(override = true) {
            // The four constructor arguments are resolved only by type, in positional order, so
            // each parameter type needs its own binding.
            DeleteAddressUseCase(
                    get(),
                    get(),
                    get(),
                    get()
            )
        }

        // The address book repository also posts new addresses (its base class does).
        factory<AccountRepository2>(override = true) { get<AddressBook>() as AccountRepository2 }

    }
}

/**
 * Declared with module()'s defaults, so only the definitions marked override = true here may
 * replace earlier bindings of the same type.
 */
val dataModule = module {
    // The app's one configuration, which MissguidedApplication.createConfig builds and
    // BaseApplication.applyAppInfo fills with the country (app id, currency); the headers
    // interceptor (clientHeaderModule) and the checkout repositories resolve it.
    single<AppConfig> { BaseApplication.getConfig() }
    // These three stores are factories, so each lookup wraps the container's SharedPreferences in
    // a new object.
    factory<IdentifierStore> { StripePreferences(get<SharedPreferences>()) }
    factory<BannerStore> { BannerPreferences(get<SharedPreferences>()) }
    factory<FeatureSettings> { FeatureFlagsPreferences(get<SharedPreferences>()) }
    // Built from the three stores above and SwipeToHypeSettings, each requested by its interface
    // type, so rebinding one of those interfaces changes what ConfigUpdater receives.
    factory<AppCloudConfigProcessor>(override = true) {
        ConfigUpdater(
            get<SwipeToHypeSettings>(),
            get<IdentifierStore>(),
            get<BannerStore>(),
            get<FeatureSettings>()
        )
    }
    // A single, so every lookup reuses one OkHttpClientFactory; androidContext() needs Koin to
    // have been started with an Android context.
    single<HttpClientFactory>(override = true) {
        OkHttpClientFactory(
            get<HttpLoggingInterceptor>(),
            get<ChuckInterceptor>(),
            get<StatusCodeInterceptor>(),
            false,
            androidContext()
        )
    }
    // The web checkout (CheckoutV2Activity): its page from the platform and its tracking.
    factory<CheckoutService> { WebCheckoutService(get<Retrofit>().create(WebCheckoutApi::class.java)) }
    // One WebCheckoutTracking instance serves as the page, event and checkout tracker below, so
    // all three interfaces share its state; these EventTracker and CheckoutTracker are the
    // platform.domain.tracking types, not the ones bound in CartModule.
    single { WebCheckoutTracking() }
    factory<PageTracker> { get<WebCheckoutTracking>() }
    factory<EventTracker> { get<WebCheckoutTracking>() }
    factory<CheckoutTracker> { get<WebCheckoutTracking>() }
}
