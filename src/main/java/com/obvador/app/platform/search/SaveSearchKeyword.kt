/*
 * Saves a raw search keyword to the history, then trims the history through
 * RemoveOldestHistoryPredictionUseCase.
 */
package com.obvador.app.platform.search

import com.obvador.app.platform.repository2.SearchRepository
import io.reactivex.Completable
import javax.inject.Inject

class SaveSearchKeyword @Inject constructor(private val removeOldestHistoryPredictionUseCase:
                                            RemoveOldestHistoryPredictionUseCase,
                                            private val searchRepository: SearchRepository) {
    fun saveKeyword(keyword: String): Completable {
        // The sources run in sequence: the trim starts after the save completes, and a save error
        // skips the trim.
        return Completable.concatArray(
                searchRepository.saveKeyword(keyword),
                removeOldestHistoryPredictionUseCase.execute())
    }
}
