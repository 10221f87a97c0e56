/*
 * Chains a configuration save into the wish-list setup. setCountryConfig runs first, and only a
 * successful save triggers WishListSetUpUseCase.loadSetup. A failed save model is returned as-is.
 */
package com.obvador.app.platform.countrysetup

import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.core.repository.CountryConfigRepository
import io.reactivex.Single
import javax.inject.Inject

class InitialSetUpWithNewCountryUseCase @Inject constructor(private val countryConfigRepository:
                                                            CountryConfigRepository,
                                                            private val initialSetUpUseCase:
                                                            WishListSetUpUseCase) {

    private fun runInitialSetUpIfSuccess(it: RepositoryModel<Unit>): Single<RepositoryModel<Unit>> {
        // On success, the result is the setup's own model, so a save that succeeded followed by a
        // setup that failed reports the setup's failure.
        return if (it.isSuccessful) initialSetUpUseCase.loadSetup() else Single.just(it)
    }

    /**
     *  Save the config and execute WishListSetUpUseCase if saving the config is successful
     */
    fun changeCountry(countryConfig: CountryConfig): Single<RepositoryModel<Unit>> {
        return countryConfigRepository
                .setCountryConfig(countryConfig)
                .firstOrError().flatMap {
                    return@flatMap runInitialSetUpIfSuccess(it)
                }
    }
}
