package com.obvador.app.platform.presentation.splash.view.shortcut

/**
 * Publishes the app's shortcuts on its launch icon.
 */
interface ShortcutPublisher {

    fun publishShortcuts()
}
