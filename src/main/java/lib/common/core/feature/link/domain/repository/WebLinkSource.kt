/*
 * Two steps: resolve turns a web link into an in-app request for a country, and mapRequest turns
 * that request into its destination.
 */
package lib.common.core.feature.link.domain.repository

import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.platform.poqresult.AppError
import com.obvador.platform.poqresult.Result
import com.obvador.platform.view.content.links.navigation.ActionRequest
import com.obvador.platform.view.content.links.navigation.ActionResult
import io.reactivex.Single
import lib.common.core.feature.link.domain.model.NetworkWebUrl

/**
 * Resolves web links to in-app requests, and in-app requests to their destinations.
 */
interface WebLinkSource {

    /**
     * Asynchronous; success or AppError is carried in the Result that the Single emits.
     */
    fun resolve(countryConfig: CountryConfig, webUrl: NetworkWebUrl): Single<Result<ActionRequest, AppError>>

    /**
     * Synchronous, with no Single.
     */
    fun mapRequest(uri: ActionRequest): Result<ActionResult, AppError>
}
