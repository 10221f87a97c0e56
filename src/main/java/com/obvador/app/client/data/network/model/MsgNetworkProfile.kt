/*
 * Extends the platform profile with accountId and newsletterSignUp, each mapped from the JSON key
 * of the same name.
 */
package com.obvador.app.client.data.network.model

import com.google.gson.annotations.SerializedName
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile

class MsgNetworkProfile : NetworkProfile() {
    @SerializedName(value = "accountId")
    var accountId: String? = null

    /**
     * This flag is non-nullable and defaults to false, unlike the nullable flags on the request
     * models.
     */
    @SerializedName(value = "newsletterSignUp")
    var newsletterSignUp: Boolean = false

}
