/*
 * Converts domain credentials into the network credentials model, turning a null user name or
 * password into an empty string.
 */
package account.data.mapper

import account.model.Credentials
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials

class DomainCredentialsToNetworkMapper : Mapper<NetworkCredentials, Credentials> {

    override fun map(origin: Credentials) =
        NetworkCredentials(
            username = origin.userName.orEmpty(),
            password = origin.password.orEmpty()
        )
}
