package com.obvador.app.platform.core.data.source

/**
 * Service slot for the wish list calls; the calls themselves go through WishListApi.
 */
class WishListApiService
