package com.obvador.app.client.recommendations.domain

/**
 * The view models register while stopped and unregister when they load, so only screens not
 * currently shown get notified.
 */
interface RecommendationsManager {

    /**
     * Add a listener to the manager.
     *
     * @param listener that will be notified.
     */
    fun addListener(listener: RecommendationsListener)

    /**
     * Remove a listener from the manager.
     *
     * @param listener that will be removed.
     */
    fun removeListener(listener: RecommendationsListener)

    /**
     * Start the loading for the given product.
     *
     * @param productId of the product to load.
     */
    fun startLoading(productId: String)

    /**
     * Stop the loading for the given product.
     *
     * @param productId of the product to stop the load.
     */
    fun stopLoading(productId: String)
}
