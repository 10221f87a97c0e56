package app.di.search

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import com.obvador.app.platform.domain.product.refinement.Refinement
import com.obvador.app.platform.mapping.ListMapper

/**
 * Maps the refinements of a product list to domain refinements.
 */
class RefinementDomainMapper : ListMapper<Refinement, NetworkRefinement>(RefinementMapper())
