package com.obvador.app.client.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Network resolved deeplink
 *
 * @param deepLink resolved deeplink
 */
data class NetworkResolvedDeeplink(
    @SerializedName("deepLink")
    var deepLink: String? = null
)
