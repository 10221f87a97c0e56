package app.di.productlist

import com.obvador.app.platform.data.product.model.ProductPicture
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkImage

/**
 * Maps a network product image to a product picture.
 */
class ImageNetworkToDomainMapper : Mapper<ProductPicture, NetworkImage> {

    override fun map(origin: NetworkImage): ProductPicture = ProductPicture(url = origin.url.orEmpty())
}
