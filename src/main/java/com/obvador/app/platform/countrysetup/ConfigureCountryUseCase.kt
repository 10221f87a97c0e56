/*
 * Reads the stored country configurations once. When the read succeeded with exactly one
 * configuration, it applies that configuration through InitialSetUpWithNewCountryUseCase and then
 * hands on the same list. Any other read result passes through unchanged.
 */
package com.obvador.app.platform.countrysetup

import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.domain.utils.RxSingleHelper
import io.reactivex.Single
import javax.inject.Inject

class ConfigureCountryUseCase @Inject constructor(private val countryConfigRepository:
                                                  CountryConfigRepository,
                                                  private val initialSetUpWithNewCountryUseCase:
                                                  InitialSetUpWithNewCountryUseCase) {

    private fun setUpNewCountryIfNeeded(repositoryModel: RepositoryModel<List<CountryConfig>>):
            Single<RepositoryModel<List<CountryConfig>>> {
        if (shouldSkipSetUp(repositoryModel))
            return Single.just(repositoryModel)
        // Index 0 is the only entry, because shouldSkipSetUp lets through only lists of size one.
        // The extractor maps the setup's Unit result back to the original list.
        return RxSingleHelper.mapResult(initialSetUpWithNewCountryUseCase.changeCountry(
            repositoryModel.data!![0]), CountryConfigExtractor(repositoryModel))
    }

    private fun shouldSkipSetUp(repositoryModel: RepositoryModel<List<CountryConfig>>): Boolean {
        // The || short-circuits, so data!! is evaluated only for successful models; successful
        // models must carry non-null data. Lists of zero or two-plus configs also skip setup.
        return !repositoryModel.isSuccessful || repositoryModel.data!!.size != 1
    }

    fun observeCountryConfigs(): Single<RepositoryModel<List<CountryConfig>>> {
        // firstOrError uses only the first emission; an empty source ends in an error.
        return countryConfigRepository.getCountryConfigs()
            .firstOrError().flatMap {
                return@flatMap setUpNewCountryIfNeeded(it)
            }
    }
}
