package com.obvador.platform.view.content.links

import com.obvador.platform.poqresult.AppError
import com.obvador.platform.poqresult.Result
import com.obvador.platform.view.content.links.navigation.ActionResult

/**
 * Holds the link result resolved from the intent that launched the app until the splash screen
 * has handled it.
 */
object LinkResultStore {

    var result: Result<ActionResult, AppError>? = null
}
