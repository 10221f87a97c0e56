package com.obvador.app.platform.repository

import io.reactivex.Single

/**
 * The web assets (CSS and JavaScript) of a user.
 */
interface AssetsRepository {

    fun getWebCss(poqUserId: String): Single<String>

    fun getWebJs(poqUserId: String): Single<String>
}
