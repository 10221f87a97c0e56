/*
 * Builds the domain filters of a product list page by handing each option group to its own
 * injected mapper: categories, brands, sizes, colours, toggles, the lowest price and the custom
 * data. The class holds only these mappers as read-only fields, so one instance can map any number
 * of pages. The size mapper is a Mapper2 and is invoked as a function; the others are called
 * through map.
 */
package app.di.productlist

import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.mapping.Mapper2
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkBrand
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkCategory
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkColor
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkData
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilters
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkPrice
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkSize
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkToggle
import com.obvador.platform.domain.product.list.model.Brand
import com.obvador.platform.domain.product.list.model.Category
import com.obvador.platform.domain.product.list.model.Color
import com.obvador.platform.domain.product.list.model.Data
import com.obvador.platform.domain.product.list.model.Filters
import com.obvador.platform.domain.product.list.model.Toggle

/**
 * Maps the filter options of a product list page to the domain [Filters].
 */
class FilterNetworkToDomainMapper(
    private val categoryMapper: Mapper<Category, NetworkCategory>,
    private val priceMapper: Mapper<PriceData, NetworkPrice>,
    private val brandMapper: Mapper<Brand, NetworkBrand>,
    private val sizeMapper: Mapper2<ProductSize, NetworkSize>,
    private val colorMapper: Mapper<Color, NetworkColor>,
    private val toggleMapper: Mapper<Toggle, NetworkToggle>,
    private val dataMapper: Mapper<Data, NetworkData>
) : Mapper<Filters, NetworkFilters> {

    /**
     * Each list group missing from the network filters becomes an empty list, so a page with no
     * brands still yields an empty brands list. The lowest price and data stay null when absent.
     * The network field colours fills the domain colors.
     */
    override fun map(origin: NetworkFilters): Filters = Filters(
        categories = origin.categories.orEmpty().map(categoryMapper::map),
        brands = origin.brands.orEmpty().map(brandMapper::map),
        sizes = origin.sizes.orEmpty().map { sizeMapper(it) },
        colors = origin.colours.orEmpty().map(colorMapper::map),
        toggles = origin.toggles.orEmpty().map(toggleMapper::map),
        lowestPrice = origin.lowestPrice?.let(priceMapper::map),
        data = origin.data?.let(dataMapper::map)
    )
}
