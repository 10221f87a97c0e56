/*
 * Koin factory that assembles AccountContentDataSourceImpl from the scope's AccountContentApi and
 * LocalStore, so both must be registered before this definition is resolved.
 */
package account.di

import account.data.source.AccountContentDataSource
import account.data.source.AccountContentDataSourceImpl
import com.obvador.app.platform.repository2.LocalStore
import com.obvador.platform.component.account.data.datasource.network.api.AccountContentApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccountContentDataSourceFactory : (Scope, DefinitionParameters) -> AccountContentDataSource {
    /**
     * The API is passed first and the LocalStore second, matching the constructor's order; the
     * parameters are unused.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): AccountContentDataSource =
        AccountContentDataSourceImpl(scope.get<AccountContentApi>(), scope.get<LocalStore>())
}
