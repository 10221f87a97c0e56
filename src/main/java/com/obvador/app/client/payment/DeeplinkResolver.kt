package com.obvador.app.client.payment

import com.obvador.app.client.data.network.model.NetworkResolvedDeeplink
import io.reactivex.Single
import shared.commons.network.deeplink.web.domain.model.link.url.WebUrl
import com.obvador.platform.poqresult.NetworkError
import com.obvador.platform.poqresult.Result

/**
 * Failures are typed as NetworkError inside the returned Result. This is in addition to the
 * Single's own error channel.
 */
internal interface DeeplinkResolver {

  /**
   * Given a certain webUrl, the implementation resolves a network deeplink, if available
   */
  fun resolveWebLink(headersMap: Map<String, String>, webUrl: WebUrl): Single<Result<NetworkResolvedDeeplink, NetworkError>>
}
