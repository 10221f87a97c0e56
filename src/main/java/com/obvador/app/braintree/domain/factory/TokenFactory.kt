/*
 * Abstracts token creation over any effect type F, returning the network response wrapped in F.
 */
package com.obvador.app.braintree.domain.factory

import arrow.Kind
import com.obvador.app.braintree.data.network.model.NetworkToken

interface TokenFactory<F> {

    fun createToken(amount: Float, currency: String, regionId: Int): Kind<F, NetworkToken>

}
