/*
 * Backs the home recommendations view by loading through GetRecommendationsForHome and publishing
 * a title, a product list and a hasProducts flag for binding. A load runs on each onStart. While
 * the view is stopped, the view model is registered with the RecommendationsManager, so each
 * request from the manager reloads; onStart and release unregister it. Product clicks go to the
 * click tracker first and then to the navigator.
 */
package com.obvador.app.client.recommendations.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.recommendations.domain.GetRecommendationsForHome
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

class HomeRecommendationsViewModel @Inject constructor(
    private val itemViewModelFactory: ItemViewModelFactory,
    private val navigator: Navigator,
    private val getRecommendationsForHome: GetRecommendationsForHome,
    private val recommendationsManager: RecommendationsManager,
    private val recommendationItemClickTracker: RecommendationItemClickTracker
) : BaseViewModel(),
    HomeRecommendationsContract,
    RecommendationsListener {

    override val title = ObservableField<String>()
    override val hasProducts = MutableLiveData<Boolean>()
    override val products = MutableLiveData<List<Product>>()
    override fun getItemViewModelFactory() = itemViewModelFactory

    override fun onStart() {
        super.onStart()

        // While started, the fresh load here covers the screen, so manager requests are not
        // handled until the next onStop registers the listener again.
        loadRecommendations()
        recommendationsManager.removeListener(this)
    }

    override fun onStop() {
        super.onStop()

        recommendationsManager.addListener(this)
    }

    override fun release() {
        recommendationsManager.removeListener(this)
    }

    override fun onRecommendationsRequested() {

        loadRecommendations()
    }

    override fun onProductClick(product: Product) {

        trackProductClick(product)
        openProduct(product)
    }

    /**
     * Load recommendations.
     */
    private fun loadRecommendations() {

        // Each call adds a new subscription to compositeDisposable; the result is handled on
        // whatever thread the Single emits on, and postValue lets the LiveData fields be updated
        // from there.
        getRecommendationsForHome.getHomeRecommendations().subscribe {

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
            // failure, only posts false, so the earlier title and products stay in place.
            when (result.value.products.isNotEmpty()) {

                true -> {

                    // title changes at once, while products and hasProducts are posted and reach
                    // their observers on a later main-thread pass.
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
