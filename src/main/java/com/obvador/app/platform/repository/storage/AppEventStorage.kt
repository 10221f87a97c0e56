package com.obvador.app.platform.repository.storage

import android.content.Context

/**
 * Keeps, in the app's preferences, whether the app event was handled: an event is pending until
 * [saveAppEvent] records it.
 */
class AppEventStorage(context: Context) {

    private val preferences = context.getSharedPreferences("app_event", Context.MODE_PRIVATE)

    fun saveAppEvent() {
        preferences.edit().putBoolean(KEY_HANDLED, true).apply()
    }

    fun hasAppEvent(): Boolean = !preferences.getBoolean(KEY_HANDLED, false)

    private companion object {
        const val KEY_HANDLED = "handled"
    }
}
