/*
 * Builds an optional promotion banner for a filtered result. It takes the styling data from the
 * network response and the padding, position and type from a banner store. A banner is produced
 * only when the stored banner type equals the default type value and the response carries a
 * promotion banner. In every other case the result is null, so callers must handle a missing
 * banner.
 */
package com.obvador.app.client.address.mapping

import com.obvador.app.client.data.network.model.MsgNetworkFilteredResult
import com.obvador.app.client.storage.BannerStore
import com.obvador.app.client.checkout.PromotionBanner
import com.obvador.app.platform.data.network.api.product.models.NetworkFilteredResult
import com.obvador.app.platform.mapping.CustomNetworkMapper
import java.io.Serializable
import javax.inject.Inject

class FilteredResultMapper @Inject constructor(private val promotionBannerStorage: BannerStore) :
    CustomNetworkMapper<Serializable?, NetworkFilteredResult> {

    /**
     * When the stored type matches, origin must be a MsgNetworkFilteredResult, because it is cast
     * without a type check.
     */
    override fun map(origin: NetworkFilteredResult): Serializable? {
        var promoBanner: PromotionBanner? = null
        // Any other stored type skips the network data entirely.
        if (promotionBannerStorage.bannerType == PromotionBanner.Type.DEFAULT.value) {
            (origin as MsgNetworkFilteredResult).promotionBanner?.let { promotionBanner ->
                promoBanner = PromotionBanner(
                    promotionBanner.backgroundColour,
                    promotionBanner.description,
                    promotionBannerStorage.descriptionBottomPadding,
                    promotionBanner.descriptionFontFamily,
                    promotionBanner.descriptionFontSize,
                    promotionBanner.height,
                    promotionBannerStorage.bannerPosition,
                    promotionBanner.title,
                    promotionBanner.titleFontFamily,
                    promotionBanner.titleFontSize,
                    promotionBannerStorage.titleTopPadding,
                    promotionBannerStorage.bannerType
                )
            }
        }
        // promoBanner is assigned only inside the let lambda, so it is still null here whenever
        // the response has no promotion banner.
        return promoBanner
    }
}
