/*
 * Koin factory that builds NetworkToDomainAccountMapperImpl from a profile mapper found by
 * qualifier and a second dependency found by type alone.
 */
package account.di

import account.data.mapper.NetworkToDomainAccountMapper
import account.data.mapper.NetworkToDomainAccountMapperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ProfileMapperFactory : (Scope, DefinitionParameters) -> NetworkToDomainAccountMapper {
    /**
     * The unqualified get resolves the definition matching the constructor's second parameter
     * type.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): NetworkToDomainAccountMapper =
        NetworkToDomainAccountMapperImpl(
            scope.get(qualifier = named("networkToDomainProfileMapper")),
            scope.get()
        )
}
