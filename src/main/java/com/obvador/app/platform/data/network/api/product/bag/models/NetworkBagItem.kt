package com.obvador.app.platform.data.network.api.product.bag.models

import com.google.gson.annotations.SerializedName
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct

/**
 * Bag item as the platform server sends it (checkout details). Open, with its fields in
 * constructor order, so that client models can extend it.
 */
open class NetworkBagItem(
    var product: NetworkProduct?,
    var id: Int?,
    var quantity: Int?,
    var productSizeID: Int?,
    @SerializedName("isAvailable")
    private var available: Boolean?,
    var cartId: String?
) {

    /** The unit price of the line. */
    var price: Float? = null

    fun isAvailable(): Boolean? = available
}
