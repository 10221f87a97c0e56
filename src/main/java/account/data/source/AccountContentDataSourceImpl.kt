/*
 * Fetches account content from AccountContentApi and hands the API's response stream to
 * networkResultToPoqResultMapper, returning its mapped Single. Headers and the layout id pass to
 * the API unchanged, and the data source itself keeps no state between calls.
 */
package account.data.source

import com.obvador.app.platform.repository2.LocalStore
import com.obvador.platform.component.account.data.datasource.network.api.AccountContentApi
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult as Result

class AccountContentDataSourceImpl(private val accountContentApi: AccountContentApi, private val networkResultToPoqResultMapper: LocalStore) :
    AccountContentDataSource {

    /**
     * Subscription to the mapped Single happens on RxJava's IO scheduler whichever thread
     * subscribes, so results arrive off the main thread unless a caller adds observeOn.
     */
    override fun getAccountContent(
        headersMap: Map<String, String>,
        accountContentLayoutId: Int
    ): Single<Result<List<NetworkAccountContent>, PoqError>> = networkResultToPoqResultMapper
        .map(accountContentApi.getAccountContent(headersMap, accountContentLayoutId))
        .subscribeOn(Schedulers.io())
}
