package com.obvador.app.platform.view.modularPDP

import com.obvador.app.platform.navigation.Navigator
import com.obvador.platform.view.item.ItemViewModelFactory

/**
 * Exposes the item factory and navigator to the bound view alongside the open action.
 */
interface RecommendationsPresenter {

    /**
     * Factory for the recommendation item view models
     */
    val recommendationItemViewModelFactory: ItemViewModelFactory

    /**
     * Navigator
     *
     * @return intereface to navigate
     */
    val navigator: Navigator

    /**
     * Open recommendations screen
     */
    fun openRecommendations()
}
