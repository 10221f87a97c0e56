/*
 * Wires the recent products screen for MissguidedRecentProductsActivity. The repository and a
 * tracker come from Koin. The item factory, promotion factory, filter state and adapter are
 * concrete classes exposed under the interfaces their consumers request. A constant source name is
 * bound under a qualifier so it can be told apart from other injected Strings.
 */
package com.obvador.app.client.di

import com.obvador.app.client.view.product.recent.MissguidedRecentProductsActivity
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.repository2.RecentProductsRepository
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory
import com.obvador.app.platform.ui.list.adapter.CategoryListAdapter
import com.obvador.app.platform.feature.product.promotion.factory.FilterState
import com.obvador.app.platform.feature.product.promotion.factory.FilterView
import com.obvador.app.platform.feature.product.recent.factory.RecentProductsFactory
import com.obvador.app.platform.feature.product.filter.selection.ReviewSection
import com.obvador.app.platform.product.factories.item.RecentProductsItemFactory
import com.obvador.app.platform.promotion.PromotionViewModelFactory
import com.obvador.app.platform.view.product.plp.ProductAdapter
import com.obvador.platform.core.dagger.ActivityProvider
import javax.inject.Named
import org.koin.core.KoinComponent

class RecentProductsModule : ActivityProvider<MissguidedRecentProductsActivity>(), KoinComponent {

    fun provideRecentProductsViewModelTracker() = getKoin().get<ReviewSection>()

    fun provideRecentProductsService(): RecentProductsRepository = getKoin().get()

    fun provideRecentProductsAdapterItem(factory: RecentProductsItemFactory): BaseViewHolderFactory<Product> = factory

    fun provideRecentProductsFactory(factory: PromotionViewModelFactory): RecentProductsFactory = factory

    fun provideRecentProductsViewModelFactory(factory: FilterState): FilterView = factory

    @Named("Source")
    fun provideRecentProductsSourceName(): String = "recentProducts"

    fun provideRecentProductsAdapter(adapter: ProductAdapter): CategoryListAdapter<Product> = adapter
}
