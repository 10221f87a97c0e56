package com.obvador.app.platform.core.domain.usecase

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.repository2.RecentProductsRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Stores a product the user has viewed among the recently viewed products.
 */
class RecentProductsUseCase @Inject constructor(
    private val recentProductsRepository: RecentProductsRepository
) {

    fun addRecentProduct(productId: Int): Observable<RepositoryModel<Void>> =
        recentProductsRepository.addRecentProduct(productId)
}
