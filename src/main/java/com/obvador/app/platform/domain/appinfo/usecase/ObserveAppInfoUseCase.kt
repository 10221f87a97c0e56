package com.obvador.app.platform.domain.appinfo.usecase

import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.domain.country.CountryConfig
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Observes the app information of the selected country: emits its configuration now and again
 * each time another country is selected.
 */
class ObserveAppInfoUseCase @Inject constructor(
    private val countryConfigRepository: CountryConfigRepository
) {

    operator fun invoke(): Observable<CountryConfig> = countryConfigRepository.observeCountryConfig()
}
