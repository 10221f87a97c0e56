package com.obvador.app.platform.ui.reviews.factory

import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.ui.reviews.viewmodel.ReviewsViewModelProvider

/**
 * Creates the provider of the reviews view models for the screen whose [Navigator] it is given.
 */
interface ReviewsProvider {

    fun create(navigator: Navigator): ReviewsViewModelProvider
}
