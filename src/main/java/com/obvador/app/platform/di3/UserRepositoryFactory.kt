package com.obvador.app.platform.di3

import com.obvador.app.platform.core.store.user.UserStore
import com.obvador.app.platform.core.store.user.UserStoreImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * No dependencies; each call constructs a new UserStoreImpl.
 */
internal object UserRepositoryFactory : Function2<Scope, ParametersHolder, UserStore> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserStore = UserStoreImpl()
}
