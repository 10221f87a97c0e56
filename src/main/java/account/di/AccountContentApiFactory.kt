package account.di

import com.obvador.platform.component.account.data.datasource.network.api.AccountContentApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AccountContentApiFactory : (Scope, p.a.b.j.a) -> AccountContentApi {
    override fun invoke(scope: Scope, parametersHolder: p.a.b.j.a): AccountContentApi =
        scope.get<Retrofit>().create(AccountContentApi::class.java)
}
