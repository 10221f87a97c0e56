/*
 * Converts the network response into a Token, passing missguidedToken as clientToken, with null
 * fields becoming empty strings through Token.create.
 */
package com.obvador.app.braintree.mapper

import com.obvador.app.braintree.data.network.model.NetworkToken
import com.obvador.app.braintree.payment.token.Token

class NetworkTokenMapper {

    fun toToken(networkToken: NetworkToken): Token = Token.create(networkToken.missguidedToken, networkToken.clientSecret)
}
