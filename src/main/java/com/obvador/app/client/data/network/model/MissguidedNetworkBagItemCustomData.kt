/*
 * Holds the discountedSubtotal from a bag item's customData object, which defaults to 0.0f.
 */
package com.obvador.app.client.data.network.model

import com.google.gson.annotations.SerializedName

data class MissguidedNetworkBagItemCustomData(
    @SerializedName("discountedSubtotal")
    var discountedSubtotal: Float? = 0.0f
)
