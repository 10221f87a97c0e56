/*
 * Fetches web CSS and JavaScript assets as raw strings. Each method forwards to the matching
 * AssetsApi call with the app id from the injected AppConfig and the caller's user id, and adds no
 * mapping or caching.
 */
package com.obvador.app.platform.repository

import com.obvador.app.platform.data.network.api.assets.apis.AssetsApi
import com.obvador.app.platform.model.AppConfig
import io.reactivex.Single
import javax.inject.Inject

class WebAssetsRepository @Inject constructor(
        private val assetsApi: AssetsApi,
        private val appConfig: AppConfig
) : AssetsRepository {

    /**
     * Get CSS Assets
     */
    override fun getWebCss(poqUserId: String): Single<String> {
        return assetsApi.getWebCss(appConfig.appId, poqUserId)
    }

    /**
     * Get JS Assets
     */
    override fun getWebJs(poqUserId: String): Single<String> {
        return assetsApi.getWebJs(appConfig.appId, poqUserId)
    }

}
