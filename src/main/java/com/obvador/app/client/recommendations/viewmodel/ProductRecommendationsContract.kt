package com.obvador.app.client.recommendations.viewmodel

interface ProductRecommendationsContract : RecommendationsViewContract {

    /**
     * Set the product id.
     *
     * @param productId to load recommendations.
     */
    fun setProductId(productId: String)
}
