/*
 * Declares how to fetch the raw account content items for one layout, given request headers, as a
 * single asynchronous result or error.
 */
package account.data.source

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import io.reactivex.Single
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult as Result

interface AccountContentDataSource {

    fun getAccountContent(
        headersMap: Map<String, String>,
        accountContentLayoutId: Int
    ): Single<Result<List<NetworkAccountContent>, PoqError>>
}
