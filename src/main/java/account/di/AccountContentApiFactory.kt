/*
 * Koin factory that produces the AccountContentApi by letting the scope's Retrofit instance
 * generate an implementation of the interface.
 */
package account.di

import com.obvador.platform.component.account.data.datasource.network.api.AccountContentApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AccountContentApiFactory : (Scope, DefinitionParameters) -> AccountContentApi {
    /**
     * Requires a Retrofit definition in the scope; the definition parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): AccountContentApi =
        scope.get<Retrofit>().create(AccountContentApi::class.java)
}
