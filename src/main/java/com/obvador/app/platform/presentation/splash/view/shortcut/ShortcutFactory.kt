package com.obvador.app.platform.presentation.splash.view.shortcut

import javax.inject.Inject

/**
 * Creates the app's launch-icon shortcuts; called by the splash on each launch.
 */
class ShortcutFactory @Inject constructor(private val publisher: AppShortcutPublisher) {

    fun create() {
        publisher.publishShortcuts()
    }
}
