package com.obvador.platform.view.content.links.navigation

import com.obvador.platform.poqresult.AppError
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.Result

/**
 * Use case resolving an [ActionRequest] into the [ActionResult] its link leads to.
 */
interface AccountSettings {

    fun execute(actionRequest: ActionRequest): Result<ActionResult, AppError>

    fun getDeepLink(actionRequest: ActionRequest): Result<ActionResult, PoqError>
}
