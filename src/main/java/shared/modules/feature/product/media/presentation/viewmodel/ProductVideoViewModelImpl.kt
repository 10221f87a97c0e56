package shared.modules.feature.product.media.presentation.viewmodel

import com.obvador.app.platform.domain.feature.product.tracking.ProductDetailTracker
import com.obvador.app.platform.core.analytics.tracking.catalogue.VideoPlayCatalogueTracker

/**
 * The video row with its trackers.
 */
class ProductVideoViewModelImpl(
    private val productDetailTracker: ProductDetailTracker,
    private val videoPlayCatalogueTracker: VideoPlayCatalogueTracker
) : ProductVideoViewModel
