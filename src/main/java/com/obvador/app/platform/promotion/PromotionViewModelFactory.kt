/*
 * Assembles product item view models for promotion listings from a FilterView child view model, a
 * favourite view model and a PriceViewModel. The first two come from constructor-injected
 * factories. PriceViewModel is resolved from Koin on each create call, so a Koin module that
 * provides it must be started before create runs.
 */
package com.obvador.app.platform.promotion

import com.obvador.app.platform.ui.product.item.factory.PromotionFactory
import com.obvador.app.platform.ui.product.item.viewmodel.DefaultProductItemViewModel
import com.obvador.app.platform.feature.product.listing.viewmodel.ProductItemViewModel
import com.obvador.app.platform.feature.product.promotion.factory.FilterView
import com.obvador.core.presentation.product.price.PriceViewModel
import com.obvador.platform.favouriteview.factory.FavouriteViewModelFactory
import org.koin.core.KoinComponent
import org.koin.core.get
import javax.inject.Inject

@Suppress("DuplicatedCode")
internal class PromotionViewModelFactory @Inject constructor(
    private val promotionViewModelFactory: FilterView,
    private val favouriteViewModelFactory: FavouriteViewModelFactory
) : PromotionFactory, KoinComponent {

    /**
     * Each call builds new child view models from both factories.
     */
    override fun create(): ProductItemViewModel {
        return DefaultProductItemViewModel(
            4, promotionViewModelFactory.create(),
            favouriteViewModelFactory.create(), get<PriceViewModel>()
        )
    }
}
