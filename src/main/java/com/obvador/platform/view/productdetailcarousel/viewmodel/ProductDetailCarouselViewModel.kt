/*
 * Loads the products of a carousel by their external ids. loadProducts raises isLoading and asks
 * the products endpoint for all ids in one call. On the main thread it then publishes product
 * cards and lowers isLoading. A failed call also ends loading, publishing an empty list.
 */
package com.obvador.platform.view.productdetailcarousel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvador.platform.component.product.detail.data.datasource.network.api.ProductDetailApi
import com.obvador.platform.productcard.model.ProductCardData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The products of a carousel by external id: loading until the products endpoint answers, then
 * the products it found (none when it fails).
 */
class ProductDetailCarouselViewModel(private val productDetailApi: ProductDetailApi) : ViewModel() {

    private val loading = MutableLiveData(false)
    private val productCards = MutableLiveData<List<ProductCardData>>()
    private val disposables = CompositeDisposable()

    val isLoading: LiveData<Boolean> get() = loading
    val products: LiveData<List<ProductCardData>> get() = productCards

    fun loadProducts(externalIds: List<String>) {
        // setValue needs the main thread, so loadProducts must be called from there.
        loading.value = true
        // Ids go as one comma-separated value; for example, [a, b] becomes "a,b". In the result, a
        // missing external id or title becomes empty text, and the image URL passes through
        // unchanged.
        disposables.add(productDetailApi.getProductDetails(emptyMap(), externalIds.joinToString(","))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ details ->
                productCards.value = details.map { ProductCardData(it.externalId.orEmpty(), it.title.orEmpty(), it.imageUrl) }
                loading.value = false
            }, {
                // On error the products are emptied and loading ends, so the loading state is
                // never left on after a failure.
                productCards.value = emptyList()
                loading.value = false
            }))
    }

    override fun onCleared() {
        // Disposes a request that is still running, so no result is posted after the view model is
        // cleared.
        disposables.clear()
    }
}
