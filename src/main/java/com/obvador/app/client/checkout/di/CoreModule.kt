/*
 * Exposes an analytics instance and a checkout tracker as static provider functions on a singleton
 * object, resolving their inputs from Koin.
 */
package com.obvador.app.client.checkout.di

import com.obvador.app.client.bag.tracking.BagTracking
import com.obvador.app.client.checkout.tracking.CheckoutTracker
import com.obvador.app.platform.resources.ResourceProvider
import com.obvador.app.platform.domain.analytics.Analytics
import org.koin.core.KoinComponent
import org.koin.core.get
import javax.inject.Singleton

object CoreModule: KoinComponent {

    @JvmStatic
    @Singleton
    fun provideStorage(): Analytics = get()

    /**
     * The first two get calls name their types explicitly; the third takes its type from the
     * matching BagTracking constructor parameter.
     */
    @JvmStatic
    @Singleton
    fun provideCartRepository(): CheckoutTracker = BagTracking(get<Analytics>(), get<ResourceProvider>(), get())
}
