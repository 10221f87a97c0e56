/*
 * Drives the swipe-to-hype card deck. It keeps a SwipeToHypeModel snapshot in currentStatus,
 * replaces it with copies on each change and pushes each new copy through a BehaviorSubject that
 * the view observes. Products first come from the repository source keyed by lastNonS2HProductId.
 * Once that source returns an empty success, they come from the fallback keyed by
 * lastS2HProductId. Each swipe posts likes to the wish list, tracks the action, stores the swiped
 * id, requests more products near the end and advances the card. Rx subscriptions go into one
 * CompositeDisposable released by dispose.
 */
package com.obvador.swipetohype.presenter

import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.countrysetup.WishListHelper
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.core.service.WishListRepository
import com.obvador.swipetohype.model.SwipeToHypeModel
import com.obvador.swipetohype.repository.SwipeToHypeRepository
import com.obvador.swipetohype.settings.SwipeToHypeSettings
import com.obvador.swipetohype.tracking.SwipeToHypeTracker
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SwipeToHypePresenter @Inject constructor(
    private val swipeToHypeRepository: SwipeToHypeRepository,
    private val wishListRepository: WishListRepository,
    private val tracker: SwipeToHypeTracker,
    private var currentStatus: SwipeToHypeModel,
    private val swipeToHypeStorage: SwipeToHypeSettings,
    private val wishListHelper: WishListHelper
) {

    private val disposables = CompositeDisposable()
    /**
     * Seeded with the constructor's model, so a subscriber receives the latest snapshot at once;
     * later changes reach it only through publishStatus.
     */
    private val productsSource = BehaviorSubject.createDefault(currentStatus)

    /**
     * Set by markTapPending and cleared by the next like or dislike, which then records a tap
     * event instead of a swipe event.
     */
    private var tapPending = false

    /**
     * Only the cache and the information flag are reset; loaded products and the position are
     * kept.
     */
    fun reset() {
        swipeToHypeRepository.clearCache()
        currentStatus = currentStatus.copy(isShowingInformation = false)
        publishStatus()
    }

    fun dispose() {
        disposables.dispose()
    }

    fun observeStatus(): Observable<SwipeToHypeModel> {
        // A new subscriber gets the current snapshot replayed; while the model is loading, as one
        // from StatusFactory starts out, each such subscription also starts a fetch.
        return productsSource.doOnSubscribe {
            if (currentStatus.isLoading) {
                observeProducts()
            }
        }
    }

    /**
     * Order matters: the wish-list post and tracking use the card being swiped, and the load check
     * uses its position before advanceToNext moves on.
     */
    fun onSwipe(isLiked: Boolean) {
        sendWishListUpdate(isLiked)
        syncWishListCache()
        if (shouldLoadMore()) {
            // Setting isLoading first stops later swipes from starting another fetch until this
            // one is processed.
            currentStatus = currentStatus.copy(isLoading = true)
            observeProducts()
        }
        advanceToNext()
        publishStatus()
    }

    fun markTapPending() {
        tapPending = true
    }

    private fun sendWishListUpdate(isLiked: Boolean) {
        val product = currentStatus.current

        if (isLiked) {
            val d = wishListRepository
                .postWishList(product)
                .subscribe { voidRepositoryModel ->
                    if (voidRepositoryModel.isSuccessful) {
                        // The cache gets the id only when the post succeeds; the tracking below
                        // happens regardless.
                        wishListHelper.addToCache(product.id)
                    }
                }
            d.addTo(disposables)

            recordLike(product)

        } else {
            recordDislike(product)
        }
    }

    private fun syncWishListCache() {
        val currentProductId = currentStatus.current.id
        // Stores the swiped id in the repository under the source it came from, chosen by
        // membership in nonS2HProductIds.
        if (currentStatus.nonS2HProductIds.contains(currentProductId)) {
            swipeToHypeRepository.lastS2HProductId = currentProductId
        } else {
            swipeToHypeRepository.lastNonS2HProductId = currentProductId
        }
    }

    private fun isNearEnd(): Boolean {
        // True once five or fewer products remain after the current one: with 10 products,
        // position 4 gives 10 <= 10 and triggers, position 3 gives 10 <= 9 and does not.
        return currentStatus.products.size <= currentStatus.currentPosition + 1 + USE_LOOK_TRIGGER_SIZE
    }

    private fun advanceToNext() {
        val nextPosition = currentStatus.currentPosition + 1
        if (nextPosition < currentStatus.products.size) {
            moveToIndex(nextPosition)
        } else {
            moveToEnd(nextPosition)
        }
    }

    /**
     * Past the last product the card becomes an empty Product with isLoading set, so
     * shouldLoadMore starts no further fetch.
     */
    private fun moveToEnd(position: Int) {
        currentStatus = currentStatus.copy(
            current = Product(),
            currentPosition = position,
            isLoading = true
        )
    }

    private fun moveToIndex(position: Int) {
        currentStatus = currentStatus.copy(
            current = currentStatus.products[position],
            currentPosition = position,
            isLoading = currentStatus.isLoading
        )
    }

    private fun recordDislike(product: Product) {
        if (tapPending) {
            tapPending = false
            tracker.trackTapToDislike(product)
        } else {
            tracker.trackSwipeToDislike(product)
        }
    }

    private fun recordLike(product: Product) {
        if (tapPending) {
            tapPending = false
            tracker.trackTapToLike(product)
        } else {
            tracker.trackSwipeToLike(product)
        }
    }

    private fun shouldLoadMore(): Boolean {
        return !currentStatus.isLoading && isNearEnd()
    }

    private fun observeProducts() {
        // Only the first emission is taken, and it is handled on the Android main thread, where
        // currentStatus is changed.
        val d = swipeToHypeRepository
            .fetchNextProducts(currentStatus.lastNonS2HProductId)
            .flatMap { listRepositoryModel -> this.fetchProducts(listRepositoryModel) }
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.processProducts(it) }
        d.addTo(disposables)
    }

    private fun fetchProducts(response: RepositoryModel<List<Product>>): ObservableSource<out Pair<Boolean, RepositoryModel<List<Product>>>> {
        // A successful but empty page switches to the fallback source; a failed response passes
        // through and becomes an error in processProducts.
        return if (isEmptyResponse(response)) {
            loadCachedProducts()
        } else {
            emitFetchedProducts(response)
        }
    }

    private fun loadCachedProducts(): Observable<Pair<Boolean, RepositoryModel<List<Product>>>> {
        tracker.trackSwitchToAllProducts(currentStatus.lastS2HProductId)
        return swipeToHypeRepository
            .fetchProducts(currentStatus.lastS2HProductId)
            .map { response -> Pair(true, response) }
    }

    private fun emitFetchedProducts(listRepositoryModel: RepositoryModel<List<Product>>): Observable<Pair<Boolean, RepositoryModel<List<Product>>>> {
        // Fires when the previous batch came from the fallback and the primary source now answers
        // again.
        if (currentStatus.isReceivedAllProducts) {
            tracker.trackEndOfAllProducts(swipeToHypeStorage.getProductCategoryId())
        }
        return Observable.just(Pair(false, listRepositoryModel))
    }

    private fun processProducts(response: Pair<Boolean, RepositoryModel<List<Product>>>) {
        if (response.second.isSuccessful) {
            appendProducts(response.first, response.second.data)
        } else {
            showError(response.second.message)
        }
        publishStatus()
    }

    private fun publishStatus() {
        productsSource.onNext(currentStatus)
    }

    private fun showError(message: String) {
        currentStatus = currentStatus.copy(isLoading = false, message = message)
    }

    private fun appendProducts(receivedAllProducts: Boolean, products: List<Product>) {
        val mergedProducts = ArrayList(currentStatus.products)
        mergedProducts.addAll(products)
        // Nothing loaded and nothing received: only the loading flag is cleared.
        if (mergedProducts.isEmpty()) {
            currentStatus = currentStatus.copy(isLoading = false)
            return
        }

        val lastProductId = mergedProducts[mergedProducts.size - 1].id
        // products[0] exists here, since an empty old list with a non-empty merge means the new
        // page has items.
        val currentProduct = if (currentStatus.products.isEmpty()) {
            products[0]
        } else {
            currentStatus.current
        }

        // The last id advances only the cursor of the source that delivered the batch, so the next
        // fetch continues from there.
        currentStatus = currentStatus.copy(
            products = mergedProducts,
            current = currentProduct,
            lastS2HProductId = if (receivedAllProducts) lastProductId else currentStatus.lastS2HProductId,
            lastNonS2HProductId = if (receivedAllProducts) currentStatus.lastNonS2HProductId else lastProductId,
            isLoading = false,
            isReceivedAllProducts = receivedAllProducts
        )
    }

    private fun isEmptyResponse(response: RepositoryModel<List<Product>>): Boolean {
        return response.isSuccessful && response.data.isEmpty()
    }

    companion object {
        private const val USE_LOOK_TRIGGER_SIZE = 5
    }
}
