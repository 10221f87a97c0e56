/*
 * Provides the user storage as a SingleUserStorage built on the UserDao from the container. The
 * module keeps one shared instance, which the user migrator also takes as its current storage.
 */
package com.obvador.app.platform.di3

import app.shop.core.user.data.local.storage.dao.UserDao
import app.features.account.user.data.local.storage.store.UserStorage
import com.obvador.app.client.storage.SingleUserStorage as UserStorageImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResolvedStorageDefinition : Function2<Scope, DefinitionParameters, UserStorage> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): UserStorage {
    return UserStorageImpl(scope.get(
        UserDao::class, null, null))
  }
}
