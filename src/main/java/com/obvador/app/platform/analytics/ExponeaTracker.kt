/*
 * Passes ExponeaEvent values to the SDK through ExponeaWrapper once the SDK has been set up.
 */
package com.obvador.app.platform.analytics

import com.obvador.app.platform.exponea.configuration.ExponeaMessagingService
import javax.inject.Inject

internal class ExponeaTracker @Inject constructor(
    exponeaManager: ExponeaMessagingService,
    private val exponeaWrapper: ExponeaWrapper
) {
    /**
     * This runs in the constructor, so the SDK is set up before any track call on this instance.
     */
    init {
        exponeaManager.initializeExponea()
    }

    fun track(event: ExponeaEvent) {
        exponeaWrapper.trackEvent(event)
    }
}
