package com.obvador.app.braintree.domain.factory

import arrow.Kind
import arrow.effects.typeclasses.MonadDefer
import com.obvador.app.braintree.data.network.api.TokenApi
import com.obvador.app.braintree.data.network.model.NetworkToken
import com.obvador.app.braintree.data.network.model.TokenRequestBody
import retrofit2.HttpException

/**
 * Asks the platform for a PayPal token when the deferred effect runs; an unsuccessful answer fails it.
 */
class DeferredTokenRepository<F>(
    private val tokenApi: TokenApi,
    private val monadDefer: MonadDefer<F>
) : TokenFactory<F> {

    override fun createToken(amount: Float, currency: String, regionId: Int): Kind<F, NetworkToken> =
        monadDefer.delay {
            val response = tokenApi.getToken(regionId, TokenRequestBody(amount, currency)).execute()
            response.body() ?: throw HttpException(response)
        }
}
