/*
 * Holds the client_token string from a JSON response, which is null when the key is absent.
 */
package com.obvador.app.client.data.network.model

import com.google.gson.annotations.SerializedName

data class NetworkKlarna(
    @SerializedName("client_token") val clientToken: String? = null
)
