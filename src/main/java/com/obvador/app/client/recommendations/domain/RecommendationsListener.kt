package com.obvador.app.client.recommendations.domain

/**
 * A request makes the listening view model load its recommendations again.
 */
interface RecommendationsListener {

    /**
     * Notify the [RecommendationsListener] that recommendations are requested.
     */
    fun onRecommendationsRequested()
}
