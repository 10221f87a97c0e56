package shared.modules.feature.product.media.presentation.viewmodel

import com.obvador.app.platform.domain.feature.product.tracking.ProductDetailTracker
import com.obvador.app.platform.core.analytics.tracking.catalogue.ShareCatalogueTracker
import com.obvador.app.platform.domain.tracking.events.misc.MiscellaneousTracker

/**
 * The share row with its trackers and the share URL read from the activity's resources.
 */
class ProductShareViewModelImpl(
    private val productDetailTracker: ProductDetailTracker,
    private val shareCatalogueTracker: ShareCatalogueTracker,
    private val miscellaneousTracker: MiscellaneousTracker,
    private val shareUrl: String
) : ProductShareViewModel
