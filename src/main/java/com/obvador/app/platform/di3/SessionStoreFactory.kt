/*
 * Creates a SessionStoreImpl from the Android context held by Koin; CartStoreFactory resolves this
 * SessionStore type.
 */
package com.obvador.app.platform.di3

import com.obvador.app.platform.core.store.session.SessionStore
import com.obvador.app.platform.core.store.session.SessionStoreImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SessionStoreFactory : Function2<Scope,DefinitionParameters,SessionStore>{
    /**
     * androidContext() throws if Koin was started without an Android context.
     */
    override fun invoke(scope: Scope, paramsHolder: DefinitionParameters): SessionStore = SessionStoreImpl(scope.androidContext())
}
