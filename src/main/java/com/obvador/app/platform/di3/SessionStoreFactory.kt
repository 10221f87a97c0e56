package com.obvador.app.platform.di3

import com.obvador.app.platform.core.store.session.SessionStore
import com.obvador.app.platform.core.store.session.SessionStoreImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionStoreFactory : Function2<Scope,ParametersHolder,SessionStore>{
    /**
     * The constructor argument is computed from this scope when the store is created; the
     * parameters are unused.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): SessionStore = SessionStoreImpl(p.a.a.b.b.b.a(scope))
}
