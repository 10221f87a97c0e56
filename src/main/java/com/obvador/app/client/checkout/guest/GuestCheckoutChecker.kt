/*
 * Reports guest checkout as enabled whenever the feature settings' 3D Secure flag is set.
 */
package com.obvador.app.client.checkout.guest

import com.obvador.app.client.storage.FeatureSettings
import javax.inject.Inject

/**
 * Check whether Guest Checkout is enabled.
 */
class GuestCheckoutChecker @Inject constructor(
    private val checkoutSettingsStorage: FeatureSettings
) {

    val isEnabled: Boolean
        get() = checkoutSettingsStorage.is3DSecureEnabled

}
