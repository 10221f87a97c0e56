package app.di.productlist

import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.mapping.Mapper2
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkSize

/**
 * Maps a network size to a product size; the network id, which need not be a number, is kept as
 * the sku.
 */
class SizeNetworkToDomainMapper : Mapper2<ProductSize, NetworkSize> {

    override fun invoke(origin: NetworkSize?): ProductSize = ProductSize(
        id = origin?.id?.toIntOrNull() ?: 0,
        name = origin?.name.orEmpty(),
        sku = origin?.id.orEmpty()
    )
}
