package app.di.productlist

import com.obvador.app.platform.mapping.Mapper2
import com.obvador.platform.domain.product.list.filter.sort.SortType
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkSort

/**
 * Maps a sort the server offers to a custom sort type named by its id.
 */
class ListingSortNetworkToDomainMapper : Mapper2<SortType, NetworkSort> {

    override fun invoke(origin: NetworkSort?): SortType = SortType.Custom(origin?.id.orEmpty())
}
