/*
 * Stores a search item in the history after mapping it with HistoryPredictionMapper, then trims
 * the history through RemoveOldestHistoryPredictionUseCase.
 */
package com.obvador.app.platform.search

import com.obvador.app.platform.domain.mappers.HistoryPredictionMapper
import com.obvador.app.platform.repository2.SearchRepository
import com.obvador.app.platform.domain.product.search.model.SearchItem
import io.reactivex.Completable
import javax.inject.Inject

class SaveSearchItem @Inject constructor(private val removeOldestHistoryPredictionUseCase:
                                         RemoveOldestHistoryPredictionUseCase,
                                         private val searchRepository: SearchRepository,
                                         private val historyPredictionMapper:
                                         HistoryPredictionMapper) {

    fun saveSearchItem(searchItem: SearchItem): Completable {
        // concatArray runs the sources in order, so the trim starts only after the save completes
        // and sees the new entry. A save error skips the trim. The mapping and both Completables
        // are built when this method is called, not at subscription.
        return Completable.concatArray(
                searchRepository.saveSearchItem(historyPredictionMapper.map(searchItem)),
                removeOldestHistoryPredictionUseCase.execute())
    }
}
