package account.di

import account.data.mapper.NetworkToDomainAccountMapper
import account.data.mapper.NetworkToDomainAccountMapperImpl
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Both mappers come from the scope: the profile mapper by its qualifier, the other by type alone.
 */
internal object ProfileMapperFactory : (Scope, p.a.b.j.a) -> NetworkToDomainAccountMapper {
    override fun invoke(scope: Scope, parametersHolder: p.a.b.j.a): NetworkToDomainAccountMapper =
        NetworkToDomainAccountMapperImpl(
            scope.get(qualifier = named("networkToDomainProfileMapper")),
            scope.get()
        )
}
