package shared.feature.recommendations.presentation.item

import com.obvador.core.presentation.product.price.DefaultPriceViewModel
import com.obvador.platform.view.item.ItemViewModelFactory

/**
 * Gives each recommended product card its own view model and prices.
 */
class RecommendationItemViewModelFactory : ItemViewModelFactory {

    override fun create(): RecommendationItemViewModel = RecommendationItemViewModel(DefaultPriceViewModel())
}
