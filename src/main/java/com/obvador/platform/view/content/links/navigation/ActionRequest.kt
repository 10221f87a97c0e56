package com.obvador.platform.view.content.links.navigation

/**
 * A link to resolve into an [ActionResult]: its uri and, optionally, where it came from.
 */
data class ActionRequest(val uri: String, val source: String?)
