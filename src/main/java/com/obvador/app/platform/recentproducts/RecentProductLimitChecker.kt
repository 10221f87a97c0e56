/*
 * Turns each limit-check result into a RepositoryModel<Void>. When the check is OK and reports the
 * limit reached, it switches to the recent-products stream from the repository. When the limit is
 * not reached, it emits an OK model with null data. Non-OK results are forwarded with their
 * message and status code.
 */
package com.obvador.app.platform.recentproducts

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.repository2.RecentProductsRepository
import io.reactivex.Observable
import javax.inject.Inject

open class RecentProductLimitChecker @Inject constructor(private val recentProductsRepository: RecentProductsRepository,
                                                         private val isRecentProductLimitReachedUseCase: IsRecentProductLimitReachedUseCase) {

    fun observeLimitResult(): Observable<RepositoryModel<Void>> {
        // flatMap keeps every inner stream subscribed, so recent-products streams started by
        // earlier results keep emitting alongside later ones.
        return isRecentProductLimitReachedUseCase.observeResult().flatMap { this.processResult(it) }
    }

    private fun processResult(it: RepositoryModel<Boolean>): Observable<RepositoryModel<Void>> {
        if (it.statusCode == RepositoryModel.OK)
            return loadRecentProducts(it.data!!)
        return Observable.just(RepositoryModel(it.message, it.statusCode))
    }

    private fun loadRecentProducts(isLimitReached: Boolean): Observable<RepositoryModel<Void>> {
        if (isLimitReached)
            return recentProductsRepository.getRecentProducts()
        return Observable.just(RepositoryModel(null, RepositoryModel.OK))
    }
}
