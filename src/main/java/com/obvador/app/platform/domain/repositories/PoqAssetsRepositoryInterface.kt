/*
 * Declares two lookups keyed by a user id, each emitting the asset URL or the asset text wrapped
 * in a RepositoryModel.
 */
package com.obvador.app.platform.domain.repositories

import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Observable

/**
 * Loads the app assets of a user.
 */
interface PoqAssetsRepositoryInterface {

    fun getAssetUrl(poqUserId: String): Observable<RepositoryModel<String>>

    fun getAssetText(poqUserId: String): Observable<RepositoryModel<String>>
}
