/*
 * Adds one product size to the bag. The chosen size is mapped to a post request, sent through the
 * bag repository, and each result is then inspected. On success the item is reported to three
 * trackers and the stored bag count is increased. On failure the result is passed on untouched.
 * Either way the caller receives the same RepositoryModel the repository emitted.
 */
package com.obvador.app.platform.session.bag

import com.obvador.app.platform.domain.analytics.trackers.bag.V1BagTracker
import com.obvador.app.platform.domain.analytics.trackers.user.UserTracker
import com.obvador.app.platform.domain.analytics.tracking.bag.AddToBagCatalogueTracker
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.network.bag.models.PostBagRequest
import com.obvador.app.platform.domain.network.product.Product
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.domain.repositories.AppSettings
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.mapping.Mapper
import io.reactivex.Observable
import javax.inject.Inject

class AddToBagUseCase @Inject constructor(
        private val bagRepository: AppSettings,
        private val countryConfigRepository: CountryConfigRepository,
        private val addToBagCatalogueTracker: AddToBagCatalogueTracker,
        private val userTracker: UserTracker,
        private val v1BagTracker: V1BagTracker,
        private val productSizeToPostBagMapper: Mapper<PostBagRequest, ProductSize>) {

    /**
     * Add to bag an specified [Product] and its size index
     * @param [product] product to add
     * @param [productSizeIndex] index size to add
     * @param [screenName] name of the screen, used for tracking
     * @return an observable with the result of the operation
     */
    fun addToBag(product: Product, productSizeIndex: Int, screenName: String): Observable<RepositoryModel<Void>> =
            postBag(productSizeToPostBagMapper.map(product.getSize(productSizeIndex)), product, screenName)

    /**
     * flatMap runs handleResult for every RepositoryModel the repository emits, so each successful
     * emission is tracked and counted separately.
     */
    private fun postBag(postBag: PostBagRequest, product: Product, screenName: String): Observable<RepositoryModel<Void>> =
            bagRepository.postBagItems(postBag)
                    .flatMap { handleResult(postBag, product, it, screenName) }

    /**
     * Wraps the failed result so both branches of handleResult return the same type; nothing is
     * tracked and the bag count stays as it was.
     */
    private fun handleFailure(repositoryModel: RepositoryModel<Void>): Observable<RepositoryModel<Void>> =
            Observable.fromCallable { repositoryModel }

    // Tracks the added item and updates the stored bag items count before passing the result on.
    private fun handleSuccess(postBag: PostBagRequest, product: Product,
                              repositoryModel: RepositoryModel<Void>, screenName: String): Observable<RepositoryModel<Void>> {
        // Only the first item of the request is used for tracking; an empty item list would throw
        // IndexOutOfBoundsException here.
        val postBagItem = postBag.postBagItems[0]
        // The currency code comes from the country config that is current at tracking time, not
        // from the product itself.
        addToBagCatalogueTracker.trackAddToBag(
                postBagItem.productID,
                product.title,
                product.brand,
                product.price,
                postBagItem.productSizeID,
                product.category.name,
                countryConfigRepository.currentCountryConfig.currencyCode)
        // The stored count is raised locally after a successful post rather than read back from
        // the repository.
        bagRepository.increaseBagItemsCount()
        userTracker.trackAddToBag(postBagItem.productSizeID.toString())
        v1BagTracker.trackAddToBag(postBagItem, product, screenName)
        return Observable.fromCallable { repositoryModel }
    }

    /**
     * The branch is chosen on isSuccessful alone. A failed result is emitted as a normal value,
     * not as an Rx error, so subscribers must check isSuccessful themselves.
     */
    private fun handleResult(postBag: PostBagRequest, product: Product,
                             repositoryModel: RepositoryModel<Void>, screenName: String): Observable<RepositoryModel<Void>> =
            if (repositoryModel.isSuccessful) {
                handleSuccess(postBag, product, repositoryModel, screenName)
            } else {
                handleFailure(repositoryModel)
            }
}
