package com.obvador.platform.view.account.account.viewmodel

import com.obvador.platform.poqresult.AppError
import com.obvador.platform.poqresult.Result
import com.obvador.platform.view.content.links.navigation.ActionResult

/**
 * Hands the deep link of a tapped account row to the screen.
 */
interface DeepLinkDelegate {
    fun onDeepLink(deepLink: Result<ActionResult, AppError>)
}
