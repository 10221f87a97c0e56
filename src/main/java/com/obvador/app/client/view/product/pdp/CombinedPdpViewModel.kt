/*
 * Wraps the stock product page presenter. Every PdpContract call goes to the wrapped PdpPresenter
 * through Kotlin class delegation. The show and product-click hooks are overridden so that,
 * outside the US, they also point the recommendations view model at a product.
 */
package com.obvador.app.client.view.product.pdp

import com.obvador.app.client.klarna.promo.KlarnaPromoViewModel
import com.obvador.app.client.recommendations.viewmodel.ProductRecommendationsContract
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.app.platform.view.modularPDP.PdpContract
import com.obvador.app.platform.view.modularPDP.PdpPresenter
import com.obvador.app.platform.view.modularPDP.ModularPdpView
import javax.inject.Inject

class CombinedPdpViewModel @Inject constructor(
    override val recommendationsViewModel: ProductRecommendationsContract,
    override val klarnaBannerViewModel: KlarnaPromoViewModel,
    private val poqPdpViewModel: PdpPresenter,
    private val getCurrentCountryConfig: GetCurrentCountryConfig
) : PdpContract by poqPdpViewModel, ModularPdpView {

    override fun onPdpShown() {
        // The country is read again on each call. With code US, recommendations are never updated,
        // and a null product also skips the update.
        if (getCurrentCountryConfig().countryCode != "US") {
            product.get()?.let { recommendationsViewModel.setProductId(it.externalId) }
        }
    }

    override fun onProductClicked(position: Int, externalId: String, source: String) {
        // The presenter handles the click first. Only then are recommendations switched to the
        // clicked product's id.
        poqPdpViewModel.onProductClicked(position, externalId, source)
        if (getCurrentCountryConfig().countryCode != "US") {
            recommendationsViewModel.setProductId(externalId)
        }
    }
}
