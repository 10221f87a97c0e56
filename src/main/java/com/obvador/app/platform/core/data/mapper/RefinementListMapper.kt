package com.obvador.app.platform.core.data.mapper

import app.di.search.RefinementMapper
import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import com.obvador.app.platform.domain.product.refinement.Refinement
import com.obvador.app.platform.mapping.ListMapper

/**
 * Maps the refinements of a product list page.
 */
class RefinementListMapper : ListMapper<Refinement, NetworkRefinement>(RefinementMapper())
