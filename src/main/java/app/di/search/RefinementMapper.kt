package app.di.search

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import com.obvador.app.platform.domain.product.refinement.Refinement
import com.obvador.app.platform.mapping.Mapper

/**
 * Maps one network refinement, with its values, to a domain refinement.
 */
class RefinementMapper : Mapper<Refinement, NetworkRefinement> {

    private val valuesMapper = RefinementValueDomainMapper()

    override fun map(origin: NetworkRefinement): Refinement =
        Refinement(id = origin.id.orEmpty(), label = origin.label.orEmpty(), values = valuesMapper(origin.values))
}
