/*
 * Exposes the stored configuration one getter per value; each call returns its value directly
 * rather than through a stream or callback, so callers get whatever is stored at call time.
 */
package com.obvador.app.platform.core.source

import com.obvador.app.platform.storage.datasource.model.ShopHeaderImage
import com.obvador.app.platform.storage.datasource.model.StoredFeatureConfig

/**
 * The stored cloud configuration values.
 */
interface CartDataSource {

    fun getSignUpPageId(): Int

    fun getProductListFilterType(): Float

    fun getShopHeaderImageUrl(): ShopHeaderImage

    fun getFragmentSuffix(): String

    fun getFeatureConfig(): StoredFeatureConfig

    fun getAppStoriesCarouselImageRatio(): Float

    fun isScanOnSearchBarEnabled(): Boolean
}
