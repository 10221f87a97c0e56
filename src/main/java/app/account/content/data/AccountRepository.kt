package app.account.content.data

import account.data.mapper.AccountModelMapper
import account.data.mapper.DomainToNetworkMapper
import account.data.source.AccountDataSource
import account.model.Credentials
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.network.auth.headers.AuthHeadersFactory
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import app.common.core.feature.account.domain.content.AccountContentStore

/** Default implementation of [AccountContentStore] */
class AccountRepository(
    accountApiService: AccountDataSource,
    authenticationHeadersFactory: AuthHeadersFactory,
    domainToNetworkCreateProfileRequest: DomainToNetworkMapper,
    networkToDomainAccountPoqResultMapper: AccountModelMapper,
    domainToNetworkCredentialsMapper: Mapper<NetworkCredentials, Credentials>
) : AccountContentStore
