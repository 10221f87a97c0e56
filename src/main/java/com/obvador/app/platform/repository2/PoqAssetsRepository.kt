package com.obvador.app.platform.repository2

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.repositories.PoqAssetsRepositoryInterface
import com.obvador.app.platform.repository.AssetsRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Repository in charge of retrieving Poq assets for a user.
 */
class PoqAssetsRepository @Inject constructor(private val poqAssetsApiService: AssetsRepository,
                      private val repositoryNetwork: LocalStore) : PoqAssetsRepositoryInterface {

    /**
     * @param poqUserId the id of the Poq user.
     *
     * @return the repositoryModel with the value returned by the api.
     */
    override fun getAssetUrl(poqUserId: String): Observable<RepositoryModel<String>> {
        // poqUserId is sent as given, with no check for empty values. Network failures come back
        // through fromSingle's error handler, not onError.
        return repositoryNetwork.fromSingle(poqAssetsApiService.getWebCss(poqUserId))
    }

    /**
     * @param poqUserId the id of the Poq user.
     *
     * @return the repositoryModel with the value returned by the api.
     */
    override fun getAssetText(poqUserId: String): Observable<RepositoryModel<String>> {
        // Same contract as getAssetUrl, only the endpoint differs.
        return repositoryNetwork.fromSingle(poqAssetsApiService.getWebJs(poqUserId))
    }

}
