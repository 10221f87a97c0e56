package com.obvador.app.platform.data.network

/**
 * The network options the repositories send: a refresh flag that asks the server for fresh data.
 */
class ConfigStoreImpl : ConfigStore {

    override val refreshParameterMap: Map<String, String> = mapOf("refresh" to "true")
}
