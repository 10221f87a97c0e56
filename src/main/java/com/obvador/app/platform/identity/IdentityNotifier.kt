package com.obvador.app.platform.identity

import com.obvador.app.platform.core.repository.CountryConfigRepository
import javax.inject.Inject

/**
 * Class responsible for dispatching the user identity to its listeners.
 * It subscribes to the CountryConfigRepository to listen when the country config changes and
 * notifies its listeners with the new identity
 */
internal class IdentityNotifier @Inject constructor(
    private val providers: @JvmSuppressWildcards Set<IdentityListener>,
    private val countryConfigRepository: CountryConfigRepository
) {

    /**
     * Every listener gets the same identity string; with an empty set nothing happens.
     */
    private fun notifyProviders(identity: String) {
        providers.forEach { provider -> provider.onIdentityChanged(identity) }
    }

    /**
     * Each country config observed here pushes its identity to all listeners.
     */
    fun subscribeToCountryConfig() {
        countryConfigRepository.observeCountryConfig().subscribe { countryConfig -> notifyProviders(countryConfig.identity) }
    }
}
