/*
 * Implements DomainToNetworkMapper with no members of its own; its constructor takes mappers
 * matching DomainCredentialsToNetworkMapper and DomainProfileRequestToNetworkMapper.
 */
package account.data.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfileRequest
import com.obvador.app.platform.mapping.Mapper
import account.model.Credentials
import account.model.ProfileRequest

class DomainToNetworkMapperImpl(
    domainToNetworkCredentialsMapper: Mapper<NetworkCredentials, Credentials>,
    domainToNetworkProfileRequestMapper: Mapper<NetworkProfileRequest, ProfileRequest>
) : DomainToNetworkMapper
