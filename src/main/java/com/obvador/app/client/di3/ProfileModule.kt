/*
 * Koin module binding the home banner use case and the home banner loader contract to their client
 * classes. Both are factories built from the same repository, authentication and country-config
 * dependencies, passed by name so argument order doesn't matter, and both override earlier
 * bindings.
 */
package com.obvador.app.client.di3

import com.obvador.app.client.factory.recommendations.HomeBannersInteractor
import com.obvador.app.client.factory.recommendations.HomeBannersLoader
import com.obvador.app.platform.domain.session.banners.HomeBannersLoaderContract
import com.obvador.app.platform.domain.session.banners.HomeBannersUseCase
import org.koin.dsl.module

object ProfileModule {

    val module = module(createdAtStart = false, override = false) {

        factory<HomeBannersUseCase>(override = true) {
            HomeBannersInteractor(
                    homeBannersRepository = get(),
                    getAuthentication = get(),
                    getCurrentCountryConfig = get()
            )
        }

        factory<HomeBannersLoaderContract>(override = true) {
            HomeBannersLoader(
                    homeBannersRepository = get(),
                    getCurrentCountryConfig = get(),
                    getAuthentication = get()
            )
        }
    }

}
