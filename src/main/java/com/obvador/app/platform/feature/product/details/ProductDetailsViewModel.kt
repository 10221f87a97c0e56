package com.obvador.app.platform.feature.product.details

import com.obvador.app.platform.feature.bag.add.AddToBagViewModel
import com.obvador.app.platform.feature.reviewspreview.viewmodel.ReviewsPreviewViewModel
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.ui.productlist.promotion.viewmodel.PromotionViewModel
import com.obvador.core.presentation.product.price.PriceViewModel
import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModel
import shared.modules.feature.product.media.presentation.viewmodel.ProductShareViewModel
import shared.modules.feature.product.media.presentation.viewmodel.ProductVideoViewModel

/**
 * The product details section: the sub view models of the page's promotion, reviews preview,
 * video, share, add to bag, price and favourite rows, and the screen name they track under.
 */
class ProductDetailsViewModel(
    val navigator: Navigator,
    val promotionViewModel: PromotionViewModel,
    val reviewsPreviewViewModel: ReviewsPreviewViewModel,
    val productVideoViewModel: ProductVideoViewModel,
    val productShareViewModel: ProductShareViewModel,
    val addToBagAction: AddToBagViewModel,
    val priceViewModel: PriceViewModel,
    val screenName: String,
    val favouriteViewModel: FavouriteViewModel
)
