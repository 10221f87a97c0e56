/*
 * Builds the domain search from the network search by copying its query and total.
 */
package app.di.productlist

import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkSearch
import com.obvador.platform.domain.product.list.model.Search

/**
 * Maps the network search to the domain search.
 */
class SearchNetworkToDomainMapper : Mapper<Search, NetworkSearch> {

    /**
     * A missing query becomes empty and a missing total becomes 0.
     */
    override fun map(origin: NetworkSearch): Search = Search(query = origin.query.orEmpty(), total = origin.total ?: 0)
}
