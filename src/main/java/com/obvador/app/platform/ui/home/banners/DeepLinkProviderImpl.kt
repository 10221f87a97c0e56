/*
 * Does its work only on subscription: Single.fromCallable reruns validation and mapping for each
 * subscriber, on whatever scheduler the Single is subscribed on.
 */
package com.obvador.app.platform.ui.home.banners

import com.obvador.platform.poqresult.Result
import com.obvador.platform.view.content.links.navigation.AccountSettings
import com.obvador.platform.view.content.links.navigation.AccountTracker
import com.obvador.platform.view.content.links.navigation.ActionRequest
import com.obvador.platform.view.content.links.navigation.ActionResult
import io.reactivex.Single

/**
 * Validates the link, then maps it with [deepLinkMapper]; a link that does not resolve gives
 * [ActionResult.Failure].
 */
class DeepLinkProviderImpl(
    private val linkValidator: AccountTracker,
    private val deepLinkMapper: AccountSettings
) : DeepLinkProvider {

    override fun resolve(link: String): Single<ActionResult> = Single.fromCallable {
        // Any Result other than Success becomes ActionResult.Failure, whatever its kind; an
        // exception thrown by validate or execute instead reaches the subscriber as an error.
        when (val result = deepLinkMapper.execute(ActionRequest(linkValidator.validate(link), null))) {
            is Result.Success -> result.value
            else -> ActionResult.Failure
        }
    }
}
