/*
 * Keeps payment feature flags and Klarna thresholds in shared preferences, one key per property,
 * named exactly as the property. Each getter reads the stored value directly, with no cache, and
 * each setter writes through putValue. A flag that was never written reads false, and a threshold
 * reads 0f.
 */
package com.obvador.app.client.preferences

import android.content.SharedPreferences
import com.obvador.app.client.storage.FeatureSettings
import com.obvador.app.platform.data.storage.putValue
import javax.inject.Inject

class FeatureFlagsPreferences @Inject constructor(sharedPreferences: SharedPreferences) : FeatureSettings {

    private val preferences: SharedPreferences = sharedPreferences

    /**
     * Keys are plain strings, so renaming one would make a value that is already saved read as the
     * default again.
     */
    override var is3DSecureEnabled: Boolean
        get() = preferences.getBoolean("is3DSecureEnabled", false)
        set(value) {
            preferences.putValue("is3DSecureEnabled", value)
        }

    override var isPayPalEnabled: Boolean
        get() = preferences.getBoolean("isPayPalEnabled", false)
        set(value) {
            preferences.putValue("isPayPalEnabled", value)
        }

    override var isKlarnaSliceIn4Enabled: Boolean
        get() = preferences.getBoolean("isKlarnaSliceIn4Enabled", false)
        set(value) {
            preferences.putValue("isKlarnaSliceIn4Enabled", value)
        }

    override var isKlarnaPayLaterEnabled: Boolean
        get() = preferences.getBoolean("isKlarnaPayLaterEnabled", false)
        set(value) {
            preferences.putValue("isKlarnaPayLaterEnabled", value)
        }

    override var isKlarnaSliceIn3Enabled: Boolean
        get() = preferences.getBoolean("isKlarnaSliceIn3Enabled", false)
        set(value) {
            preferences.putValue("isKlarnaSliceIn3Enabled", value)
        }

    /**
     * Stored as a Float; 0f is returned until a value has been written.
     */
    override var klarnaSliceIn4Threshold: Float
        get() = preferences.getFloat("klarnaSliceIn4Threshold", 0f)
        set(value) {
            preferences.putValue("klarnaSliceIn4Threshold", value)
        }

    override var klarnaSliceIn3Threshold: Float
        get() = preferences.getFloat("klarnaSliceIn3Threshold", 0f)
        set(value) {
            preferences.putValue("klarnaSliceIn3Threshold", value)
        }
}
