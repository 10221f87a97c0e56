package com.obvador.app.client.recommendations.viewmodel

/**
 * Home recommendations need no product id; they are only released when the screen is gone.
 */
interface HomeRecommendationsContract : RecommendationsViewContract {

    /** The screen is gone: requests for recommendations no longer reach this view model. */
    fun release()
}
