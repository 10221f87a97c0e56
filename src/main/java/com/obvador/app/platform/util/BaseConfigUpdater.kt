package com.obvador.app.platform.util

import android.content.SharedPreferences
import com.obvador.app.platform.countrysetup.AppCloudConfigProcessor
import com.obvador.app.platform.data.storage.putValue
import com.obvador.app.platform.domain.config.mightybot.MightyBotEntry
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Base of the config updaters: processing the remote configuration entries means updating the
 * configs with them. The base stores each entry in the preferences that CloudConfigPreferences
 * reads, under its key; subclasses apply the entries to their own settings too.
 */
open class BaseConfigUpdater : AppCloudConfigProcessor, KoinComponent {

    private val preferences: SharedPreferences by inject()

    override fun process(entries: List<MightyBotEntry>) = updateConfigs(entries)

    /**
     * Each value is stored with its type: "true" or "false" as a boolean, a number as a float,
     * other text as a string.
     */
    open fun updateConfigs(items: List<MightyBotEntry>) {
        items.forEach { preferences.putValue(it.key, it.value.toBooleanStrictOrNull() ?: it.value.toFloatOrNull() ?: it.value) }
    }
}
