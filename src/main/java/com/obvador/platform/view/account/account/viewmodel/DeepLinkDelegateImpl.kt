package com.obvador.platform.view.account.account.viewmodel

import com.obvador.platform.poqresult.AppError
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.Result
import com.obvador.platform.view.content.links.navigation.ActionResult

/**
 * Passes a row's deep link to the view model, which navigates to it or reports that it failed.
 */
class DeepLinkDelegateImpl(private val viewModel: AccountViewModel) : DeepLinkDelegate {

    override fun onDeepLink(deepLink: Result<ActionResult, AppError>) {
        viewModel.onDeepLinkResult(
            when (deepLink) {
                is Result.Success -> Result.Success(deepLink.value)
                is Result.Failure -> Result.Failure(
                    (deepLink.error as? AppError.ErrorStateMessage)?.let { PoqError.ErrorStateMessage(it.message) }
                        ?: PoqError.Unknown
                )
            }
        )
    }
}
