package com.obvador.platform.view.content.links.navigation

/**
 * Checks a raw link and returns the uri to put into an [ActionRequest].
 */
interface AccountTracker {

    fun validate(link: String): String
}
