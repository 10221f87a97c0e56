package app.di.search

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue
import com.obvador.app.platform.domain.product.refinement.RefinementValue
import com.obvador.app.platform.mapping.CustomNetworkMapper

/**
 * The client's hook on refinement value mapping; by default the plain value mapping.
 */
class CustomRefinementValueMapper : CustomNetworkMapper<RefinementValue, NetworkRefinementValue> {

    private val valueMapper = RefinementValueMapper()

    override fun map(origin: NetworkRefinementValue): RefinementValue = valueMapper.map(origin)
}
