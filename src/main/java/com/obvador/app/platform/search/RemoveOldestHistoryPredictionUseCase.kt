/*
 * Keeps the search history short by deleting the oldest history prediction once more than five are
 * stored.
 */
package com.obvador.app.platform.search

import com.obvador.app.platform.repository2.SearchRepository
import com.obvador.app.platform.domain.product.search.model.SearchItem
import io.reactivex.Completable
import javax.inject.Inject

class RemoveOldestHistoryPredictionUseCase @Inject constructor(private val searchRepository:
                                                               SearchRepository) {

    private fun isOverLimit(historySearchEntries: List<SearchItem>): Boolean {
        // Strictly greater: six entries trigger one delete, while five do nothing. The delete is
        // called at most once per emitted list.
        return historySearchEntries.size > 5
    }

    fun execute(): Completable {
        return searchRepository.retrieveHistoryPredictions().flatMapCompletable {
            if (isOverLimit(it)) {
                return@flatMapCompletable searchRepository.deleteOldestHistoryPrediction()
            }
            Completable.complete()
        }
    }

}
