package com.obvador.app.platform.core.data.mapper

import com.obvador.app.platform.data.network.api.product.models.NetworkFilter
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.mapping.Mapper

/**
 * Maps the network refinements of a product list to the static [Filter].
 */
interface RefinementMapperCollection : Mapper<Filter, NetworkFilter>
