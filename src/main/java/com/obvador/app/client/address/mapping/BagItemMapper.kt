/*
 * Declares the contract for turning a nullable list of network bag items into cached cart entries.
 */
package com.obvador.app.client.address.mapping

import com.obvador.app.client.data.network.model.MissguidedNetworkBagItem
import com.obvador.app.client.cache.entry.CachedResponse

interface BagItemMapper {
    fun mapBagItems(list : List<MissguidedNetworkBagItem>?) : List<CachedResponse>
}
