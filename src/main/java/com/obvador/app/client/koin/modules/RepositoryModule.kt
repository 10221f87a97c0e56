package com.obvador.app.client.koin.modules

import com.obvador.app.platform.data.banners.HomeBannersRepositoryImpl
import com.obvador.app.platform.domain.repository.HomeBannersRepository
import com.obvador.app.platform.session.user.UserWithCountryProvider
import com.obvador.app.platform.session.user.UserWithCountryProviderImpl
import org.koin.dsl.module

/**
 * Loaded by MissguidedApplication.createComponent: the home banners repository and the user with
 * country it loads them for.
 */
val repositoryModule = module {
    factory<HomeBannersRepository> { HomeBannersRepositoryImpl(get()) }
    factory<UserWithCountryProvider> { UserWithCountryProviderImpl(get(), get()) }
}
