/*
 * Builds search parameters from the intent extras and any applied filter. It loads the list
 * through the product list repository off the main thread, then hands the page to
 * onProductListLoaded, or to showEmptySearchResult when the page is empty. Each load rebuilds the
 * filter field from the result's facets and keeps the earlier selections. Either filter screen
 * returns a new filter, which starts another load with those selections in the query. A list
 * passed as an extra skips the repository and never gets a filter, so the filter action does
 * nothing for it. The nested adapter draws two-line rows and sends taps to the navigator.
 */
package com.obvador.app.platform.view.product.plp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resource.ids.productlist.platform.list.data.source.repository.ProductListRepository
import com.obvador.app.platform.core.filter.model.Size
import com.obvador.app.platform.domain.category.model.Category
import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.domain.product.model.ProductListPage
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.model.Prices
import com.obvador.app.platform.navigation.BaseNavigator
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.util.RemoteConfig
import com.obvador.app.platform.view.product.filters.FiltersActivity
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.domain.product.list.model.Listing
import com.obvador.platform.domain.product.list.model.ProductList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.io.Serializable

/**
 * Product list screen: the products of a search, of a category or of a given list, in a two-column
 * grid. A search or category is loaded from the server's product search; a given list is shown as
 * it is. Subclasses add to [onProductListLoaded] and [showEmptySearchResult]. The filter action opens
 * the static filters with the facets of the list loaded; the filter they return narrows the search.
 */
open class ProductListActivity : BaseActivity() {

    /**
     * Resolved lazily by Koin on first use, which is the first search load in onCreate.
     */
    private val productListRepository: ProductListRepository by inject()

    /**
     * Built with this activity as its parameter; the adapter's click lambda reads it only when a
     * row is tapped.
     */
    private val navigator: Navigator by inject { parametersOf(this) }

    /**
     * Created with the activity; a tap opens the product's details with its id as text, its
     * external id and title, and the other arguments null.
     */
    private val adapter = ProductsAdapter { product ->
        navigator.openProductDetails(product.id.toString(), product.externalId, product.title, null, null, null)
    }

