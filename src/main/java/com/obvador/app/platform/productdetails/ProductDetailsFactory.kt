/*
 * Returns a new ReviewsViewModelFactory on every create call, with no dependencies, and narrows
 * the Factory<Review> return type.
 */
package com.obvador.app.platform.productdetails

import com.obvador.app.platform.domain.review.model.Review
import com.obvador.app.platform.ui.common.factory.Factory
import com.obvador.app.platform.ui.reviews.viewmodel.ReviewsViewModelFactory
import javax.inject.Inject

class ProductDetailsFactory @Inject constructor() : Factory<Review> {

    override fun create(): ReviewsViewModelFactory {
        return ReviewsViewModelFactory()
    }
}
