/*
 * Turns the token factory's deferred network token into the app's Token by mapping inside the same
 * effect type F. No request runs until whoever holds the returned Kind runs it.
 */
package com.obvador.app.braintree.token

import arrow.Kind
import arrow.effects.typeclasses.MonadDefer
import com.obvador.app.braintree.domain.factory.TokenFactory
import com.obvador.app.braintree.e.token.TokenRepository
import com.obvador.app.braintree.mapper.NetworkTokenMapper
import com.obvador.app.braintree.payment.token.Token

/**
 * The PayPal token for an amount, from the platform's answer.
 */
class BraintreeTokenRepository<F>(
    private val tokenFactory: TokenFactory<F>,
    private val networkTokenMapper: NetworkTokenMapper,
    private val monadDefer: MonadDefer<F>
) : TokenRepository<F> {

    override fun fetchToken(amount: Float, currencyCode: String, accountIndex: Int): Kind<F, Token> =
        monadDefer.run {
            // accountIndex is passed on as the factory's regionId. If the request fails, map never
            // runs and the effect carries the error instead.
            tokenFactory.createToken(amount, currencyCode, accountIndex).map { networkTokenMapper.toToken(it) }
        }
}
