/*
 * Resolves a web link through the deeplink API, sending the caller's headers and the link's raw
 * string value. The ResultMapper turns the API reply into a success or NetworkError result, and
 * subscribeOn moves the whole request onto the IO scheduler.
 */
package com.obvador.app.client.payment

import com.obvador.app.client.data.network.api.DeeplinkResolverApi
import com.obvador.app.client.data.network.model.NetworkResolvedDeeplink
import com.obvador.app.platform.remote.network.repository.ResultMapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import shared.commons.network.deeplink.web.domain.model.link.url.WebUrl
import com.obvador.platform.poqresult.NetworkError
import com.obvador.platform.poqresult.Result

internal class DeeplinkResolverImpl(private val api: DeeplinkResolverApi, private val resultMapper: ResultMapper) : DeeplinkResolver {

  override fun resolveWebLink(headersMap: Map<String, String>, webUrl: WebUrl): Single<Result<NetworkResolvedDeeplink, NetworkError>> =
    resultMapper.map(api.getResolvedDeeplink(headersMap, webUrl.value))
        .subscribeOn(Schedulers.io())
}
