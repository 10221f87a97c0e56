/*
 * Supplies checkout dependencies, mostly by looking them up in the Koin container with get(). Only
 * the settings storage and the repository are built directly here.
 */
package com.obvador.app.client.checkout.di

import com.obvador.app.client.preferences.FeatureFlagsPreferences
import org.koin.core.KoinComponent
import org.koin.core.get
import javax.inject.Singleton

class CheckoutModule : KoinComponent {

    @Singleton
    fun provideCheckoutSettingsStorage(): com.obvador.app.client.storage.FeatureSettings =
        FeatureFlagsPreferences(get())

    /**
     * Passes the storage from provideCheckoutSettingsStorage as the third constructor argument.
     * The other three arguments are resolved by type from Koin when this runs, so each must
     * already be registered.
     */
    @Singleton
    fun provideCheckoutSettings(checkoutSettingsStorage: com.obvador.app.client.storage.FeatureSettings): com.obvador.app.client.weblink.KlarnaRepository =
        com.obvador.app.client.weblink.KlarnaRepository(
            get(),
            get(),
            checkoutSettingsStorage,
            get()
        )

    @Singleton
    fun provideCheckoutStepper(): com.obvador.app.client.service.AddressRepository = get()

    @Singleton
    fun provideCheckoutSummary(): com.obvador.app.client.service.RemoteActions = get()
}
