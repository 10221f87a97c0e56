/*
 * Builds the domain brand from a network brand by copying its id and name.
 */
package app.di.productlist

import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkBrand
import com.obvador.platform.domain.product.list.model.Brand

/**
 * Maps a network brand to the domain brand.
 */
class BrandNetworkToDomainMapper : Mapper<Brand, NetworkBrand> {

    /**
     * A missing id or name becomes an empty string, never null.
     */
    override fun map(origin: NetworkBrand): Brand = Brand(id = origin.id.orEmpty(), name = origin.name.orEmpty())
}
