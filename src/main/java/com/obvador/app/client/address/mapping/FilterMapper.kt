/*
 * Converts brand and style values in a network filter to lower case, then hands the whole
 * conversion to an injected base refinement mapper.
 */
package com.obvador.app.client.address.mapping

import com.obvador.app.platform.data.network.api.product.models.NetworkFilter
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.core.data.mapper.RefinementMapperCollection
import com.obvador.app.platform.networking.remote.mapper.RefinementMapperList
import javax.inject.Inject

class FilterMapper @Inject constructor(private val baseMapper: RefinementMapperList) : RefinementMapperCollection {

    override fun map(origin: NetworkFilter): Filter {
        // The lowercased lists are written back into the origin object, so the caller's filter is
        // changed in place. A null list stays null.
        origin.brands = origin.brands?.map { it.lowercase() }
        origin.styles = origin.styles?.map { it.lowercase() }

        return baseMapper.map(origin)
    }
}
