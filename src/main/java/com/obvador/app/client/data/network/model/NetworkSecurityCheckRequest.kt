package com.obvador.app.client.data.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Network order security check request model, to request a verification check to the server
 *
 * @property magentoOrderId magento identifier for the order to verify
 * @property poqOrderId platform identifier for the order to verify
 * @property paymentIntentId payment intent identifier to send to the security check
 */
@Keep
class NetworkSecurityCheckRequest(
    @SerializedName("magentoOrderId")
    var magentoOrderId: String? = null,

    @SerializedName("poqOrderId")
    var poqOrderId: Int? = null,

    @SerializedName("paymentIntentId")
    var paymentIntentId: String? = null
)
