/*
 * Koin factory that returns a new NetworkToDomainUserMapperImpl and needs no other definitions
 * from the scope.
 */
package account.di

import account.data.mapper.NetworkToDomainUserMapper
import account.data.mapper.NetworkToDomainUserMapperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlaceholderFactory :
    (Scope, DefinitionParameters) -> NetworkToDomainUserMapper {
    /**
     * Scope and parameters are ignored, so the mapper gets no injected dependencies.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): NetworkToDomainUserMapper =
        NetworkToDomainUserMapperImpl()
}
