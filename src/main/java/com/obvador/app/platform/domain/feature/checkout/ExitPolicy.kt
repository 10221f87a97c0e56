package com.obvador.app.platform.domain.feature.checkout

import com.obvador.app.platform.AppStringResourceIds
import com.obvador.app.platform.model.PoqAppCloudSettings

/**
 * Decides from the page shown whether the web checkout has been completed.
 */
interface ExitPolicy {

    fun isComplete(url: String, title: String): Boolean
}

/**
 * Complete when the page's url contains the completion url of the settings, or its title is the
 * completion title of the settings (an empty setting never matches).
 */
class SettingsExitPolicy : ExitPolicy {

    override fun isComplete(url: String, title: String): Boolean {
        val settings = PoqAppCloudSettings.getInstance()
        val completeUrl = settings.getString(AppStringResourceIds.checkoutCompleteURL)
        val completeTitle = settings.getString(AppStringResourceIds.checkoutCompleteTitle)
        return (completeUrl.isNotEmpty() && url.contains(completeUrl)) ||
            (completeTitle.isNotEmpty() && title == completeTitle)
    }
}
