/*
 * Presenter for a recommendations section that exposes the item factory and navigator given at
 * construction and forwards openRecommendations to that navigator.
 */
package com.obvador.app.platform.view.modularPDP

import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.recentproducts.GetMaxRecommendationsToDisplayUseCase
import com.obvador.platform.view.item.ItemViewModelFactory

class RecommendationsViewModel(
    getMaxRecommendationsToDisplayUseCase: GetMaxRecommendationsToDisplayUseCase,
    override val recommendationItemViewModelFactory: ItemViewModelFactory,
    override val navigator: Navigator
) : RecommendationsPresenter {

    override fun openRecommendations() {
        navigator.openRecommendations()
    }
}
