/*
 * Derives the categories, sorts, selected-filter count and selected price range from the first
 * stored product list page, and filters listings by that price range. Every answer reads the store
 * afresh, so storing a new first page changes the results with no extra call.
 */
package app.resource.ids.productlist.platform.list.data.source.repository

import app.resource.ids.productlist.platform.list.data.source.mapping.ProductListStore
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.mapping.Mapper2
import com.obvador.platform.domain.product.list.filter.sort.SortType
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkCategoryFilter
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilters
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkPriceFilter
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkSort
import com.obvador.platform.domain.product.list.model.CategoryFilter
import com.obvador.platform.domain.product.list.model.Filters
import com.obvador.platform.domain.product.list.model.Listing
import com.obvador.platform.domain.product.list.model.PriceFilter

/**
 * The categories, sorts and filters of the stored product list, and the listings the selected
 * price range keeps.
 */
interface ProductListFilterSource {

    fun getCategories(): List<CategoryFilter>

    fun getSorts(): List<SortType>

    /**
     * Number of selected categories and toggles.
     */
    fun getFilterCount(): Int

    /**
     * The price range selected, null before a page is stored.
     */
    fun getSelectedPriceRange(): PriceFilter?

    /**
     * Whether [listing]'s current price lies in the selected price range.
     */
    fun matches(listing: Listing): Boolean

    /**
     * The [ProductListFilterSource] reading the first page in [store].
     */
    class ProductListFilterSourceImpl(
        private val store: ProductListStore,
        private val category: Mapper2<CategoryFilter, NetworkCategoryFilter>,
        private val sort: Mapper2<SortType, NetworkSort>,
        private val filterCount: Mapper<Filters, NetworkFilters>,
        private val selectedData: Mapper2<PriceFilter, NetworkPriceFilter>
    ) : ProductListFilterSource {

        /**
         * Only the first page is read, so filter data on later pages is ignored. With no page
         * stored, every query gets its empty, zero or null default.
         */
        private val firstPage get() = store.pages.firstOrNull()

        override fun getCategories(): List<CategoryFilter> =
            firstPage?.categories.orEmpty().map { category(it) }

        override fun getSorts(): List<SortType> = firstPage?.sorts.orEmpty().map { sort(it) }

        override fun getFilterCount(): Int {
            val toggles = firstPage?.filters?.let(filterCount::map)?.toggles.orEmpty()
            // Adds selected toggles to selected categories. For example, two selected toggles and
            // one selected category give 3. Null filters add nothing.
            return toggles.count { it.selected } + getCategories().count { it.selected }
        }

        override fun getSelectedPriceRange(): PriceFilter? = firstPage?.priceFilter?.let { selectedData(it) }

        override fun matches(listing: Listing): Boolean {
            // Without a price filter on the first page, no listing is excluded.
            val range = getSelectedPriceRange() ?: return true
            // The special price wins when the listing has one, so an item with a regular price of
            // 20 and a special price of 15 is judged at 15.
            val price = with(listing.price) { if (hasSpecialPrice()) specialPrice() else regularPrice() }
            // Both ends of the range are inclusive, so a range of 10 to 15 keeps that item at 15.
            return price in range.selectedMin..range.selectedMax
        }
    }
}
