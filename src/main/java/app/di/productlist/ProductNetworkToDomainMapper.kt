/*
 * Builds a domain product from a network product in one pass. The raw sizes are kept beside their
 * mapped form because stock is read from the network sizes. The colours are mapped only to learn
 * how many there are.
 */
package app.di.productlist

import com.obvador.app.platform.data.product.model.ProductPicture
import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.mapping.Mapper2
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkBrand
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkColor
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkImage
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkPrice
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProduct
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkSize
import com.obvador.platform.domain.product.list.model.Brand
import com.obvador.platform.domain.product.list.model.Color

/**
 * Maps a network product to the domain [Product]; its price, pictures, brand, sizes and colours go
 * through the mappers given. The first picture is the product image, and a product none of whose
 * sizes is in stock is out of stock.
 */
class ProductNetworkToDomainMapper(
    private val priceMapper: Mapper<PriceData, NetworkPrice>,
    private val imageMapper: Mapper<ProductPicture, NetworkImage>,
    private val brandMapper: Mapper<Brand, NetworkBrand>,
    private val sizeMapper: Mapper2<ProductSize, NetworkSize>,
    private val colorMapper: Mapper<Color, NetworkColor>
) : Mapper<Product, NetworkProduct> {

    override fun map(origin: NetworkProduct): Product {
        // Mapped once and reused for both the image url and the picture list.
        val pictures = origin.images.orEmpty().map(imageMapper::map)
        // Left unmapped, because the stock check below reads the network stock field.
        val sizes = origin.sizes.orEmpty()
        // Only the number of colours is used, for moreColors.
        val colors = origin.colours.orEmpty().map(colorMapper::map)
        // The id becomes 0 when missing or not a number, such as "A12". The title fills both title
        // and name. A product with no sizes is not out of stock. Sizes with stocks 2 and null make
        // it in stock, while stocks 0 and null make it out of stock. moreColors needs two or more
        // colours.
        return Product(
            id = origin.id?.toIntOrNull() ?: 0,
            externalId = origin.externalId.orEmpty(),
            title = origin.title.orEmpty(),
            name = origin.title.orEmpty(),
            brand = origin.brand?.let(brandMapper::map)?.name.orEmpty(),
            imageUrl = pictures.firstOrNull()?.url.orEmpty(),
            sizes = sizes.map { sizeMapper(it) },
            isOutOfStock = sizes.isNotEmpty() && sizes.all { (it.stock ?: 0) <= 0 },
            pictureList = pictures,
            prices = origin.price?.let(priceMapper::map) ?: PriceData(),
            moreColors = colors.size > 1
        )
    }
}
