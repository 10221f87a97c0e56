package com.obvador.app.platform.config.modules

import com.obvador.app.platform.session.assets.GetAssetTextUseCase
import com.obvador.app.platform.session.assets.GetAssetUrlUseCase
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.app.platform.domain.appinfo.usecase.ObserveAppInfoUseCase
import com.obvador.app.platform.identity.IdentityListener
import com.obvador.app.platform.identity.IdentityNotifier
import com.obvador.app.platform.logout.AnalyticsInitializer
import com.obvador.app.platform.logout.LogoutHandler
import app.user.repository.UserRepositoryImpl
import com.obvador.app.platform.di3.storageToDomainUserMapperName
import app.user.repository2.UserRepository
import app.user.usecase.CreateAndSaveDefaultUser
import app.user.usecase.CreateDefaultUser
import app.user.usecase.DeleteUser
import app.user.usecase.DeleteUserImpl
import app.user.usecase.GetUser
import app.user.usecase.GetUserOrDefault
import app.user.usecase.IsUserLoggedIn
import app.user.usecase.IsUserLoggedInImpl
import app.user.usecase.ObserveIsUserLoggedIn
import app.user.usecase.ObserveIsUserLoggedInImpl
import app.user.usecase.ObserveUser
import app.user.usecase.ObserveUserImpl
import app.user.usecase.ObserveUserLoggedOut
import app.user.usecase.ObserveUserLoggedOutImpl
import app.user.usecase.SaveUser
import app.user.usecase.SaveUserImpl
import com.obvador.app.platform.datasource.network.mapper.DomainToNetworkLoginRequestMapper
import com.obvador.app.platform.datasource.network.mapper.NetworkToDomainAccessTokenMapper
import com.obvador.app.platform.di3.networkProfileToProfileMapperName
import com.obvador.app.platform.repository.AccountApiService
import com.obvador.app.platform.repository.AccountNetworkRepository
import com.obvador.app.platform.repository2.AccountRepository
import org.koin.core.qualifier.named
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
 * Services of the platform: the legacy account calls (AccountApiService over AccountApi) and the account repository
 * on top of them.
 */
val serviceModule = module {
    factory<AccountApiService> {
        AccountNetworkRepository(get(), get(), get(), get(named(networkProfileToProfileMapperName)),
            DomainToNetworkLoginRequestMapper(), NetworkToDomainAccessTokenMapper())
    }
    factory { AccountRepository(get(), get(), get(), get(), get()) }
}

/**
 * Storage of the platform configuration. No definition is resolved from it yet.
 */
val storageModule = module {
}

/**
 * Use cases on the current country configuration (both read CountryConfigRepository) and on the
 * stored user of that country (they read UserRepository).
 */
val useCaseModule = module {
    factory { GetCurrentCountryConfig(get()) }
    single<UserRepository> { UserRepositoryImpl(get(), get(), get(named(storageToDomainUserMapperName)), get()) }
    factory { ObserveAppInfoUseCase(get()) }
    factory<CreateDefaultUser> { CreateAndSaveDefaultUser(get()) }
    factory<GetUser> { GetUserOrDefault(get(), get(), get()) }
    factory<ObserveUser> { ObserveUserImpl(get(), get(), get()) }
    factory<SaveUser> { SaveUserImpl(get(), get()) }
    factory<DeleteUser> { DeleteUserImpl(get(), get()) }
    factory<IsUserLoggedIn> { IsUserLoggedInImpl(get()) }
    factory<ObserveIsUserLoggedIn> { ObserveIsUserLoggedInImpl(get()) }
    factory<ObserveUserLoggedOut> { ObserveUserLoggedOutImpl(get()) }
    factory { GetAssetUrlUseCase(get(), get()) }
    factory { GetAssetTextUseCase(get(), get()) }
}
