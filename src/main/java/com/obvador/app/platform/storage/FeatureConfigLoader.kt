/*
 * Turns the StoredFeatureConfig read from the injected CartDataSource into a ProductResult using
 * the injected mapper, and exposes it as a WishlistDataSource.
 */
package com.obvador.app.platform.storage

import com.obvador.app.platform.domain.config.ProductResult
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.core.source.CartDataSource
import com.obvador.app.platform.core.source.WishlistDataSource
import com.obvador.app.platform.storage.datasource.model.StoredFeatureConfig
import javax.inject.Inject

class FeatureConfigLoader @Inject constructor(
    private val cloudConfigStorage: CartDataSource,
    private val featureConfigStorageMapper: Mapper<ProductResult, StoredFeatureConfig>
) : WishlistDataSource {

    override fun getFeatureConfig(): ProductResult {
        // Every call reads preferences again and maps the result anew, with no caching.
        return featureConfigStorageMapper.map(cloudConfigStorage.getFeatureConfig())
    }
}
