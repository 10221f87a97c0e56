package com.obvador.app.client.config

import android.content.Context

/**
 * The app's configuration. It is an [EndpointConfig], so the headers interceptor can read the US
 * endpoint from it.
 */
class ClientAppConfig(context: Context) : EndpointConfig(context)
