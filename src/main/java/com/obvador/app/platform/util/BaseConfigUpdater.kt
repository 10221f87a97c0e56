package com.obvador.app.platform.util

import com.obvador.app.platform.countrysetup.AppCloudConfigProcessor
import com.obvador.app.platform.domain.config.mightybot.MightyBotEntry

/**
 * Base of the config updaters: processing the remote configuration entries means updating the
 * configs with them. Subclasses apply the entries to their own settings.
 */
open class BaseConfigUpdater : AppCloudConfigProcessor {

    override fun process(entries: List<MightyBotEntry>) = updateConfigs(entries)

    open fun updateConfigs(items: List<MightyBotEntry>) {
    }
}
