package com.obvador.app.platform.countrysetup

import com.obvador.app.platform.domain.config.mightybot.MightyBotEntry

/**
 * Applies the remote (MightyBot) configuration entries to the app's settings.
 */
interface AppCloudConfigProcessor {

    fun process(entries: List<MightyBotEntry>)
}
