/*
 * Implements NetworkToDomainAccountMapper with no members of its own; its constructor takes a
 * profile mapper accepting a nullable network profile, and a user mapper.
 */
package account.data.mapper

import account.model.Profile
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile

class NetworkToDomainAccountMapperImpl(
    networkToDomainProfileMapper: Mapper<Profile, NetworkProfile?>,
    networkToDomainUserMapper: NetworkToDomainUserMapper
) : NetworkToDomainAccountMapper
