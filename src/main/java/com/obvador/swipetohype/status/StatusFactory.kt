/*
 * Builds the starting SwipeToHypeModel from repository state: both last product ids carry over,
 * isLoading starts true so the presenter's first subscription fetches products, and
 * isShowingInformation follows hasMoreProducts.
 */
package com.obvador.swipetohype.status

import com.obvador.swipetohype.model.SwipeToHypeModel
import com.obvador.swipetohype.repository.SwipeToHypeRepository
import javax.inject.Inject

class StatusFactory @Inject constructor(private val repository: SwipeToHypeRepository) {

    fun createStatus(): SwipeToHypeModel {
        val hasMoreProducts = repository.hasMoreProducts()
        val lastNonS2HId = repository.lastNonS2HProductId
        val lastS2HId = repository.lastS2HProductId

        return SwipeToHypeModel(
            lastS2HProductId = lastS2HId,
            lastNonS2HProductId = lastNonS2HId,
            isLoading = true,
            isShowingInformation = hasMoreProducts
        )
    }
}
