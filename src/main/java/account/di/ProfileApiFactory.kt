/*
 * Koin factory that produces the ProfileApi by having the scope's Retrofit instance generate an
 * implementation of the interface.
 */
package account.di

import com.obvador.platform.component.account.data.datasource.network.api.ProfileApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ProfileApiFactory : (Scope, DefinitionParameters) -> ProfileApi {
    /**
     * Fails if no Retrofit is registered in the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ProfileApi =
        scope.get<Retrofit>().create(ProfileApi::class.java)
}
