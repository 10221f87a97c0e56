/*
 * Reads the endpoint string resource once, at construction, into a property that other code can
 * read but not reassign.
 */
package com.obvador.app.client.config

import android.content.Context

import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.model.BaseConfig

open class EndpointConfig(private val applicationContext: Context) :
    BaseConfig(applicationContext) {

    var usApiEndpoint: String = applicationContext.getString(R.string.api_endpoint_us)
        private set
}
