package com.obvador.app.platform.repository

/**
 * Base of the data sources that load product lists from the server.
 */
open class NetworkDataSource
