package com.obvador.app.client.recommendations.viewmodel

/**
 * Adds nothing to the shared contract, since home recommendations need no product id.
 */
interface HomeRecommendationsContract : RecommendationsViewContract
