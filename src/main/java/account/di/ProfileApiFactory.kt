package account.di

import com.obvador.platform.component.account.data.datasource.network.api.ProfileApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ProfileApiFactory : (Scope, p.a.b.j.a) -> ProfileApi {
    /**
     * Needs a Retrofit binding in scope; create builds an implementation of the interface.
     */
    override fun invoke(scope: Scope, parametersHolder: p.a.b.j.a): ProfileApi =
        scope.get<Retrofit>().create(ProfileApi::class.java)
}
