package app.di.search

import com.obvador.app.platform.core.data.mapper.RefinementListMapper
import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import com.obvador.app.platform.domain.product.refinement.Refinement
import com.obvador.app.platform.mapping.CustomNetworkMapper

/**
 * The client's hook on refinement mapping; by default the refinement list mapper's result for the
 * one refinement.
 */
class CustomRefinementMapper(private val refinementListMapper: RefinementListMapper) :
    CustomNetworkMapper<Refinement, NetworkRefinement> {

    override fun map(origin: NetworkRefinement): Refinement = refinementListMapper.map(listOf(origin)).first()
}
