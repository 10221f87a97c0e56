/*
 * Copies a network refinement value into a domain one, field by field.
 */
package app.di.search

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue
import com.obvador.app.platform.domain.product.refinement.RefinementValue
import com.obvador.app.platform.mapping.Mapper

/**
 * Maps one network refinement value to a domain refinement value.
 */
class RefinementValueMapper : Mapper<RefinementValue, NetworkRefinementValue> {

    /**
     * Null id and label become empty text, and count is passed through unchanged.
     */
    override fun map(origin: NetworkRefinementValue): RefinementValue =
        RefinementValue(id = origin.id.orEmpty(), label = origin.label.orEmpty(), count = origin.count)
}
