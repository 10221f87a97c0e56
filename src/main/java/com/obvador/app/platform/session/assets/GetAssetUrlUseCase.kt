package com.obvador.app.platform.session.assets

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.repositories.PoqAssetsRepositoryInterface
import app.user.usecase.GetUser
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Provides the assets url for the current user.
 */
class GetAssetUrlUseCase @Inject constructor(
    private val assetsRepository: PoqAssetsRepositoryInterface,
    private val getUser: GetUser
) {

    /**
     *
     * @return an observable with the result of the assets url.
     */
    fun getAssetUrl(): Observable<RepositoryModel<String>> {
        // The user id is read when this method is called, so after a user change the caller needs
        // a fresh call.
        return assetsRepository.getAssetUrl(getUser().poqUserId)
    }

}
