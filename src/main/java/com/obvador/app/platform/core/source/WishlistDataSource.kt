package com.obvador.app.platform.core.source

import com.obvador.app.platform.domain.config.ProductResult

/**
 * Source of the feature configuration.
 */
interface WishlistDataSource {

    fun getFeatureConfig(): ProductResult
}
