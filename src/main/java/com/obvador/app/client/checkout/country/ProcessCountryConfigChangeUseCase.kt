/*
 * Applies a new country config: it reports the country to the Exponea tracker, saves the config,
 * tracks the change on success and then clears non-manual search items.
 */
package com.obvador.app.client.checkout.country

import com.obvador.app.client.analytics.exponea.ExponeaEventTracker
import com.obvador.app.platform.domain.tracking.events.misc.MiscellaneousTracker
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.repository2.SearchRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Process country config changes.
 */
class ProcessCountryConfigChangeUseCase @Inject constructor(
    private val miscellaneousTracker: MiscellaneousTracker,
    private val countryConfigRepository: CountryConfigRepository,
    private val searchRepository: SearchRepository,
    private val exponeaTrackingProvider: ExponeaEventTracker
) {

    fun process(countryConfig: CountryConfig): Completable {

        // Runs before the save, so the empty check reads the previously stored country code.
        exponeaTrackingProvider.setCountry(
            countryConfig.countryCode, countryConfigRepository.currentCountryConfig.countryCode.isEmpty()
        )

        return countryConfigRepository.saveCountryConfig(countryConfig)
            .doOnComplete { miscellaneousTracker.trackCountryChange(countryConfig.countryCode) }
            .doAfterTerminate { searchRepository.clearNonManualSearchItems() }
    }

}
