/*
 * Koin factory that assembles ProfileDataSourceImpl from the scope's ProfileApi and LocalStore.
 */
package account.di

import account.data.source.ProfileDataSource
import account.data.source.ProfileDataSourceImpl
import com.obvador.app.platform.repository2.LocalStore
import com.obvador.platform.component.account.data.datasource.network.api.ProfileApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileDataSourceFactory : (Scope, DefinitionParameters) -> ProfileDataSource {
    /**
     * Both dependencies are resolved at call time, so the ProfileApi and LocalStore definitions
     * must exist before this one is requested; parameters are unused.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ProfileDataSource =
        ProfileDataSourceImpl(scope.get<ProfileApi>(), scope.get<LocalStore>())
}
