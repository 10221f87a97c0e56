/*
 * Declares reading the bag as an invokable use case. Callers write useCase(forceRefresh) and
 * observe repository models of the bag items.
 */
package com.obvador.app.platform.domain.usecase.bag

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.network.bag.models.BagItems
import io.reactivex.Observable

/**
 * Reads the items in the bag.
 */
interface GetBagItemsUseCase {

    operator fun invoke(forceRefresh: Boolean): Observable<RepositoryModel<BagItems>>
}
