package com.obvador.app.platform.feature.product.filter.selection

/**
 * Marker of a section object that screens fetch from Koin and hand to their view models.
 */
interface ReviewSection
