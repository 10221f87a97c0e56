/*
 * Converts a domain profile request into the network request model, turning null names and email
 * into empty strings and passing the newsletter flag through.
 */
package account.data.mapper

import account.model.ProfileRequest
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfileRequest

class DomainProfileRequestToNetworkMapper(
    private val customDataMapper: Mapper<Map<String, Any>, Any>
) : Mapper<NetworkProfileRequest, ProfileRequest> {

    /**
     * customData stays null when the request has none; otherwise the injected mapper turns it into
     * a string-keyed map.
     */
    override fun map(origin: ProfileRequest) =
        NetworkProfileRequest(
            firstName = origin.firstName.orEmpty(),
            lastName = origin.lastName.orEmpty(),
            email = origin.email.orEmpty(),
            isNewsletterEnabled = origin.isNewsletterEnabled,
            customData = origin.customData?.let { customDataMapper.map(it) }
        )
}
