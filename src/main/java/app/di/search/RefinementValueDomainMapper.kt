package app.di.search

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue
import com.obvador.app.platform.domain.product.refinement.RefinementValue
import com.obvador.app.platform.mapping.ListMapper

/**
 * Maps the values of a network refinement to domain refinement values.
 */
class RefinementValueDomainMapper : ListMapper<RefinementValue, NetworkRefinementValue>(RefinementValueMapper())
