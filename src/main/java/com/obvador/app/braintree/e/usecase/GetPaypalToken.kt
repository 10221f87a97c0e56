package com.obvador.app.braintree.e.usecase

import com.obvador.app.braintree.e.token.TokenRepository
import com.obvador.app.braintree.payment.token.Token
import arrow.effects.rx2.SingleK
import io.reactivex.Single

import javax.inject.Inject

class GetPaypalToken @Inject constructor(
    private val tokenRepository: TokenRepository<Any>
) {
    fun execute(amount: Float, currencyCode: String, accountIndex: Int): Single<Token> {
        // The cast assumes every repository result is a SingleK<Token>; any other implementation
        // throws ClassCastException here.
        return (tokenRepository
            .fetchToken(
                amount = amount,
                currencyCode = currencyCode,
                accountIndex = accountIndex
            ) as SingleK<Token>)
            .single
    }
}
