/*
 * Extends the platform bag item with an optional customData object and passes the six shared
 * fields to NetworkBagItem's constructor unchanged.
 */
package com.obvador.app.client.data.network.model

import com.google.gson.annotations.SerializedName
import com.obvador.app.platform.data.network.api.product.bag.models.NetworkBagItem
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct

/**
 * customData is read from the JSON key customData and is null when the caller leaves it out.
 */
class MissguidedNetworkBagItem(
    product: NetworkProduct?,
    id: Int?,
    quantity: Int?,
    productSizeID: Int?,
    isAvailable: Boolean?,
    cartId: String?,
    @SerializedName("customData")
    var customData: MissguidedNetworkBagItemCustomData? = null
) : NetworkBagItem(product, id, quantity, productSizeID, isAvailable, cartId)
