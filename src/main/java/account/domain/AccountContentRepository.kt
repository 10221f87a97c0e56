package account.domain

import account.model.ContentBlock
import com.obvador.app.platform.domain.models.user.UserWithCountry as Authentication
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Content blocks of the "My Account" screen.
 */
interface AccountContentRepository {

    /** The blocks shown to the user and country of [authentication]. */
    fun getAccountContent(authentication: Authentication): Single<PoqResult<List<ContentBlock>, PoqError>>
}