    /**
     * The facets of the list loaded, with the selections applied to it; null until a search loads.
     */
    private var filter: Filter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_list)
        // The title is replaced only when the extra is present; otherwise the activity keeps its
        // own, which is also the empty-result text when there is no search text.
        intent.getStringExtra(EXTRA_TITLE)?.let { title = it }

        val recyclerView = findViewById<RecyclerView>(R.id.plp_recycler_view)!!
        // Two columns per row, each product taking one span.
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = adapter

        // Runs on every creation, so a recreated screen loads again.
        loadProducts()
    }

    /**
     * Shows the products of [productList].
     */
    open fun onProductListLoaded(productList: ProductListPage) {
        // Hides a no-results message left by an earlier load, since a filter change can go from no
        // results to some.
        findViewById<View>(R.id.plp_empty_search_result_text_view)!!.visibility = View.GONE
        adapter.setProducts(productList.products)
    }

    /**
     * Shows that the list of [query] (the search text, else the list's title) found nothing.
     */
    open fun showEmptySearchResult(query: String) {
        // Clears the rows so results of an earlier load do not stay under the message.
        adapter.setProducts(emptyList())
        findViewById<TextView>(R.id.plp_empty_search_result_text_view)!!.apply {
            text = getString(R.string.message_search_no_results, query)
            visibility = View.VISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.product_list, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items fall through to the base handling.
        if (item.itemId != R.id.action_product_list_filter) return super.onOptionsItemSelected(item)
        // filter is null until a search has loaded, so before that, and for a list given as an
        // extra, the tap does nothing.
        filter?.let {
            // The remote flag picks the screen: when true, FiltersActivity is started for a result
            // under REQUEST_FILTERS with the current search parameters; when false, the navigator
            // opens the static filter.
            if (RemoteConfig.getInstance().getBoolean(this, R.bool.useNewProductListAndNewCategories)) {
                startActivityForResult(FiltersActivity.createIntent(this, it, searchQuery()), REQUEST_FILTERS)
            } else {
                (navigator as BaseNavigator).openStaticFilter(it)
            }
        }
        // The filter item is consumed even when nothing opened, so it is not passed on to the base
        // handling.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Read before the checks: missing data, a missing extra or a value of another type all
        // give null.
        val applied = data?.getSerializableExtra(EXTRA_FILTERS) as? Filter
        // Both filter screens are handled alike; a cancelled or empty result keeps the current
        // filter and does not reload.
        if ((requestCode == REQUEST_STATIC_FILTER || requestCode == REQUEST_FILTERS) && resultCode == RESULT_OK && applied != null) {
            // Stored before loading because searchQuery reads it to add the selections to the
            // request.
            filter = applied
            loadProducts()
        }
    }

    /**
     * The products extra comes back as a plain Serializable, so the cast to a list of products
     * cannot be checked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadProducts() {
        // A given list takes precedence over every search extra, and no request is made.
        val products = intent.getSerializableExtra(EXTRA_PRODUCTS) as? List<Product>
        if (products != null) {
            // The total is the list's own size, since the list is not paged from the server.
            onProductListLoaded(ProductListPage(products, ProductListPage.Pagination(products.size.toLong())))
            return
        }
        // Built once per load and includes the selections of the current filter.
        val query = searchQuery()
        // Work runs on the io scheduler and results arrive on the main thread. On success,
        // filterOf reads the previous filter before the assignment replaces it, so the applied
        // selections carry into the new facets.
        disposables.add(
            productListRepository.getProductList(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ productList ->
                    filter = filterOf(productList)
                    // Listings become products through toProduct; the total is the server's count,
                    // not the page size.
                    val page = ProductListPage(
                        productList.listings.map { it.toProduct() },
                        ProductListPage.Pagination(productList.total.toLong())
                    )
                    // Empty results name the search text if there is one, else the screen's title;
                    // a category given only by id has no search text, so its title is used.
                    val text = query[QUERY]
                    if (page.products.isEmpty()) showEmptySearchResult(text ?: title.toString()) else onProductListLoaded(page)
                }, { error ->
                    networkErrorPresenter.show(findViewById<ViewGroup>(android.R.id.content)!!, error.message.orEmpty())
                })
        )
    }

    /**
     * The search parameters of the intent: the search text, the category and the sort.
     */
    private fun searchQuery(): Map<String, String> {
        // Keys keep insertion order, and later puts replace earlier ones. A product extra's id
        // overrides the category's id, a categoryId string extra overrides both, and a query extra
        // overrides a category name. For example, a category with an empty id and the name
        // Dresses, plus a query extra red, sends query=red.
        val query = LinkedHashMap<String, String>()
        (intent.getSerializableExtra(EXTRA_CATEGORY) as? Category)?.let { category ->
            if (category.id.isNotEmpty()) query[CATEGORY_ID] = category.id
            // A category's name becomes the search text only when the category has no id.
            if (category.id.isEmpty() && category.name.isNotEmpty()) query[QUERY] = category.name
        }
        (intent.getSerializableExtra(EXTRA_PRODUCT) as? Product)?.let { query[CATEGORY_ID] = it.id.toString() }
        // Empty extras are skipped, so they never clear a value set earlier.
        intent.getStringExtra(CATEGORY_ID)?.takeIf { it.isNotEmpty() }?.let { query[CATEGORY_ID] = it }
        intent.getStringExtra(EXTRA_QUERY)?.takeIf { it.isNotEmpty() }?.let { query[QUERY] = it }
        intent.getStringExtra(EXTRA_SORT)?.takeIf { it.isNotEmpty() }?.let { query[SORT] = it }
        // With no filter yet, only the intent's parameters are sent. Otherwise brands and sizes go
        // comma-joined, sizes by name, so selected brands A and B give brands=A,B.
        filter?.let { applied ->
            applied.selectedBrands.takeIf { it.isNotEmpty() }?.let { query[BRANDS] = it.joinToString(",") }
            applied.selectedSizes.takeIf { it.isNotEmpty() }?.let { sizes -> query[SIZES] = sizes.joinToString(",") { it.name } }
            // Zero means an unset price, so a min of 0 and a max of 50 send only maxPrice=50.
            if (applied.selectedMinPrice > 0) query[MIN_PRICE] = applied.selectedMinPrice.toString()
            if (applied.selectedMaxPrice > 0) query[MAX_PRICE] = applied.selectedMaxPrice.toString()
        }
        return query
    }

    /**
     * The static filter of [productList]: its brands, sizes and price range, keeping the selections
     * that the search applied.
     */
    private fun filterOf(productList: ProductList): Filter {
        // A result without facets gives empty brand and size lists.
        val facets = productList.filters
        // Still the previous filter here, because the caller assigns the result only after this
        // returns.
        val applied = filter
        // Facets come first, and selected values not among them are appended without duplicates,
        // so a selection stays on offer even when the new result lacks it. Facets A and B with
        // selection C give brands A, B, C. Prices are the result's min and max, or empty without a
        // price filter. With no previous filter, the selections are empty and both prices are 0.
        return Filter(
            brands = facets?.brands.orEmpty().map { it.name }.union(applied?.selectedBrands.orEmpty()).toList(),
            sizes = facets?.sizes.orEmpty().map { Size(it.name, it.name) }.union(applied?.selectedSizes.orEmpty()).toList(),
            prices = productList.priceFilter?.let { listOf(it.min, it.max) }.orEmpty(),
            selectedBrands = applied?.selectedBrands ?: mutableListOf(),
            selectedSizes = applied?.selectedSizes ?: mutableListOf(),
            selectedMinPrice = applied?.selectedMinPrice ?: 0,
            selectedMaxPrice = applied?.selectedMaxPrice ?: 0
        )
    }

    /**
     * A listing id that is not an integer maps to 0; the title fills both title and name, and a
     * missing brand gives an empty brand name.
     */
    private fun Listing.toProduct(): Product = Product(
        id = id.toIntOrNull() ?: 0,
        externalId = externalId,
        title = title,
        name = title,
        brand = brand?.name.orEmpty(),
        sizes = sizes,
        prices = price
    )

    /**
     * Rows of the grid: each product's title and price; a tapped row goes to [onClick].
     */
    private class ProductsAdapter(private val onClick: (Product) -> Unit) : RecyclerView.Adapter<ProductsAdapter.Holder>() {

        // Starts empty, so the grid has no rows before the first load.
        private var products: List<Product> = emptyList()

        fun setProducts(products: List<Product>) {
            this.products = products
            // Every row is rebound because the whole list is replaced.
            notifyDataSetChanged()
        }

        // Rows use the platform two-line item layout: text1 holds the title and text2 the price.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(android.view.LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val product = products[position]
            holder.title.text = product.title
            // Set on every bind so a recycled holder opens the product it now shows.
            holder.itemView.setOnClickListener { onClick(product) }
            // Uses the formatted price, or the normal price from Prices when the formatted one is
            // empty.
            holder.price.text = product.getPriceData().let { price: PriceData ->
                price.formattedPrice().ifEmpty { Prices(price).normalPrice }
            }
        }

        override fun getItemCount(): Int = products.size

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(android.R.id.text1)!!
            val price: TextView = view.findViewById(android.R.id.text2)!!
        }
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_QUERY = "query"
        const val EXTRA_TYPE = "type"
        const val EXTRA_CATEGORY = "category"
        const val EXTRA_SORT = "sort"
        const val EXTRA_PRODUCT = "product"
        const val EXTRA_PRODUCTS = "products"
        /**
         * The key under which both filter screens return the applied filter; onActivityResult
         * reads it.
         */
        const val EXTRA_FILTERS = "filters"

        /**
         * The request code under which the navigator opens the static filters.
         */
        const val REQUEST_STATIC_FILTER = 1002

        /**
         * The request code under which the list opens the filters of the new product list.
         */
        const val REQUEST_FILTERS = 1003

        /**
         * Keys of the search parameters sent to the repository, filled in by searchQuery.
         */
        private const val QUERY = "query"
        private const val CATEGORY_ID = "categoryId"
        private const val SORT = "sort"
        private const val BRANDS = "brands"
        private const val SIZES = "sizes"
        private const val MIN_PRICE = "minPrice"
        private const val MAX_PRICE = "maxPrice"

        /**
         * The list titled [title] of the search [query]; [type] says what kind of list it is.
         */
        @JvmStatic
        fun createIntentForFilters(context: Context, title: String?, query: String?, type: String?): Intent =
            Intent(context, ProductListActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_QUERY, query)
                .putExtra(EXTRA_TYPE, type)

        /**
         * The products of [category] (a search when its name is the [query]), sorted by [sort].
         */
        @JvmStatic
        fun createIntentForCategory(context: Context, query: String?, category: Category, sort: String?): Intent =
            Intent(context, ProductListActivity::class.java)
                .putExtra(EXTRA_TITLE, category.name)
                .putExtra(EXTRA_QUERY, query)
                .putExtra(EXTRA_CATEGORY, category)
                .putExtra(EXTRA_SORT, sort)

        /**
         * The products of the category that [category] stands for.
         */
        @JvmStatic
        fun createIntentForProduct(context: Context, category: Product): Intent =
            Intent(context, ProductListActivity::class.java)
                .putExtra(EXTRA_TITLE, category.title)
                .putExtra(EXTRA_PRODUCT, category)

        /**
         * The list titled [title] of the given [products].
         */
        @JvmStatic
        fun createIntentForProducts(context: Context, title: String?, products: List<Product>): Intent =
            Intent(context, ProductListActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_PRODUCTS, ArrayList(products) as Serializable)
    }
}
