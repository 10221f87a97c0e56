package com.obvador.app.platform.ui.reviews.viewmodel

import com.obvador.app.platform.domain.analytics.tracking.reviews.ReviewsTracker
import com.obvador.app.platform.navigation.Navigator

/**
 * The reviews view model provider of one screen: the shared tracker with that screen's navigator.
 */
class DefaultReviewsViewModelProvider(
    private val reviewsTracker: ReviewsTracker,
    private val navigator: Navigator
) : ReviewsViewModelProvider
