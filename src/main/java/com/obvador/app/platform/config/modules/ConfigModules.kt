package com.obvador.app.platform.config.modules

import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.app.platform.domain.appinfo.usecase.ObserveAppInfoUseCase
import com.obvador.app.platform.identity.IdentityListener
import com.obvador.app.platform.identity.IdentityNotifier
import com.obvador.app.platform.logout.AnalyticsInitializer
import com.obvador.app.platform.logout.LogoutHandler
import org.koin.dsl.module

/**
 * Gateways of the platform configuration. No definition is resolved from it yet.
 */
val gatewayModule = module {
}

/**
 * Managers the application asks for at start-up: the identity notifier (one per app, it keeps its
 * subscription to the country config) and the analytics initializer.
 */
val managerModule = module {
    // Every definition bound to IdentityListener is told of each new identity.
    single { IdentityNotifier(getAll<IdentityListener>().toSet(), get()) }
    single<AnalyticsInitializer> { LogoutHandler(get(), get(), get()) }
}

/**
 * Presenters of the platform configuration. No definition is resolved from it yet.
 */
val presenterModule = module {
}

/**
 * Services of the platform configuration. No definition is resolved from it yet.
 */
val serviceModule = module {
}

/**
 * Storage of the platform configuration. No definition is resolved from it yet.
 */
val storageModule = module {
}

/**
 * Use cases on the current country configuration; both read CountryConfigRepository.
 */
val useCaseModule = module {
    factory { GetCurrentCountryConfig(get()) }
    factory { ObserveAppInfoUseCase(get()) }
}
