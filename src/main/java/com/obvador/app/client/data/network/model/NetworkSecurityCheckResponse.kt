package com.obvador.app.client.data.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Network security check response
 *
 * @param message message to see if the security check passed or not
 */
@Keep
data class NetworkSecurityCheckResponse(
    @SerializedName("message")
    var message: String? = null
)
