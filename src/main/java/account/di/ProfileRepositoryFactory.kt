/*
 * Koin factory that builds ProfileRepository and exposes it under the AccountContentCache type,
 * wiring in two dependencies by type and two mappers by qualifier.
 */
package account.di

import app.account.content.data.ProfileRepository
import app.common.core.feature.account.domain.content.AccountContentCache as ProfileDomainRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ProfileRepositoryFactory : (Scope, DefinitionParameters) -> ProfileDomainRepository {
    /**
     * These four lookups are positional and must follow ProfileRepository's constructor order; the
     * two named ones need matching qualifiers registered in the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ProfileDomainRepository =
        ProfileRepository(
            scope.get(),
            scope.get(),
            scope.get(named("networkToDomainProfilePoqResultMapperName")),
            scope.get(named("domainToNetworkProfileRequestMapperName"))
        )
}
