/*
 * Handles a country change by resetting the cart item count, then handing the new config to
 * ProcessCountryConfigChangeUseCase.
 */
package com.obvador.app.client.checkout.country

import com.obvador.platform.component.cart.domain.usecase.ResetCartItemsCount
import com.obvador.app.platform.domain.country.CountryConfig
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Process country config changes handler.
 */
class CountryConfigChangeHandler @Inject constructor(
    private val resetCartItemsCount: ResetCartItemsCount,
    private val processCountryConfigChangeUseCase: ProcessCountryConfigChangeUseCase
) {

    fun onCountryConfigChanged(countryConfig: CountryConfig): Completable {
        // The reset runs at call time, whether or not the returned Completable is ever subscribed.
        resetCartItemsCount()
        return processCountryConfigChangeUseCase.process(countryConfig)
    }

}
