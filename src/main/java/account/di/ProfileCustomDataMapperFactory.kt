/*
 * Koin factory that builds NetworkToDomainProfileMapper, exposed as a Mapper between Profile and
 * NetworkProfile, around a custom-data mapper it looks up by qualifier.
 */
package account.di

import account.data.mapper.NetworkToDomainProfileMapper
import account.model.Profile
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ProfileCustomDataMapperFactory :
    (Scope, DefinitionParameters) -> Mapper<Profile, NetworkProfile> {
    /**
     * The inner mapper's type is inferred from the constructor's parameter, so the definition
     * under this name must be registered with exactly that type or resolution fails.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): Mapper<Profile, NetworkProfile> =
        NetworkToDomainProfileMapper(
            scope.get(named("networkToDomainProfileCustomDataMapperName"))
        )
}
