package app.di.productlist

import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFormId

/**
 * Maps a network form id to the id of the form.
 */
class NetworkFormIdNetworkToDomainMapper : Mapper<String, NetworkFormId> {

    override fun map(origin: NetworkFormId): String = origin.id.orEmpty()
}
