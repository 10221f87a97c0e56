package com.obvador.app.platform.data.network.api.product.apis

/**
 * Legacy Retrofit product service, created from the app's Retrofit instance.
 */
interface ProductApi
