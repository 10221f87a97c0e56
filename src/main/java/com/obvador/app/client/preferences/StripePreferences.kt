/*
 * Keeps the identifier under the "stripePublishableKey" preference key. It reads as an empty
 * string until it is set.
 */
package com.obvador.app.client.preferences

import android.content.SharedPreferences
import com.obvador.app.platform.data.storage.putValue

class StripePreferences(private val preferences: SharedPreferences) : IdentifierStore {

    override var identifier: String
        get() = preferences.getString("stripePublishableKey", "") as String
        set(stripePublishableKey) =
            preferences.putValue("stripePublishableKey", stripePublishableKey)
}
