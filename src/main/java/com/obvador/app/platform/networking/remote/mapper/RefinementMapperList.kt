package com.obvador.app.platform.networking.remote.mapper

import com.obvador.app.platform.core.filter.model.Color
import com.obvador.app.platform.core.filter.model.Size
import com.obvador.app.platform.data.network.api.product.models.NetworkFilter
import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.domain.product.refinement.Refinement
import com.obvador.app.platform.mapping.CustomNetworkMapper
import com.obvador.app.platform.mapping.ListMapper

/**
 * Maps the filters the server offers to the domain filter: brands, styles and price range as
 * sent, sizes and colours from the "size" and "colour" refinements (each refinement passed
 * through the client's custom refinement mapper).
 */
open class RefinementMapperList(
    private val listMapper: ListMapper<Refinement, NetworkRefinement>,
    private val customRefinementMapper: CustomNetworkMapper<Refinement, NetworkRefinement>
) {

    open fun map(origin: NetworkFilter): Filter {
        val refinements = listMapper(origin.refinements).zip(origin.refinements.orEmpty()) { mapped, network ->
            customRefinementMapper.map(network).takeIf { it.values.isNotEmpty() } ?: mapped
        }
        fun values(vararg ids: String) = refinements.filter { it.id.lowercase() in ids }.flatMap { it.values }
        return Filter(
            brands = origin.brands.orEmpty(),
            styles = origin.styles.orEmpty(),
            prices = listOfNotNull(origin.minPrice, origin.maxPrice),
            sizes = values("size", "sizes").map { Size(it.label, it.id) },
            colors = values("colour", "color", "colours", "colors").map { Color(it.label, it.id) }
        )
    }
}
