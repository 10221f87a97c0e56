package com.obvador.app.platform.util

import android.util.Base64

/**
 * Encoding helpers for stored and sent credentials.
 */
class PreferencesImpl {

    /**
     * [value] as UTF-8 bytes in Base64, on one line.
     */
    fun encodeBase64(value: String): String =
        Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
