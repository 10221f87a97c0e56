/*
 * Loads the account content blocks for an authenticated user and turns them into domain blocks. It
 * takes the country config from the authentication and builds request headers from it. It then
 * asks the data source for that country's content and narrows the network result to what the user
 * may see. Last, it maps that result to domain types, all inside one lazy Single.
 */
package app.account.content.data

import account.data.source.AccountContentDataSource
import account.model.ContentBlock
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.network.auth.headers.AuthHeadersFactory
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.domain.models.user.UserWithCountry as Authentication
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult as Result
import io.reactivex.Single

/** Default implementation of [account.domain.AccountContentRepository] */
class AccountContentRepository(
    private val accountContentApiService: AccountContentDataSource,
    private val networkToDomainAccountContentListPoqResultMapper: Mapper<Result<List<ContentBlock>, PoqError>, Result<List<NetworkAccountContent>, PoqError>>,
    private val authenticationHeadersFactory: AuthHeadersFactory,
    private val accountContentFilter: AccountContentFilter
) : account.domain.AccountContentRepository {

    /**
     * The country id is sent as a string and the config's code is sent as the language code, so
     * both headers follow the user's country config.
     */
    private fun CountryConfig.headers() = authenticationHeadersFactory.headers(countryId = this.countryId.toString(),
        languageCode = code)

    /**
     * The filter runs before the mapper because it reads network-model availability flags that the
     * domain ContentBlock no longer carries.
     */
    override fun getAccountContent(authentication: Authentication): Single<Result<List<ContentBlock>, PoqError>> =
        accountContentApiService.getAccountContent(
            authentication.countryConfig.headers(),
            authentication.countryConfig.countryId
        )
            .map { accountContentFilter.filterForUser(it, authentication.user) }
            .map { networkToDomainAccountContentListPoqResultMapper.map(it) }
}
