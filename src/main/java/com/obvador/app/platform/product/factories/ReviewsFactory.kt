/*
 * Creates a DefaultReviewsViewModelProvider for each Navigator, pairing it with the injected
 * ReviewsTracker. The tracker is shared by all providers, while each provider keeps the navigator
 * it was created with.
 */
package com.obvador.app.platform.product.factories

import com.obvador.app.platform.domain.analytics.tracking.reviews.ReviewsTracker
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.ui.reviews.factory.ReviewsProvider
import com.obvador.app.platform.ui.reviews.viewmodel.DefaultReviewsViewModelProvider
import com.obvador.app.platform.ui.reviews.viewmodel.ReviewsViewModelProvider
import javax.inject.Inject

class ReviewsFactory @Inject constructor(private val reviewsTracker: ReviewsTracker) : ReviewsProvider {

    override fun create(navigator: Navigator): ReviewsViewModelProvider {
        return DefaultReviewsViewModelProvider(reviewsTracker, navigator)
    }
}
