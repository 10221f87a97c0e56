/*
 * Adapts UserDao to UserStorage so that every read, write and delete uses one record under a fixed
 * identifier.
 */
package com.obvador.app.client.storage

import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import app.shop.core.user.data.local.storage.dao.UserDao
import app.user.storage.model.StorageUser
import app.features.account.user.data.local.storage.store.UserStorage

// Every app identifier maps to the same single stored user.
class SingleUserStorage(private val userDao: UserDao) : UserStorage {

    /**
     * The appIdentifier argument is ignored. distinctUntilChanged drops repeated equal users, and
     * the DAO subscription runs on the io scheduler.
     */
    override fun observeUser(appIdentifier: String): Observable<StorageUser> =
        userDao.observeByAppIdentifier("unique").distinctUntilChanged().subscribeOn(Schedulers.io())

    override fun getUser(appIdentifier: String): StorageUser? =
        userDao.getByAppIdentifier("unique")

    override fun saveUser(storageUser: StorageUser) {
        // Rewriting the identifier lets reads under the fixed key find this user.
        userDao.insert(storageUser.copy(appIdentifier = "unique"))
    }

    override fun deleteUser(appIdentifier: String) {
        userDao.deleteByAppIdentifier("unique")
    }
}
