package app.account.content.data

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult as Result
import app.user.model.User

/** Keeps only the account content that is available to the given user. */
interface AccountContentFilter {
    /**
     * Input and output share one Result type, so a failure may be returned as given.
     */
    fun filterForUser(networkAccountContent: Result<List<NetworkAccountContent>, PoqError>, user: User): Result<List<NetworkAccountContent>, PoqError>
}
