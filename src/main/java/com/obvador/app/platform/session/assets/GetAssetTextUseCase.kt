package com.obvador.app.platform.session.assets

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.repositories.PoqAssetsRepositoryInterface
import app.user.usecase.GetUser
import io.reactivex.Observable
import javax.inject.Inject

class GetAssetTextUseCase @Inject constructor(
    private val assetsRepository: PoqAssetsRepositoryInterface,
    private val getUser: GetUser
) {

    /**
     * Obtains the assets text for the current user.
     * @return an observable with the result of the assets text.
     */
    fun getAssetText(): Observable<RepositoryModel<String>> {
        // The user is read once per call, and the returned observable keeps that id even if the
        // session user changes later.
        return assetsRepository.getAssetText(getUser().poqUserId)
    }
}
