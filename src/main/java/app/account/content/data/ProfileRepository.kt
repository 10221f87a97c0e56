/*
 * Builds a profile repository from a profile data source, an auth header factory and two mappers,
 * and exposes it as an AccountContentCache.
 */
package app.account.content.data

import account.data.source.ProfileDataSource
import account.model.Profile
import account.model.ProfileRequest
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.network.auth.headers.AuthHeadersFactory
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfileRequest
import app.common.core.feature.account.domain.content.AccountContentCache
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult as Result

/**
 * Each Mapper names its output type first and its input second, as the content repository's use
 * shows. The request mapper therefore turns ProfileRequest into NetworkProfileRequest.
 */
class ProfileRepository(
        profileApiService: ProfileDataSource,
        authenticationHeadersFactory: AuthHeadersFactory,
        networkToDomainProfilePoqResultMapper: Mapper<Result<Profile, PoqError>, Result<NetworkProfile, PoqError>>,
        domainToNetworkProfileRequestMapper: Mapper<NetworkProfileRequest, ProfileRequest>
) : AccountContentCache
