package com.obvador.app.platform.domain.services.history.remote

/**
 * Tracks the pages and banners the user opens.
 */
interface HistoryService {

    fun track(pageTitle: String?)
}
