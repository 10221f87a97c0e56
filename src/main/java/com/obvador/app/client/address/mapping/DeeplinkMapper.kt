/*
 * Maps a resolved deep link from the network into a navigation action request by passing the link
 * string through the injected validator.
 */
package com.obvador.app.client.address.mapping

import com.obvador.platform.view.content.links.navigation.ActionRequest
import com.obvador.platform.view.content.links.navigation.AccountTracker
import com.obvador.app.client.data.network.model.NetworkResolvedDeeplink
import com.obvador.app.platform.mapping.Mapper

class DeeplinkMapper(private val uriValidator: AccountTracker) : Mapper<ActionRequest, NetworkResolvedDeeplink> {

    override fun map(origin: NetworkResolvedDeeplink): ActionRequest {
        // A missing deep link is validated as an empty string, and the second request argument is
        // always null.
        return ActionRequest(uriValidator.validate(origin.deepLink ?: ""), null)
    }
}
