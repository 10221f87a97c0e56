/*
 * Koin factory that lifts a plain list mapper into one that works on result-wrapped lists. It
 * looks up, by name, a mapper between ContentBlock lists and NetworkAccountContent lists and hands
 * it to ResultMapper. The returned Mapper pairs Result values holding those same list types, both
 * with ResultError as the error type.
 */
package account.di

import account.model.ContentBlock
import com.obvador.platform.poqresult.PoqResult as Result
import com.obvador.platform.poqresult.PoqError as ResultError
import com.obvador.platform.poqresult.PoqResultMapper as ResultMapper
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AccountContentListMapperFactory :
    (Scope, DefinitionParameters) -> Mapper<Result<List<ContentBlock>, ResultError>, Result<List<NetworkAccountContent>, ResultError>> {
    /**
     * The qualifier string must match the one used when the list mapper was registered, or Koin
     * cannot resolve it and this factory throws.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): Mapper<Result<List<ContentBlock>, ResultError>, Result<List<NetworkAccountContent>, ResultError>> =
        ResultMapper(
            scope.get<Mapper<List<ContentBlock>, List<NetworkAccountContent>>>(named(
                "networkToDomainAccountContentListMapperName"))
        )
}
