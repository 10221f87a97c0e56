/*
 * Koin factory that wraps the mapper registered as networkToDomainProfileMapper in ResultMapper,
 * producing a Mapper between Result-wrapped Profile and NetworkProfile values that share the
 * ResultError type.
 */
package account.di

import account.model.Profile
import com.obvador.platform.poqresult.Result
import com.obvador.platform.poqresult.ResultError
import com.obvador.platform.poqresult.ResultMapper
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ProfileResultMapperFactory :
    (Scope, DefinitionParameters) -> Mapper<Result<Profile, ResultError>, Result<NetworkProfile, ResultError>> {
    /**
     * ProfileMapperFactory looks up the same qualifier, so both factories depend on one
     * definition, and whatever is registered under it must fit the mapper ResultMapper expects
     * here.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): Mapper<Result<Profile, ResultError>, Result<NetworkProfile, ResultError>> =
        ResultMapper(scope.get(named("networkToDomainProfileMapper")))
}
