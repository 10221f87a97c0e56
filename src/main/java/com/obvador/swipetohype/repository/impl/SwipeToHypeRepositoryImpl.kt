/*
 * Loads product pages from the Swipe to Hype API and keeps paging state in the settings. Both
 * fetch methods read the page size from settings at call time, and fetchNextProducts also reads
 * the category id. They map every network product to a domain product, wrap the list in a
 * successful model, and turn any failure into an unsuccessful one through parseError. The work is
 * subscribed on the io scheduler.
 */
package com.obvador.swipetohype.repository.impl

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.model.AppConfig
import com.obvador.swipetohype.data.network.api.SwipeToHypeApi
import com.obvador.swipetohype.repository.SwipeToHypeRepository
import com.obvador.swipetohype.settings.SwipeToHypeSettings
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

open class SwipeToHypeRepositoryImpl @Inject constructor(
    private val appConfig: AppConfig,
    private val swipeToHypeApi: SwipeToHypeApi,
    private val swipeToHypeProductListMapper: Mapper<Product, NetworkProduct>,
    private val settingsRepository: SwipeToHypeSettings
) : SwipeToHypeRepository {

  override fun clearCache() {
    settingsRepository.hideInformation()
  }

  override fun hasMoreProducts(): Boolean {
    return settingsRepository.shouldShowInformation()
  }

  override var lastS2HProductId: Int
    get() = settingsRepository.getLastNonSwipeProductId()
    set(productId) {
    settingsRepository.setLastNonSwipeProductId(productId)
  }

  /**
   * Example: lastProductId 120 with a stored page size of 50 requests Tinder/Products/{appId} with
   * lastProductId=120 and count=50.
   */
  override fun fetchProducts(lastProductId: Int): Observable<RepositoryModel<List<Product>>> {
    return swipeToHypeApi.getAllProducts(appConfig.appId, lastProductId,
        settingsRepository.getNumberOfProductsToFetch())
        .map { it.map { swipeToHypeProductListMapper.map(it) } }
        .map { RepositoryModel.successfulModel(it) }
        .onErrorResumeNext(::parseError)
        .subscribeOn(Schedulers.io())
  }

  override var lastNonS2HProductId: Int
    get() = settingsRepository.getLastSwipeProductId()
    set(productId) {
    settingsRepository.setLastSwipeProductId(productId)
  }

  /**
   * Uses the stored category id; if none was ever stored, Int.MIN_VALUE is sent as the category
   * path segment.
   */
  override fun fetchNextProducts(lastProductId: Int): Observable<RepositoryModel<List<Product>>> {
    return swipeToHypeApi.getSwipeToHypeProducts(appConfig.appId, settingsRepository.getProductCategoryId(),
        lastProductId, settingsRepository.getNumberOfProductsToFetch())
        .map { it.map { swipeToHypeProductListMapper.map(it) } }
        .map { RepositoryModel.successfulModel(it) }
        .onErrorResumeNext(::parseError)
        .subscribeOn(Schedulers.io())
  }

  // Any failure is emitted as an unsuccessful model instead of an error.
  protected open fun parseError(error: Throwable): Observable<RepositoryModel<List<Product>>> {
    // The throwable is ignored, so callers get the same message for every kind of failure.
    return Observable.just(RepositoryModel.unsuccessfulModel("Error"))
  }
}
