package com.obvador.app.client.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Klarna source response for network
 *
 * @param sourceId source identifier
 * @param klarna klarna info
 */
data class NetworkKlarnaSourceResponse(
    @SerializedName("id")
    val sourceId: String? = null,
    val klarna: NetworkKlarna? = null
)
