package com.obvador.app.client.view.product.pdp

import com.obvador.app.client.klarna.promo.KlarnaPromoViewModel
import com.obvador.app.client.recommendations.viewmodel.RecommendationsViewContract
import com.obvador.app.platform.view.modularPDP.PdpContract

/**
 * Product page contract extended with the two extra sub-view models this page shows.
 */
interface ProductPdpViewModel : PdpContract {

    /**
     * A view model for the related products view.
     */
    val recommendationsViewModel: RecommendationsViewContract

    /**
     * A view model for the klarna view.
     */
    val klarnaBannerViewModel: KlarnaPromoViewModel
}
