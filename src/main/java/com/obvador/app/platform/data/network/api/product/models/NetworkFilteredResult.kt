package com.obvador.app.platform.data.network.api.product.models

/**
 * Product search / listing result as the platform server sends it. Open, with a no-argument
 * constructor, so that client models can extend it with their own fields.
 */
open class NetworkFilteredResult
