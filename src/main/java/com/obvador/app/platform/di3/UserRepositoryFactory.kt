/*
 * Provides UserStore as a UserStoreImpl with no dependencies; MightyBotRepositoryFactory resolves
 * this type.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.core.store.user.UserStore
import com.obvador.app.platform.core.store.user.UserStoreImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserRepositoryFactory : Function2<Scope, DefinitionParameters, UserStore> {
    /**
     * Whether callers share one UserStoreImpl depends on whether the definition is registered as
     * single or factory.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): UserStore = UserStoreImpl()
}
