/*
 * Reads remote-configuration values out of SharedPreferences to serve the CartDataSource contract,
 * and never writes them. Each preference key is resolved from a string resource at call time, so
 * the stored key names are set in resources rather than in this class. Every getter returns a
 * fixed default (0, 0f, false or an empty string) when its key is absent.
 */
package com.obvador.app.platform.storage

import android.content.SharedPreferences
import android.content.res.Resources
import com.obvador.app.platform.core.source.CartDataSource
import com.obvador.app.platform.storage.datasource.model.ShopHeaderImage
import com.obvador.app.platform.storage.datasource.model.StoredFeatureConfig
import config.cloud.platform.resources.R

class CloudConfigPreferences(
    private val preferences: SharedPreferences,
    private val resources: Resources
) : CartDataSource {

    override fun getSignUpPageId(): Int {
        // The value is stored as a float and truncated toward zero, so 3.7f gives 3; an absent key
        // gives 0.
        return preferences.getFloat(resources.getString(R.string.signUpPageId), 0f).toInt()
    }

    override fun getProductListFilterType(): Float {
        // getFeatureConfig reads this same key, so both always report the same filter type.
        return preferences.getFloat(resources.getString(R.string.productListFilterType), 0f)
    }

    /**
     * With an empty-string default, a missing URL yields an image with an empty URL rather than a
     * null one.
     */
    override fun getShopHeaderImageUrl(): ShopHeaderImage =
        ShopHeaderImage(
            imageUrl = preferences.getString(
                resources.getString(R.string.shopHeaderImageURL_iPhone),
                ""
            ) as String
        )

    override fun getFragmentSuffix(): String {
        return preferences.getString(resources.getString(R.string.fragmentSuffix), "") as String
    }

    override fun getFeatureConfig(): StoredFeatureConfig {
        // Each of the four flags is a separate lookup, and any flag that is absent becomes false
        // or 0f.
        return StoredFeatureConfig(
            forceUpdate = preferences.getBoolean(
                resources.getString(R.string.forceUpdate_Android),
                false
            ),
            isOnboardingAvailable = preferences.getBoolean(
                resources.getString(R.string.isOnboardingAvailable),
                false
            ),
            productListFilterType = preferences.getFloat(
                resources.getString(R.string.productListFilterType),
                0f
            ),
            isStoriesCarouselOnHomeEnabled = preferences.getBoolean(
                resources.getString(R.string.isStoriesCarouselOnHomeEnabled),
                false
            )
        )
    }

    /**
     * An absent key gives a 0f ratio, which callers receive unchanged.
     */
    override fun getAppStoriesCarouselImageRatio(): Float {
        return preferences.getFloat(
            resources.getString(R.string.appStoriesCarouselImageRatio),
            0f
        )
    }

    override fun isScanOnSearchBarEnabled(): Boolean {
        return preferences.getBoolean(
            resources.getString(R.string.enableScanOnSearchBar),
            false
        )
    }

}
