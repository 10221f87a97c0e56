/*
 * Reads the wish-list ids and posts a product to the wish list through WishListApi, keyed by
 * AppConfig's app id and PreferencesHelper's newPoqUserId. Each outcome is turned into a
 * RepositoryModel, so subscribers see API failures as ERROR models rather than as stream errors.
 */
package com.obvador.app.platform.core.service

import com.obvador.app.platform.data.network.api.product.wishlist.apis.WishListApi
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.util.PreferencesHelper
import io.reactivex.Observable

/**
 * The old wish list on the server, for the app and user of this device.
 */
class WishListNetworkRepository(
    private val wishListApi: WishListApi,
    private val appConfig: AppConfig,
    private val preferencesHelper: PreferencesHelper
) : WishListRepository {

    /**
     * onErrorReturn runs before toObservable, so the stream emits exactly one model, either
     * SUCCESS with the ids or ERROR; a null error message becomes "".
     */
    override fun getWishListIds(): Observable<RepositoryModel<List<Int>>> =
        wishListApi.getWishListIds(appConfig.appId, preferencesHelper.newPoqUserId)
            .map { RepositoryModel(it, RepositoryModel.SUCCESS_STATUS) }
            .onErrorReturn { RepositoryModel<List<Int>>(it.message ?: "", RepositoryModel.ERROR) }
            .toObservable()

    /**
     * The post yields no body, so andThen emits a SUCCESS model with null data only after the
     * Completable finishes. A failure skips that emission, and onErrorReturn emits the ERROR model
     * instead.
     */
    override fun postWishList(product: Product): Observable<RepositoryModel<Void>> =
        wishListApi.postWishList(appConfig.appId, preferencesHelper.newPoqUserId, product.id)
            .andThen(Observable.just(RepositoryModel<Void>(null, RepositoryModel.SUCCESS_STATUS)))
            .onErrorReturn { RepositoryModel<Void>(it.message ?: "", RepositoryModel.ERROR) }
}
