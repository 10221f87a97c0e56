package com.obvador.app.platform.data.network

/**
 * Network options shared by the repositories.
 */
interface ConfigStore {

    /**
     * Query parameters that ask the server for fresh data instead of a cached response.
     */
    val refreshParameterMap: Map<String, String>
}
