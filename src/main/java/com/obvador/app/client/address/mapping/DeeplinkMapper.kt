package com.obvador.app.client.address.mapping

import com.app.core.navigation.deeplink.domain.model.ActionRequest
import com.app.core.navigation.deeplink.domain.validation.AccountTracker
import com.obvador.app.client.data.network.model.NetworkResolvedDeeplink
import com.obvador.app.platform.mapping.Mapper

class DeeplinkMapper(private val uriValidator: AccountTracker) : Mapper<ActionRequest, NetworkResolvedDeeplink> {

    override fun map(origin: NetworkResolvedDeeplink): ActionRequest {
        // A missing deep link is still validated, as an empty string, rather than skipped.
        return ActionRequest(uriValidator.validate(origin.deepLink ?: ""), null)
    }
}
