/*
 * Backs the recommendations view for one product: setProductId stores the id and loads through
 * GetRecommendationsForProduct, and the result fills title, products and hasProducts for binding.
 * Unlike the home variant there is no load in onStart, so nothing appears until setProductId is
 * called. After onStop the view model listens to the RecommendationsManager and reloads for the
 * stored id on each request; setProductId unregisters it again.
 */
package com.obvador.app.client.recommendations.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.recommendations.domain.GetRecommendationsForProduct
import com.obvador.app.client.recommendations.domain.RecommendationItemClickTracker
import com.obvador.app.client.recommendations.domain.RecommendationsListener
import com.obvador.app.client.recommendations.domain.RecommendationsManager
import com.obvador.app.client.recommendations.domain.RecommendationsResult
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.item.ItemViewModelFactory
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ProductRecommendationsViewModel @Inject constructor(
    private val itemViewModelFactory: ItemViewModelFactory,
    private val navigator: Navigator,
    private val getRecommendationsForProduct: GetRecommendationsForProduct,
    private val recommendationsManager: RecommendationsManager,
    private val recommendationItemClickTracker: RecommendationItemClickTracker
) : BaseViewModel(),
    ProductRecommendationsContract,
    RecommendationsListener {

    override val title = ObservableField<String>()
    override val hasProducts = MutableLiveData<Boolean>()
    override val products = MutableLiveData<List<Product>>()

    /**
     * Null until setProductId runs; onRecommendationsRequested skips loading while it is null.
     */
    private var productId: String? = null

    override fun getItemViewModelFactory() = itemViewModelFactory

    override fun onStop() {
        super.onStop()

        recommendationsManager.addListener(this)
    }

    override fun onRecommendationsRequested() {

        // With a stored id such as "42", each manager request triggers a new load for "42";
        // without one, the request is ignored.
        productId?.let { loadRecommendations(it) }
    }

    override fun onProductClick(product: Product) {

        trackProductClick(product)
        openProduct(product)
    }

    override fun setProductId(productId: String) {

        this.productId = productId

        // Each call starts a new load without cancelling earlier ones, and then unregisters, so
        // manager requests go unhandled until the next onStop.
        loadRecommendations(productId)
        recommendationsManager.removeListener(this)
    }

    /**
     * Load recommendations.
     */
    private fun loadRecommendations(productId: String) {

        // The subscription joins compositeDisposable; results are handled on the thread the Single
        // emits on, which postValue allows.
        getRecommendationsForProduct.getProductRecommendations(productId).subscribe {

            handleRecommendationsResult(it)

        }.addTo(compositeDisposable)
    }

    /**
     * Open the given product.
     */
    private fun openProduct(product: Product) {

        navigator.openProductDetail(product.id.toString(), product.externalId, null, "recentProducts", null, null)
    }

    /**
     * Handle and dispatch the given result.
     *
     * @param result to handle.
     */
    private fun handleRecommendationsResult(result: PoqResult<RecommendationsResult, PoqError>) = when (result) {

        is PoqResult.PoqSuccess -> {

            // Success with at least one product updates all three fields; an empty list, like any
            // failure, only posts false, leaving the earlier title and products in place.
            when (result.value.products.isNotEmpty()) {

                true -> {

                    // title changes at once, while products and hasProducts are posted and reach
                    // observers on a later main-thread pass.
                    title.set(result.value.title)
                    products.postValue(result.value.products)
                    hasProducts.postValue(true)
                }

                else -> hasProducts.postValue(false)
            }
        }

        else -> hasProducts.postValue(false)
    }

    /**
     * Track a click on the given product.
     */
    private fun trackProductClick(product: Product) {

        recommendationItemClickTracker.trackClick(product)
    }
}
