package app.features.account.user.data.local.storage.store

import app.shop.core.user.data.local.storage.dao.UserDao
import app.user.storage.model.StorageUser
import io.reactivex.Observable

/**
 * [UserStorage] backed by the Room [UserDao].
 */
class UserStorageImpl(
    private val userDao: UserDao
) : UserStorage {

    override fun observeUser(appIdentifier: String): Observable<StorageUser> =
        userDao.observeByAppIdentifier(appIdentifier)

    override fun getUser(appIdentifier: String): StorageUser? = userDao.getByAppIdentifier(appIdentifier)

    override fun saveUser(storageUser: StorageUser) {
        userDao.insert(storageUser)
    }

    override fun deleteUser(appIdentifier: String) {
        userDao.deleteByAppIdentifier(appIdentifier)
    }
}
