package com.obvador.app.platform.recentproducts

import android.content.SharedPreferences
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.repository2.RecentProductsRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Tells a recently viewed screen whether the products it shows were cleared meanwhile: true when
 * it shows products but none are stored any more. A failed read passes its message and status on.
 */
class ProductDetailUseCase @Inject constructor(
    private val recentProductsRepository: RecentProductsRepository,
    private val preferences: SharedPreferences
) {

    /**
     * Records that the story with the given id has been viewed (the stories viewer calls it for each
     * story it shows).
     */
    fun execute(storyId: String) {
        val viewed = preferences.getStringSet(VIEWED_STORIES, emptySet()).orEmpty()
        preferences.edit().putStringSet(VIEWED_STORIES, viewed + storyId).apply()
    }

    fun areProductsCleared(products: List<Product>): Observable<RepositoryModel<Boolean>> =
        recentProductsRepository.getStoredRecentProducts().map { stored ->
            if (stored.isSuccessful) {
                RepositoryModel(products.isNotEmpty() && stored.data.isEmpty(), RepositoryModel.OK)
            } else {
                RepositoryModel<Boolean>(stored.message, stored.statusCode)
            }
        }

    fun checkAvailability(products: List<Product>): Observable<RepositoryModel<Boolean>> =
        areProductsCleared(products)

    companion object {
        const val VIEWED_STORIES = "viewed_stories"
    }
}
