/*
 * Builds a domain Profile from a network profile that may be null, so a missing profile still
 * yields one with default fields.
 */
package account.data.mapper

import account.model.Profile
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile

class NetworkToDomainProfileMapper(private val customDataMapper: Mapper<Any?, Map<String, Any?>>) :
    Mapper<Profile, NetworkProfile?> {

    /**
     * A null origin gives empty names and email, newsletter off, no cookies and null customData;
     * cookies whose rawValue is null are dropped.
     */
    override fun map(origin: NetworkProfile?) =
        Profile(
            firstName = origin?.firstName ?: "",
            lastName = origin?.lastName ?: "",
            email = origin?.email ?: "",
            isNewsletterEnabled = origin?.isNewsletterEnabled ?: false,
            cookies = origin?.cookies?.mapNotNull { it.rawValue }.orEmpty(),
            customData = origin?.customData?.let { customDataMapper.map(it) }
        )
}
