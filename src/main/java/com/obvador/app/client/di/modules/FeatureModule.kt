/*
 * Registers a Koin factory that binds UserStorage to a SingleUserStorage built on the resolved
 * UserDao, replacing any earlier UserStorage definition.
 */
package com.obvador.app.client.di.modules

import com.obvador.app.client.storage.SingleUserStorage
import org.koin.dsl.module
import app.shop.core.user.data.local.storage.dao.UserDao
import app.features.account.user.data.local.storage.store.UserStorage

/**
 * Dependency-injector module that provides the user storage.
 */
val featureModule = module {
    factory<UserStorage>(override = true) {
        SingleUserStorage(get<UserDao>())
    }
}
