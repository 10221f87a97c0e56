package com.obvador.app.platform.feature.reviewspreview.factory

import com.obvador.app.platform.feature.reviewspreview.viewmodel.ReviewsPreviewViewModel
import com.obvador.app.platform.navigation.Navigator

/**
 * Makes the reviews preview of a product page, navigating through the page's [Navigator].
 */
interface ReviewsPreviewFactory {

    fun get(navigator: Navigator): ReviewsPreviewViewModel
}
