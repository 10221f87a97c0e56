package com.obvador.app.platform.view.modularPDP

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.presentation.productdetail.viewmodel.ProductDetailModel
import io.reactivex.Observable

/**
 * What the modular product page shows: the product, its sections and the loading state.
 */
interface PdpContract {

    val product: ObservableField<Product>

    /** True while the product loads. */
    val showLoadingFlag: ObservableBoolean

    /** True once the product has loaded. */
    val loadingFlag: ObservableBoolean

    /** Messages shown over the page, such as a failed load. */
    val overlayMessage: Observable<String>

    val recommendationsField: ObservableField<List<Product>>

    val productDetailModel: ProductDetailModel

    val productLinkPresenter: ProductLinkPresenter

    val placeholderItem: PdpPlaceholderItem

    val modularPdpViewModel: ModularPdpViewModel

    val navigationAction: NavigationAction

    val recommendationsPresenter: RecommendationsPresenter

    fun onPdpShown()

    fun onProductClicked(position: Int, externalId: String, source: String)
}
