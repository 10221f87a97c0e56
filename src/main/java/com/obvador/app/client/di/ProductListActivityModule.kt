/*
 * Dagger module for the product list screen. It pulls services, repositories and analytics from
 * Koin and binds client or default implementations to the interfaces the screen injects. It also
 * supplies named values: a resource flag for the new product detail, a fixed source label, and
 * five sorting option positions read from cloud settings. None of the providers has a scope, so
 * Dagger calls the method again for each injection point.
 */
package com.obvador.app.client.di

import com.obvador.app.client.view.product.plp.ClientProductListItemsAdapter
import com.obvador.app.client.view.product.plp.MsgProductListActivity
import com.obvador.app.platform.core.productlist.ProductListInteractor
import com.obvador.app.platform.domain.product.ProductRepository
import com.obvador.app.platform.domain.data.PlpAnalytics
import com.obvador.app.platform.domain.data.repository.plp.PlpAnalyticsTracker
import com.obvador.app.platform.domain.data.sorting.repository.SortingRepository
import com.obvador.app.platform.domain.interactor.FilterSortingInteractor
import com.obvador.app.platform.domain.interactor.ProductCacheRepository
import com.obvador.app.platform.domain.interactor.ProductListPresenter
import com.obvador.app.platform.domain.interactor.ProductListService
import com.obvador.app.platform.domain.product.model.ProductListItem
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.model.PoqAppCloudSettings
import com.obvador.app.platform.ui.filters.item.factory.FilterItemFactory
import com.obvador.app.platform.ui.filters.selection.store.FilterSelectionStore
import com.obvador.app.platform.ui.filters.sort.factory.DefaultSortItemFactory
import com.obvador.app.platform.ui.filters.sort.factory.SortItemFactory
import com.obvador.app.platform.ui.list.adapter.ViewHolderFactory
import com.obvador.app.platform.util.resources.ResourceResolver
import com.obvador.app.platform.view.product.plp.DefaultProductListAdapterFactory
import com.obvador.app.platform.view.product.plp.DefaultProductListViewModel
import com.obvador.app.platform.view.product.plp.DefaultSortManager
import com.obvador.app.platform.view.product.plp.ProductListAdapterFactory
import com.obvador.app.platform.view.product.plp.ProductListItemsAdapter
import com.obvador.app.platform.view.product.plp.ProductListViewModel
import com.obvador.app.platform.view.product.plp.SortManager
import com.obvador.app.platform.widgets.filters.item.factory.DefaultFilterItemFactory
import com.obvador.app.platform.widgets.product.list.ProductViewHolderFactory
import com.obvador.platform.core.dagger.ActivityProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import org.koin.core.KoinComponent

@Module
class ProductListActivityModule : ActivityProvider<MsgProductListActivity>(),
    KoinComponent
{

    // Like the other getKoin().get() providers here, this asks the global Koin container at
    // injection time. The type must be defined in a loaded Koin module, or injection fails.
    @Provides
    fun getProductListInteractor(): ProductListInteractor =
        getKoin().get()

    @Provides
    fun getProductListService(): ProductListService =
        getKoin().get()

    @Provides
    fun getProductListPresenter(): ProductListPresenter =
        getKoin().get()

    // Reads the useNewProductDetail boolean resource through ResourceResolver using this activity.
    // Consumers inject it as @Named("isNewProductDetail").
    @Provides
    @Named("isNewProductDetail")
    fun isNewProductDetailEnabled(productListActivity: MsgProductListActivity) =
        ResourceResolver.getInstance().getBoolean(productListActivity,
            R.bool.useNewProductDetail)

    @Provides
    fun asPlpViewModel(viewModel: DefaultProductListViewModel): ProductListViewModel = viewModel

    // Wherever ProductListItemsAdapter is injected, the screen gets the client adapter.
    @Provides
    fun asAdapterView(adapter: ClientProductListItemsAdapter): ProductListItemsAdapter = adapter

    // A new DefaultProductListAdapterFactory is created each time one is injected.
    @Provides
    fun createPlpAdapter(): ProductListAdapterFactory
    {
        return DefaultProductListAdapterFactory()
    }

    // Consumers inject this as @Named("Source") and receive the fixed label plp for this screen.
    @Provides
    @Named("Source")
    fun getSourceName(): String
    {
        return "plp"
    }

    @Provides
    fun getSortingRepository(): SortingRepository =
        getKoin().get()

    // Each of the five position providers reads one float from PoqAppCloudSettings by its string
    // key at injection time. Only the @Named qualifier tells them apart, so swapping two
    // qualifiers would swap the positions of those sort options.
    @Provides
    @Named("plpFeaturedSortingOptionPosition")
    fun getFeaturedSortingOptionPosition(): Float =
        PoqAppCloudSettings.getInstance().getFloat(
            R.string.plpFeaturedSortingOptionPosition
        )

    @Provides
    @Named("plpNewestSortingOptionPosition")
    fun getNewestSortingOptionPosition(): Float =
        PoqAppCloudSettings.getInstance().getFloat(R.string.plpNewestSortingOptionPosition)

    @Provides
    @Named("plpPriceSortingOptionPosition")
    fun getPriceSortingOptionPosition(): Float =
        PoqAppCloudSettings.getInstance().getFloat(R.string.plpPriceSortingOptionPosition)

    @Provides
    @Named("plpRatingSortingOptionPosition")
    fun getRatingSortingOptionPosition(): Float =
        PoqAppCloudSettings.getInstance().getFloat(R.string.plpRatingSortingOptionPosition)

    @Provides
    @Named("plpSellerSortingOptionPosition")
    fun getSellerSortingOptionPosition(): Float =
        PoqAppCloudSettings.getInstance().getFloat(R.string.plpSellerSortingOptionPosition)

    @Provides
    fun getFilterSelectionStore(): FilterSelectionStore =
        getKoin().get()

    @Provides
    fun getPlpAnalytics(): PlpAnalytics =
        getKoin().get()

    @Provides
    fun getFilterSortingInteractor(): FilterSortingInteractor =
        getKoin().get()

    @Provides
    fun getProductCacheRepository(): ProductCacheRepository =
        getKoin().get()

    @Provides
    fun getPlpAnalyticsTracker(): PlpAnalyticsTracker =
        getKoin().get()

    // This binding and the three after it map DefaultSortManager, ProductViewHolderFactory,
    // DefaultFilterItemFactory and DefaultSortItemFactory to their interfaces. Dagger resolves
    // each concrete type itself.
    @Provides
    fun asSortManager(sortManager: DefaultSortManager): SortManager = sortManager

    @Provides
    fun createProductItemFactory(factory: ProductViewHolderFactory): ViewHolderFactory<ProductListItem> = factory

    @Provides
    fun createFilterItemFactory(factory: DefaultFilterItemFactory): FilterItemFactory = factory

    @Provides
    fun createSortItemFactory(factory: DefaultSortItemFactory): SortItemFactory = factory

    @Provides
    fun getProductRepository(): ProductRepository =
        getKoin().get()
}
