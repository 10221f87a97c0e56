/*
 * Fetches the bag items, stores their count through SetBagItemsCount, and completes with Unit.
 */
package com.obvador.app.platform.session.bag

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.network.bag.models.BagItems
import com.obvador.app.platform.domain.usecase.bag.GetBagItemsUseCase
import io.reactivex.Single

/**
 * Implementation of the bag items count use case.
 */
class GetBagItemsCountUseCase(
    private val getBagItemsUseCase: GetBagItemsUseCase,
    private val setBagItemsCountUseCase: SetBagItemsCount
) : BagItemsCountUseCase {

    /**
     * firstOrError keeps only the first emission and fails the Single with NoSuchElementException
     * if the stream completes without emitting.
     */
    override fun invoke(): Single<Unit> =
        getBagItemsUseCase(false)
            .map<Unit> { result -> setBagItemsCount(result) }
            .firstOrError()

    private fun setBagItemsCount(result: RepositoryModel<BagItems>) {
        if (result.isSuccessful) {
            setBagItemsCountUseCase.setBagItemsCount(result.data.count)
        } else {
            // A failed fetch stores 0 instead of keeping the previous count, so the stored value
            // then reads as an empty bag.
            setBagItemsCountUseCase.setBagItemsCount(0)
        }
    }
}
