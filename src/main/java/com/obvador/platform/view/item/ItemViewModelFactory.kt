package com.obvador.platform.view.item

import shared.feature.recommendations.presentation.item.RecommendationItemViewModel

/**
 * Creates the view model of each recommended product row.
 */
interface ItemViewModelFactory {

    fun create(): RecommendationItemViewModel
}
