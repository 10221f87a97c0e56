/*
 * Checks the repository's country flag once and picks one of two flows. When the flag is true, it
 * runs the wish-list setup and maps its result to an empty config list. When false, it delegates
 * to ConfigureCountryUseCase, which may apply a single stored country. A failed flag check becomes
 * an unsuccessful list model.
 */
package com.obvador.app.platform.countrysetup

import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.domain.utils.RxSingleHelper
import io.reactivex.Single
import javax.inject.Inject

class CountrySetUp @Inject constructor(
        private val countryConfigRepository:
        CountryConfigRepository,
        private val initialSetUpUseCase:
        WishListSetUpUseCase,
        private val configureCountryUseCase:
        ConfigureCountryUseCase) {

    private fun chooseSetUp(isSetUpNeeded: Boolean): Single<RepositoryModel<List<CountryConfig>>> {
        if (isSetUpNeeded)
            // EmptyCountryConfigs discards the Unit setup result, so this branch never carries
            // configs.
            return RxSingleHelper.mapResult(initialSetUpUseCase.loadSetup()
                    , EmptyCountryConfigs)
        return configureCountryUseCase.observeCountryConfigs()
    }

    fun observeCountrySetUp(): Single<RepositoryModel<List<CountryConfig>>> {
        return countryConfigRepository.isCountrySetUp().firstOrError()
                .flatMap {
                    if (it.isSuccessful)
                        return@flatMap chooseSetUp(it.data!!)
                    // Only the message is carried over; the failure is re-typed for the list
                    // result.
                    return@flatMap Single.just(RepositoryModel.createUnsuccessfulModel<List<CountryConfig>>(it.message))
                }
    }

}
