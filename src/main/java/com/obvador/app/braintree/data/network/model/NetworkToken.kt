/*
 * Response model for the token call, in which every field may be absent.
 */
package com.obvador.app.braintree.data.network.model

data class NetworkToken(
        val status: String?,
        val clientSecret: String?,
        val missguidedToken: String?)
