package com.obvador.app.platform.feature.reviewspreview.viewmodel

/**
 * The reviews preview row of the product page.
 */
interface ReviewsPreviewViewModel
