package com.obvador.platform.view.content.links.navigation

/**
 * Opens the screen an [ActionResult] resolved from a link points to. Created per activity
 * (Koin parameter: the activity).
 */
interface LinkNavigator {

    fun navigate(actionResult: ActionResult)
}
