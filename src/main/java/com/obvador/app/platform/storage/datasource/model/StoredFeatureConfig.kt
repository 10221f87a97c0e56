package com.obvador.app.platform.storage.datasource.model

/**
 * The stored cloud feature flags.
 */
data class StoredFeatureConfig(
    val forceUpdate: Boolean,
    val isOnboardingAvailable: Boolean,
    val productListFilterType: Float,
    val isStoriesCarouselOnHomeEnabled: Boolean
)
