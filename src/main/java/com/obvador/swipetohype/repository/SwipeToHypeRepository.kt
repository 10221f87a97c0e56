/*
 * Contract for loading swipe-to-hype products as observable repository results, first by a content
 * id and then by the last recommendation id, keeping the last product ids as mutable properties.
 */
package com.obvador.swipetohype.repository

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.product.model.Product
import io.reactivex.Observable

interface SwipeToHypeRepository {
    fun fetchProducts(contentId: Int): Observable<RepositoryModel<List<Product>>>

    fun fetchNextProducts(lastContentRecommendationId: Int): Observable<RepositoryModel<List<Product>>>

    var lastS2HProductId: Int

    var lastNonS2HProductId: Int

    fun hasMoreProducts(): Boolean
    fun clearCache()
}
