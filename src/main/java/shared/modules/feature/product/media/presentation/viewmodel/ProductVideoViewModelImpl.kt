package shared.modules.feature.product.media.presentation.viewmodel

import com.obvador.app.platform.core.analytics.event.product.CurrencyFormatter
import com.obvador.app.platform.core.analytics.tracking.catalogue.VideoPlayCatalogueTracker

/**
 * The video row with its trackers.
 */
class ProductVideoViewModelImpl(
    private val productDetailTracker: CurrencyFormatter,
    private val videoPlayCatalogueTracker: VideoPlayCatalogueTracker
) : ProductVideoViewModel
