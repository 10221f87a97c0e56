/*
 * Reports express checkout as enabled whenever the feature settings' PayPal flag is set.
 */
package com.obvador.app.client.checkout.settings

import com.obvador.app.client.storage.FeatureSettings
import javax.inject.Inject

/**
 * Check whether Express Checkout is enabled.
 */
class ExpressCheckoutChecker @Inject constructor(
    private val checkoutSettingsStorage: FeatureSettings
) {

    val isEnabled: Boolean
        get() = checkoutSettingsStorage.isPayPalEnabled

}
