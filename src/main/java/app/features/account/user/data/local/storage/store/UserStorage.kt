package app.features.account.user.data.local.storage.store

import app.user.storage.model.StorageUser
import io.reactivex.Observable

/**
 * Local store of the app user, one per app identifier (country).
 */
interface UserStorage {

    fun observeUser(appIdentifier: String): Observable<StorageUser>

    /** The stored user, or null when none is stored. */
    fun getUser(appIdentifier: String): StorageUser?

    fun saveUser(storageUser: StorageUser)

    fun deleteUser(appIdentifier: String)
}
